// Stands for kotlin.collections.IntIterator (callers cast an IntRange iterator to it and call d()).
package j.e0;

public abstract class h0 extends kotlin.collections.IntIterator {
    /** nextInt */
    public final int d() {
        return nextInt();
    }
}
