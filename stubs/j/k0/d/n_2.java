// Stands for kotlin.jvm.internal.FunctionReference.
package j.k0.d;

public class n_2 extends kotlin.jvm.internal.FunctionReference {
    public n_2(int arity) {
        super(arity);
    }

    public n_2(int arity, Object receiver) {
        super(arity, receiver);
    }
}
