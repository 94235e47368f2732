/*
 * Supplies the message reported when registration's notification token is still null at its
 * presence check.
 */
package app.api.query;

final class RegisterMissingTokenMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final RegisterMissingTokenMessage INSTANCE = new RegisterMissingTokenMessage();

    RegisterMissingTokenMessage() {
        super(0);
    }

    @Override 
    public final String invoke() {
        return "Missing notifications token";
    }
}
