/*
 * Supplies "Missing Location for enabled", the message GeofenceRequest.fetch pairs with its
 * LocationSet check. INSTANCE is shared and has no state.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class MissingLocationMessage extends Lambda<String> implements Function0<String> {
    public static final MissingLocationMessage INSTANCE = new MissingLocationMessage();

    MissingLocationMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Missing Location for enabled";
    }
}
