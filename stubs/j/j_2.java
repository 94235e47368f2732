// Stands for kotlin.LazyKt. Results wrap the stdlib's Lazy so that they are also j.Lazy.
package j;

import kotlin.jvm.functions.Function0;

public class j_2 {
    protected j_2() {
    }

    /** lazy */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return new Wrapped<>(kotlin.LazyKt.lazy(initializer));
    }

    private static final class Wrapped<T> implements Lazy<T>, java.io.Serializable {
        private final kotlin.Lazy<T> lazy;

        Wrapped(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
