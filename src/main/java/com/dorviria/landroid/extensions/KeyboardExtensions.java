/*
 * Hides the soft keyboard by asking the system input method service to close it for the window of
 * a given view.
 */
package com.dorviria.landroid.extensions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardExtensions {
    /**
     * Hides the soft keyboard shown for the window that holds view.
     */
    public static final void hideKeyboard(final Context context, final View view) {
        // getSystemService can return null, so the result is checked before use.
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // A view that is not attached to a window has no window token. Flags 0 applies neither
            // HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
