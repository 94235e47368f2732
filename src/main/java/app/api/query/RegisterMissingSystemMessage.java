/*
 * Supplies the "Missing System" message used when the register request's platform field was never
 * set.
 */
package app.api.query;

final class RegisterMissingSystemMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final RegisterMissingSystemMessage INSTANCE = new RegisterMissingSystemMessage();

    RegisterMissingSystemMessage() {
        super(0);
    }

    @Override 
    public final String invoke() {
        return "Missing System";
    }
}
