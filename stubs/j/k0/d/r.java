// Stands for kotlin.jvm.internal.Lambda.
package j.k0.d;

public abstract class r<R> extends kotlin.jvm.internal.Lambda<R> {
    public r(int arity) {
        super(arity);
    }
}
