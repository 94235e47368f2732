package app.mower.api;

/**
 * Error text for RadioLinkUpdate sent without a serial number. Shared instance.
 */
final class RadioLinkSerialNumberMessage extends j.k0.d.r<String> implements j.k0.c.a<String> {
    public static final RadioLinkSerialNumberMessage INSTANCE = new RadioLinkSerialNumberMessage();

    RadioLinkSerialNumberMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower serial number";
    }
}
