package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the message for the scope check in requestToken.
 */
final class MissingClientScopeMessage extends Lambda<String> implements j.k0.c.a<String> {
    public static final MissingClientScopeMessage INSTANCE = new MissingClientScopeMessage();

    @Override
    public final String invoke() {
        return "Missing client scope";
    }

    MissingClientScopeMessage() {
        super(0);
    }
}
