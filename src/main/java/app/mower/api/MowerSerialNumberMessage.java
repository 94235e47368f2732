/*
 * Supplies the fixed message text that MowerMacRegistration passes to requireCompletable with its
 * serial number check; SerialNumberMessage returns the same text.
 */
package app.mower.api;

final class MowerSerialNumberMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MowerSerialNumberMessage INSTANCE = new MowerSerialNumberMessage();

    MowerSerialNumberMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower serial number";
    }
}
