/*
 * Supplies, as one shared zero-argument function, the error text that TokenRefresher.requestToken
 * pairs with its client secret presence check.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class MissingClientSecretMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MissingClientSecretMessage INSTANCE = new MissingClientSecretMessage();

    @Override
    public final String invoke() {
        return "Missing client Secret";
    }

    MissingClientSecretMessage() {
        super(0);
    }
}
