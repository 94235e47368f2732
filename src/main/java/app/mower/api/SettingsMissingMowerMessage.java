/*
 * Supplies the fixed text "Missing Mower" through INSTANCE, which UpdateMowerSettingsAction pairs
 * with its check that a mower was set.
 */
package app.mower.api;

final class SettingsMissingMowerMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final SettingsMissingMowerMessage INSTANCE = new SettingsMissingMowerMessage();

    SettingsMissingMowerMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower";
    }
}
