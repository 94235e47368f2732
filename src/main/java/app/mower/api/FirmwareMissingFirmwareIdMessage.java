/*
 * Supplies the fixed text "Missing Firmware ID" as a zero-argument function through INSTANCE,
 * which UpdateFirmwareAction pairs with its check that the firmware has a version name.
 */
package app.mower.api;

final class FirmwareMissingFirmwareIdMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final FirmwareMissingFirmwareIdMessage INSTANCE = new FirmwareMissingFirmwareIdMessage();

    FirmwareMissingFirmwareIdMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Firmware ID";
    }
}
