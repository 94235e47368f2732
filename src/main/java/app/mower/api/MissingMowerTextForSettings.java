/*
 * Supplies the fixed text "Missing Mower" as a no-argument function; MowerSettingsApi passes the
 * shared INSTANCE along with its check that a mower is set.
 */
package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MissingMowerTextForSettings extends Lambda<String> implements Function0<String> {
    public static final MissingMowerTextForSettings INSTANCE = new MissingMowerTextForSettings();

    MissingMowerTextForSettings() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower";
    }
}
