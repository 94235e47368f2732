// Stands for kotlin.LazyKt (real name in the minified package); see j_2.
package j;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class LazyKt extends j_2 {
    protected LazyKt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return b(initializer);
    }
}
