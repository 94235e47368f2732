// Stands for com.afollestad.materialdialogs.customview.DialogCustomViewExtKt (material-dialogs 3.3.0).
package f.a.a.q;

import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public class a {
    protected a() {
    }

    /**
     * customView$default: javac cannot call the synthetic original, so the same defaults (null, null, false,
     * false, false, false) are applied here for each bit of mask, then customView is called.
     */
    public static MaterialDialog b(MaterialDialog dialog, Integer viewRes, View view, boolean scrollable,
            boolean noVerticalPadding, boolean horizontalPadding, boolean dialogWrapContent, int mask, Object marker) {
        return DialogCustomViewExtKt.customView(dialog,
                (mask & 1) != 0 ? null : viewRes,
                (mask & 2) != 0 ? null : view,
                (mask & 4) == 0 && scrollable,
                (mask & 8) == 0 && noVerticalPadding,
                (mask & 16) == 0 && horizontalPadding,
                (mask & 32) == 0 && dialogWrapContent);
    }
}
