// Stands for kotlin.jvm.internal.IntCompanionObject (holder of INSTANCE).
package j.k0.d;

import kotlin.jvm.internal.IntCompanionObject;

public final class p {
    /** INSTANCE */
    public static final IntCompanionObject a = IntCompanionObject.INSTANCE;

    private p() {
    }
}
