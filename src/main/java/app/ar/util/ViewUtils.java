/*
 * Small View helpers that run a callback once before the next draw and read a view's centre and
 * size in pixels.
 */
package app.ar.util;

import android.graphics.Point;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import j.k0.d.q;

public final class ViewUtils {
    public static final void afterLayout(final View view, final kotlin.jvm.functions.Function0<Unit> callback) {
        q.c(view, "$this$afterLayout");
        q.c(callback, "callback");
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the callback run only once, and returning true
                // lets the pending draw go ahead.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                callback.invoke();
                return true;
            }
        });
    }

    public static final Point centerOf(View view) {
        q.c(view, "$this$center");
        Point center = new Point();
        // Integer division rounds down, so a width of 1081 gives x = 540; before layout both sizes
        // are 0.
        center.x = view.getWidth() / 2;
        center.y = view.getHeight() / 2;
        return center;
    }

    public static final Size sizeOf(View view) {
        q.c(view, "$this$size");
        return new Size(view.getWidth(), view.getHeight());
    }

}
