/*
 * Hides the soft keyboard for an activity by handing KeyboardExtensions.hideKeyboard a view: the
 * focused one, or a newly created view when nothing has focus.
 */
package com.dorviria.landroid.extensions;

import android.app.Activity;
import android.view.View;

import j.k0.d.Intrinsics;

public final class ActivityExtensions {
    public static final void hideKeyboard(final Activity $this$hideKeyboard) {
        Intrinsics.c($this$hideKeyboard, "$this$hideKeyboard");
        View view = $this$hideKeyboard.getCurrentFocus();
        if (view == null) {
            View emptyView = new View($this$hideKeyboard);
            view = emptyView;
        }
        KeyboardExtensions.hideKeyboard($this$hideKeyboard, view);
    }
}
