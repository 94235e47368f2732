// Stands for kotlin.jvm.internal.StringCompanionObject (holder of INSTANCE).
package j.k0.d;

import kotlin.jvm.internal.StringCompanionObject;

public final class j0 {
    /** INSTANCE */
    public static final StringCompanionObject a = StringCompanionObject.INSTANCE;

    private j0() {
    }
}
