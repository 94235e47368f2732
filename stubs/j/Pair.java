// Stands for kotlin.Pair (real name in the minified package); see q.
package j;

public class Pair<A, B> extends q<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
