// Stands for kotlin.jvm.internal.Lambda (real name in the minified package); see r.
package j.k0.d;

public abstract class Lambda<R> extends r<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
