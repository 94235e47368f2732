/*
 * Supplies the fixed message text SimCardRegistration passes to requireCompletable with its serial
 * number check; RadioLinkSerialNumberMessage returns the identical text.
 */
package app.mower.api;

final class SerialNumberMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final SerialNumberMessage INSTANCE = new SerialNumberMessage();

    SerialNumberMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower serial number";
    }
}
