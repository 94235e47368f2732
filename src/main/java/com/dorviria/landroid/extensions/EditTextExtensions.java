/*
 * Runs a callback when the user confirms an EditText. It fires when the Enter key is released, and
 * also on the Done editor action when the field's IME options are exactly Done.
 */
package com.dorviria.landroid.extensions;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import j.k0.d.Intrinsics;

public final class EditTextExtensions {
    public static final void onEnter(
            final EditText $this$onEnter,
            final Function0<kotlin.Unit> callback
    ) {
        Intrinsics.c($this$onEnter, "$this$onEnter");
        Intrinsics.c(callback, "callback");
        $this$onEnter.setOnKeyListener((View.OnKeyListener)new View.OnKeyListener() {
            public final boolean onKey(final View $noName_0, final int keyCode, final KeyEvent event) {
                // 66 is KeyEvent.KEYCODE_ENTER and action 1 is ACTION_UP, so one press fires once.
                // Key-down events and all other keys return false and are left to default
                // handling.
                if (keyCode == 66) {
                    Intrinsics.b(event, "event");
                    if (event.getAction() == 1) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
        });
        // 6 is EditorInfo.IME_ACTION_DONE. The whole options value is compared, so any added IME
        // flag makes this false and no editor listener is set.
        if ($this$onEnter.getImeOptions() == 6) {
            $this$onEnter.setOnEditorActionListener((TextView.OnEditorActionListener)new TextView.OnEditorActionListener() {
                public final boolean onEditorAction(final TextView $noName_0, final int action, final KeyEvent $noName_2) {
                    boolean value$iv$iv;
                    if (action == 6) {
                        callback.invoke();
                        value$iv$iv = true;
                    } else {
                        value$iv$iv = false;
                    }
                    return value$iv$iv;
                }
            });
        }
    }
}
