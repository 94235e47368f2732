// Stands for kotlin.Result (an inline class, final in the stdlib): holder of its Companion and constructor-impl.
package j;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class r {
    /** Companion */
    public static final a e = new a();

    private static final MethodHandle CONSTRUCTOR_IMPL = constructorImpl();

    private r() {
    }

    /** constructor-impl: the boxed form of a successful Result holding value. */
    public static Object a(Object value) {
        try {
            return CONSTRUCTOR_IMPL.invoke(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle constructorImpl() {
        try {
            return MethodHandles.publicLookup().findStatic(kotlin.Result.class, "constructor-impl",
                    MethodType.methodType(Object.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Stands for kotlin.Result.Companion. */
    public static final class a {
        private a() {
        }
    }
}
