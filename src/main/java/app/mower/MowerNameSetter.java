/*
 * RxJava function that writes the captured name into a MowerPreview's serial number field and
 * passes the same object on.
 */
package app.mower;

import app.mower.api.MowerPreview;
import io.reactivex.functions.Function;
import j.k0.d.Intrinsics;

final class MowerNameSetter implements Function {
    final String name;

    MowerNameSetter(String name) {
        this.name = name;
    }

    public final MowerPreview call(MowerPreview it) {
        Intrinsics.c(it, "it");
        it.setSerialNumber(this.name);
        return it;
    }

    @Override
    public Object apply(Object o) {
        MowerPreview preview = (MowerPreview) o;
        // The preview is changed in place, and apply returns that same instance rather than a
        // copy.
        call(preview);
        return preview;
    }
}
