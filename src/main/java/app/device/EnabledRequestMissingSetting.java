/*
 * Supplies the message "Missing enabled setting" that EnabledRequest.fetch pairs with its
 * EnabledSet check. The single INSTANCE holds no state.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class EnabledRequestMissingSetting extends Lambda<String> implements Function0<String> {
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
