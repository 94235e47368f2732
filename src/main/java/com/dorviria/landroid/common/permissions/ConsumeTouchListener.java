/*
 * Stateless touch listener shared through INSTANCE and set on the permission sheet's content view.
 * A true return tells the view system the event was handled.
 */
package com.dorviria.landroid.common.permissions;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    ConsumeTouchListener() {
    }

    // Consumes only ACTION_DOWN events
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return event.getAction() == 0;
    }
}
