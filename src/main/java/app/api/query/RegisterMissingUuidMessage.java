package app.api.query;

/**
 * Error text used when the uuid presence check for registration fails.
 */
final class RegisterMissingUuidMessage extends kotlin.jvm.internal.Lambda<String> implements j.k0.c.a<String> {
    public static final RegisterMissingUuidMessage INSTANCE = new RegisterMissingUuidMessage();

    RegisterMissingUuidMessage() {
        super(0);
    }

    @Override 
    public final String invoke() {
        return "Missing device UUID";
    }
}
