/*
 * Supplies the fixed text "Missing settings" as a no-argument function; MowerSettingsApi passes
 * the shared INSTANCE with its check that settings are set.
 */
package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MissingSettingsText extends Lambda<String> implements Function0<String> {
    public static final MissingSettingsText INSTANCE = new MissingSettingsText();

    MissingSettingsText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing settings";
    }
}
