package app.api.query;

/**
 * Error text used when the system presence check for removal fails.
 */
final class RemoveMissingSystemMessage extends j.k0.d.r<String> implements j.k0.c.a<String> {
    public static final RemoveMissingSystemMessage INSTANCE = new RemoveMissingSystemMessage();

    RemoveMissingSystemMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing System";
    }
}
