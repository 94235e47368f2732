package app.user.profile;

import app.mower.Consents;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileValidationKt {

    /**
     * Returns true if any of the consents has no value.
     */
    public static final boolean isAnyNotSet(Consents consents) {
        Intrinsics.checkParameterIsNotNull(consents, "$this$isAnyNotSet");
        // Checks exactly these three consents; a null in any one of them makes the result true.
        return consents.getTermsOfUse() == null || consents.getMarketing() == null || consents.getProfiling() == null;
    }
}
