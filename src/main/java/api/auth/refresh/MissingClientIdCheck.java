/*
 * Supplies the fixed message that PasswordLogin.login pairs with its client ID presence check,
 * through one shared stateless INSTANCE.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class MissingClientIdCheck extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MissingClientIdCheck INSTANCE = new MissingClientIdCheck();

    MissingClientIdCheck() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing client ID";
    }
}
