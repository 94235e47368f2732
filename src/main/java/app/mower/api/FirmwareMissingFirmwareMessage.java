/*
 * Supplies the fixed text "Missing Firmware" as a zero-argument function through INSTANCE, which
 * UpdateFirmwareAction pairs with its check that a firmware was set.
 */
package app.mower.api;

final class FirmwareMissingFirmwareMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final FirmwareMissingFirmwareMessage INSTANCE = new FirmwareMissingFirmwareMessage();

    FirmwareMissingFirmwareMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Firmware";
    }
}
