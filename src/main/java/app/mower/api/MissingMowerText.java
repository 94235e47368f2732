/*
 * Supplies the fixed text "Missing Mower" as a no-argument function; MowerItemApi pairs the shared
 * INSTANCE with its mower-present check.
 */
package app.mower.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MissingMowerText extends Lambda<String> implements Function0<String> {
    public static final MissingMowerText INSTANCE = new MissingMowerText();

    MissingMowerText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing Mower";
    }
}
