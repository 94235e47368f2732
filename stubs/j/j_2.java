// Stands for kotlin.LazyKt.
package j;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class j_2 {
    protected j_2() {
    }

    /** lazy */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
