/*
 * Supplies the fixed message that PasswordLogin.login pairs with its client secret presence check,
 * through one shared stateless INSTANCE.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class MissingClientSecretCheck extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MissingClientSecretCheck INSTANCE = new MissingClientSecretCheck();

    MissingClientSecretCheck() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing client Secret";
    }
}
