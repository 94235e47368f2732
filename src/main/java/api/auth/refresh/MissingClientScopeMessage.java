package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the message for the scope check in requestToken.
 */
final class MissingClientScopeMessage extends r<String> implements j.k0.c.a<String> {
    public static final MissingClientScopeMessage INSTANCE = new MissingClientScopeMessage();

    @Override
    public final String invoke() {
        return "Missing client scope";
    }

    MissingClientScopeMessage() {
        super(0);
    }
}
