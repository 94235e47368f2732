/*
 * Holds two nullable consent values copied once from a Consents object: firstFlag takes the
 * marketing consent and secondFlag the profiling consent, and a null means that consent is unset.
 */
package app.user.profile;

import app.mower.Consents;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFlags {
    private final Boolean firstFlag;
    private final Boolean secondFlag;

    public ProfileFlags(Consents value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.firstFlag = value.getMarketing();
        this.secondFlag = value.getProfiling();
    }

    public final Boolean getFirstFlag() {
        return this.firstFlag;
    }

    public final Boolean getSecondFlag() {
        return this.secondFlag;
    }
}
