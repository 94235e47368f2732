// Stands for androidx.core.content.ContextCompat (core 1.1.0); its real statics are inherited too.
package d.g.e;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    protected a() {
    }

    /** checkSelfPermission(Context, String) */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColor(Context, int) */
    public static int d(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
