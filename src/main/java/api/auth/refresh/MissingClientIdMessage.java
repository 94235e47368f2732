package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the message for the client ID check in requestToken.
 */
final class MissingClientIdMessage extends r<String> implements j.k0.c.a<String> {
    public static final MissingClientIdMessage INSTANCE = new MissingClientIdMessage();

    @Override
    public final String invoke() {
        return "Missing client ID";
    }

    MissingClientIdMessage() {
        super(0);
    }
}
