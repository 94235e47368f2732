/*
 * Supplies the fixed message text RadioLinkUpdate passes to requireCompletable with its serial
 * number check; the text matches MowerSerialNumberMessage's word for word.
 */
package app.mower.api;

final class RadioLinkSerialNumberMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final RadioLinkSerialNumberMessage INSTANCE = new RadioLinkSerialNumberMessage();

    RadioLinkSerialNumberMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower serial number";
    }
}
