/*
 * Fragment helpers. hideKeyboard hides the soft keyboard only when the fragment has a root view
 * and is attached to an activity, and does nothing otherwise. noop has no effect of its own.
 */
package com.dorviria.landroid.extensions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import j.k0.d.Intrinsics;

public final class FragmentExtensions {
    public static final void hideKeyboard(final Fragment $this$hideKeyboard) {
        Intrinsics.c($this$hideKeyboard, "$this$hideKeyboard");
        final View view = $this$hideKeyboard.getView();
        if (view != null) {
            final FragmentActivity activity = $this$hideKeyboard.getActivity();
            if (activity != null) {
                Intrinsics.b(view, "it");
                KeyboardExtensions.hideKeyboard(activity, view);
            }
        }
    }

    public static final void noop(final Fragment $this$noop) {
        Intrinsics.c($this$noop, "$this$noop");
    }
}
