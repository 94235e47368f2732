/*
 * Adds a disabled check for RainDelay that is just the negation of its enabled flag.
 */
package com.dorviria.landroid.features.rainDelay;

import app.domain.mower.UpdateRainDelaySettings.RainDelay;

public final class RainDelayExtensionsKt {

    public static final boolean disabled(RainDelay $this$disabled) {
        return !$this$disabled.getEnabled();
    }
}
