package app.mower.api;

/**
 * Error text for MowerMacRegistration sent without a serial number. Shared instance.
 */
final class MowerSerialNumberMessage extends kotlin.jvm.internal.Lambda<String> implements j.k0.c.a<String> {
    public static final MowerSerialNumberMessage INSTANCE = new MowerSerialNumberMessage();

    MowerSerialNumberMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower serial number";
    }
}
