/*
 * Supplies "Missing enabled setting", the message GeofenceRequest.fetch pairs with its EnabledSet
 * check. INSTANCE is shared and has no state.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class MissingEnabledMessage extends Lambda<String> implements Function0<String> {
    public static final MissingEnabledMessage INSTANCE = new MissingEnabledMessage();

    MissingEnabledMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Missing enabled setting";
    }
}
