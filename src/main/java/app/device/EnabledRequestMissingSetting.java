package app.device;

import j.k0.c.a;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the error text when EnabledRequest.fetch runs before setEnabled.
 */
final class EnabledRequestMissingSetting extends Lambda<String> implements a<String> {
    public static final EnabledRequestMissingSetting INSTANCE = new EnabledRequestMissingSetting();

    EnabledRequestMissingSetting() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Missing enabled setting";
    }
}
