/*
 * Supplies the message reported when registration's device UUID is still null at its presence
 * check.
 */
package app.api.query;

final class RegisterMissingUuidMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final RegisterMissingUuidMessage INSTANCE = new RegisterMissingUuidMessage();

    RegisterMissingUuidMessage() {
        super(0);
    }

    @Override 
    public final String invoke() {
        return "Missing device UUID";
    }
}
