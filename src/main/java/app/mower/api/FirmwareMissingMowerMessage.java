/*
 * Supplies the fixed text "Missing Mower" through INSTANCE, which UpdateFirmwareAction pairs with
 * its check that a mower was set.
 */
package app.mower.api;

final class FirmwareMissingMowerMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final FirmwareMissingMowerMessage INSTANCE = new FirmwareMissingMowerMessage();

    FirmwareMissingMowerMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower";
    }
}
