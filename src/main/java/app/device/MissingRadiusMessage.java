/*
 * Supplies "Missing Radius for enabled", the message GeofenceRequest.fetch pairs with its
 * RadiusSet check. INSTANCE is shared and has no state.
 */
package app.device;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class MissingRadiusMessage extends Lambda<String> implements Function0<String> {
    public static final MissingRadiusMessage INSTANCE = new MissingRadiusMessage();

    MissingRadiusMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Missing Radius for enabled";
    }
}
