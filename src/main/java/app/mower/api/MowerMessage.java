/*
 * Supplies the fixed message text that CounterReset passes to requireCompletable with its mower
 * check, shared as INSTANCE.
 */
package app.mower.api;

final class MowerMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MowerMessage INSTANCE = new MowerMessage();

    MowerMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower";
    }
}
