// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt.
package j.h0.j;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class b_2 {
    protected b_2() {
    }

    /** intercepted */
    public static <T> Continuation<T> c(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** getCOROUTINE_SUSPENDED */
    public static Object d() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
