package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MissingMowerMessage extends Lambda<String> implements Function0<String> {
    public static final MissingMowerMessage INSTANCE = new MissingMowerMessage();

    MissingMowerMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        // Supplies the text passed with the mower presence check in fetchStatus.
        return "Missing Mower";
    }
}
