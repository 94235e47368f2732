/*
 * Supplies the "Missing System" message used when the remove request's platform field was never
 * set.
 */
package app.api.query;

final class RemoveMissingSystemMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final RemoveMissingSystemMessage INSTANCE = new RemoveMissingSystemMessage();

    RemoveMissingSystemMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing System";
    }
}
