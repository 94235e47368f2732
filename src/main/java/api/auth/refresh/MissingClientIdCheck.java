package api.auth.refresh;

import j.k0.d.r;

/**
 * Supplies the error message used when login() finds no client id.
 */
final class MissingClientIdCheck extends r<String> implements j.k0.c.a<String> {
    public static final MissingClientIdCheck INSTANCE = new MissingClientIdCheck();

    MissingClientIdCheck() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing client ID";
    }
}
