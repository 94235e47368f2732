/*
 * Supplies the fixed message that PasswordLogin.login pairs with its scope presence check, through
 * one shared stateless INSTANCE.
 */
package api.auth.refresh;

import kotlin.jvm.internal.Lambda;

final class MissingScopeCheck extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final MissingScopeCheck INSTANCE = new MissingScopeCheck();

    MissingScopeCheck() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Missing client scope";
    }
}
