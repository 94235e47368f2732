package app.mower.api;

/**
 * Error text for MowerMacRegistration sent without a serial number. Shared instance.
 */
final class MowerSerialNumberMessage extends j.k0.d.r<String> implements j.k0.c.a<String> {
    public static final MowerSerialNumberMessage INSTANCE = new MowerSerialNumberMessage();

    MowerSerialNumberMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower serial number";
    }
}
