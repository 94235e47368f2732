// Stands for androidx.core.content.res.ResourcesCompat (core 1.1.0), under its real name; same as f_2.
package d.g.e.c;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat extends f_2 {
    protected ResourcesCompat() {
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getColor(res, id, theme);
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
