// Stands for androidx.core.content.res.ResourcesCompat (core 1.1.0); the real class is final, so this holds its statics.
package d.g.e.c;

import android.content.res.Resources;
import androidx.core.content.res.ResourcesCompat;

public class f_2 {
    protected f_2() {
    }

    /** getColor(Resources, int, Resources.Theme) */
    public static int a(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(res, id, theme);
    }
}
