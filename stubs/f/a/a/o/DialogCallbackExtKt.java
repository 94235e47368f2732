// Stands for com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt (material-dialogs 3.3.0), under its real name; same as a.
package f.a.a.o;

public class DialogCallbackExtKt extends a {
    protected DialogCallbackExtKt() {
    }
}
