package app.device;

import j.k0.c.a;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the error text when enabled is true but no radius was set.
 */
final class MissingRadiusMessage extends Lambda<String> implements a<String> {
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
