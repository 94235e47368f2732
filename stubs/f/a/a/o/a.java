// Stands for com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt (material-dialogs 3.3.0).
package f.a.a.o;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a {
    protected a() {
    }

    /** onShow(MaterialDialog, Function1) */
    public static MaterialDialog b(MaterialDialog dialog, Function1<? super MaterialDialog, Unit> callback) {
        return DialogCallbackExtKt.onShow(dialog, callback);
    }
}
