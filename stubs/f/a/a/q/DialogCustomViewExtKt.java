// Stands for com.afollestad.materialdialogs.customview.DialogCustomViewExtKt (material-dialogs 3.3.0), under its real name; same as a.
package f.a.a.q;

import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Passes customView$default to a's method handle and getCustomView straight to the library's
 * class.
 */
public class DialogCustomViewExtKt extends a {
    protected DialogCustomViewExtKt() {
    }

    public static MaterialDialog customView$default(MaterialDialog dialog, Integer viewRes, View view,
            boolean scrollable, boolean noVerticalPadding, boolean horizontalPadding, boolean dialogWrapContent,
            int mask, Object marker) {
        return b(dialog, viewRes, view, scrollable, noVerticalPadding, horizontalPadding, dialogWrapContent, mask,
                marker);
    }

    public static View getCustomView(MaterialDialog dialog) {
        return com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog);
    }
}
