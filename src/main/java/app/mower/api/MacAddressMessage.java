/*
 * Supplies the fixed message text that MowerMacRegistration passes to requireCompletable with its
 * MAC address check.
 */
package app.mower.api;

final class MacAddressMessage extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MacAddressMessage INSTANCE = new MacAddressMessage();

    MacAddressMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower MAC address";
    }
}
