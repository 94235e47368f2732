/*
 * Supplies the fixed message text that SimCardRegistration passes to requireCompletable with its
 * ICCID check.
 */
package app.mower.api;

final class IccidMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final IccidMessage INSTANCE = new IccidMessage();

    IccidMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing SIM ICCID";
    }
}
