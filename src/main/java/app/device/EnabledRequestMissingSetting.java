package app.device;

import j.k0.c.a;
import j.k0.d.r;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the error text when EnabledRequest.fetch runs before setEnabled.
 */
final class EnabledRequestMissingSetting extends r<String> implements a<String> {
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
