// Stands for com.afollestad.materialdialogs.customview.DialogCustomViewExtKt (material-dialogs 3.3.0).
package f.a.a.q;

import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import j.StaticHandles;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Invokes the library's customView$default through a method handle found at class load; checked
 * throwables from it surface wrapped in IllegalStateException.
 */
public class a {
    /** The synthetic DialogCustomViewExtKt.customView$default, which javac cannot name. */
    private static final MethodHandle CUSTOM_VIEW_DEFAULT = StaticHandles.find(DialogCustomViewExtKt.class,
            "customView$default", MethodType.methodType(MaterialDialog.class, MaterialDialog.class, Integer.class,
                    View.class, boolean.class, boolean.class, boolean.class, boolean.class, int.class, Object.class));

    protected a() {
    }

    /** customView$default */
    public static MaterialDialog b(MaterialDialog dialog, Integer viewRes, View view, boolean scrollable,
            boolean noVerticalPadding, boolean horizontalPadding, boolean dialogWrapContent, int mask, Object marker) {
        try {
            return (MaterialDialog) CUSTOM_VIEW_DEFAULT.invoke(dialog, viewRes, view, scrollable, noVerticalPadding,
                    horizontalPadding, dialogWrapContent, mask, marker);
        } catch (Throwable e) {
            throw StaticHandles.rethrow(e);
        }
    }
}
