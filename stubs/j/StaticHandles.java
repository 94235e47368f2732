// Shared by the stand-ins that hand on to a library's synthetic static methods (the $default ones, which javac cannot name): finds them as method handles and rethrows what they throw.
package j;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class StaticHandles {
    private StaticHandles() {
    }

    /** The public static method name of owner with the given type; for a static initializer. */
    public static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Throws what a method handle threw: runtime exceptions and errors as they are, anything else in an IllegalStateException. */
    public static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new IllegalStateException(e);
    }
}
