// Stands for com.afollestad.materialdialogs.LayoutMode (material-dialogs 3.3.0); the real enum is final, so this holds its constants.
package f.a.a;

import com.afollestad.materialdialogs.LayoutMode;

public final class b_2 {
    public static final LayoutMode MATCH_PARENT = LayoutMode.MATCH_PARENT;
    public static final LayoutMode WRAP_CONTENT = LayoutMode.WRAP_CONTENT;

    private b_2() {
    }
}
