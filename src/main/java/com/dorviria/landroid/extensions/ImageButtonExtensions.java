/*
 * Switches an ImageButton between enabled and disabled, dimming it to half opacity when disabled
 * and restoring full opacity when enabled, so the state is visible.
 */
package com.dorviria.landroid.extensions;

import android.widget.ImageButton;

import j.k0.d.Intrinsics;

public final class ImageButtonExtensions {
    public static final void disable(final ImageButton $this$disable) {
        Intrinsics.c($this$disable, "$this$disable");
        $this$disable.setEnabled(false);
        $this$disable.setAlpha(0.5F);
    }

    public static final void enable(final ImageButton $this$enable) {
        Intrinsics.c($this$enable, "$this$enable");
        $this$enable.setEnabled(true);
        $this$enable.setAlpha(1.0F);
    }
}
