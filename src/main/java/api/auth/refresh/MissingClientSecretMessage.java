package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the message for the client secret check in requestToken.
 */
final class MissingClientSecretMessage extends r<String> implements j.k0.c.a<String> {
    public static final MissingClientSecretMessage INSTANCE = new MissingClientSecretMessage();

    @Override
    public final String invoke() {
        return "Missing client Secret";
    }

    MissingClientSecretMessage() {
        super(0);
    }
}
