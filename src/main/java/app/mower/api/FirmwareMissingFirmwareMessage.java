package app.mower.api;

/**
 * Message used when upgradeFirmware runs without a firmware set.
 */
final class FirmwareMissingFirmwareMessage extends j.k0.d.r<String> implements j.k0.c.a<String> {
    public static final FirmwareMissingFirmwareMessage INSTANCE = new FirmwareMissingFirmwareMessage();

    FirmwareMissingFirmwareMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Firmware";
    }
}
