/*
 * Supplies, as one shared zero-argument function, the error text that TokenRefresher.requestToken
 * pairs with its client ID presence check.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class MissingClientIdMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MissingClientIdMessage INSTANCE = new MissingClientIdMessage();

    @Override
    public final String invoke() {
        return "Missing client ID";
    }

    MissingClientIdMessage() {
        super(0);
    }
}
