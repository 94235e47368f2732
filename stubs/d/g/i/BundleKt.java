// Stands for androidx.core.os.BundleKt (core-ktx 1.3.0), under its real name: a holder of its statics.
package d.g.i;

import android.os.Bundle;
import kotlin.Pair;

public final class BundleKt {
    private BundleKt() {
    }

    /** bundleOf(Pair...) */
    @SafeVarargs
    public static Bundle a(Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
