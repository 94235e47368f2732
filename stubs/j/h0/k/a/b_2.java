// Stands for kotlin.coroutines.jvm.internal.Boxing.
package j.h0.k.a;

import kotlin.coroutines.jvm.internal.Boxing;

public class b_2 {
    protected b_2() {
    }

    /** boxInt */
    public static Integer d(int primitive) {
        return Boxing.boxInt(primitive);
    }
}
