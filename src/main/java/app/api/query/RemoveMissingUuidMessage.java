/*
 * Supplies the message reported when the remove request's device UUID is still null at its check.
 */
package app.api.query;

final class RemoveMissingUuidMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final RemoveMissingUuidMessage INSTANCE = new RemoveMissingUuidMessage();

    RemoveMissingUuidMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing device UUID";
    }
}
