// Stands for kotlin.jvm.internal.DoubleCompanionObject (holder of INSTANCE).
package j.k0.d;

import kotlin.jvm.internal.DoubleCompanionObject;

public final class k_2 {
    /** INSTANCE */
    public static final DoubleCompanionObject b = DoubleCompanionObject.INSTANCE;

    private k_2() {
    }
}
