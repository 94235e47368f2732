// Stands for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib, so an own holder with the same shape).
package j.k0.d;

public final class e0<T> {
    /** element */
    public T e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
