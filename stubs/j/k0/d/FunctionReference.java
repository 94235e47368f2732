// Stands for kotlin.jvm.internal.FunctionReference (real name in the minified package); see n_2.
package j.k0.d;

public class FunctionReference extends n_2 {
    public FunctionReference(int arity) {
        super(arity);
    }

    public FunctionReference(int arity, Object receiver) {
        super(arity, receiver);
    }
}
