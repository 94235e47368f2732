/*
 * Supplies the fixed message text that CounterReset passes to requireCompletable with its counter
 * identifier check, shared as INSTANCE.
 */
package app.mower.api;

final class CounterIdentifierMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final CounterIdentifierMessage INSTANCE = new CounterIdentifierMessage();

    CounterIdentifierMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Counter identifier";
    }
}
