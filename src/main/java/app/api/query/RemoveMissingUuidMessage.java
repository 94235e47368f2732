package app.api.query;

/**
 * Error text used when the uuid presence check for removal fails.
 */
final class RemoveMissingUuidMessage extends j.k0.d.r<String> implements j.k0.c.a<String> {
    public static final RemoveMissingUuidMessage INSTANCE = new RemoveMissingUuidMessage();

    RemoveMissingUuidMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing device UUID";
    }
}
