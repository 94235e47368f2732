package app.api.query;

/**
 * Error text used when the system presence check for removal fails.
 */
final class RemoveMissingSystemMessage extends kotlin.jvm.internal.Lambda<String> implements j.k0.c.a<String> {
    public static final RemoveMissingSystemMessage INSTANCE = new RemoveMissingSystemMessage();

    RemoveMissingSystemMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing System";
    }
}
