/*
 * Supplies, as one shared zero-argument function, the error text that TokenRefresher.requestToken
 * pairs with its scope presence check.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class MissingClientScopeMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MissingClientScopeMessage INSTANCE = new MissingClientScopeMessage();

    @Override
    public final String invoke() {
        return "Missing client scope";
    }

    MissingClientScopeMessage() {
        super(0);
    }
}
