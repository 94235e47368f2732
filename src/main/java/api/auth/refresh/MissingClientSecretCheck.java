package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the error message used when login() finds no client secret.
 */
final class MissingClientSecretCheck extends r<String> implements j.k0.c.a<String> {
    public static final MissingClientSecretCheck INSTANCE = new MissingClientSecretCheck();

    MissingClientSecretCheck() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing client Secret";
    }
}
