package app.mower.api;

/**
 * Message used when upgradeFirmware runs without a firmware set.
 */
final class FirmwareMissingFirmwareMessage extends kotlin.jvm.internal.Lambda<String> implements j.k0.c.a<String> {
    public static final FirmwareMissingFirmwareMessage INSTANCE = new FirmwareMissingFirmwareMessage();

    FirmwareMissingFirmwareMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Firmware";
    }
}
