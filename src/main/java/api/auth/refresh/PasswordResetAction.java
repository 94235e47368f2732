/*
 * Sends a password-reset request for one e-mail address and turns the reply into a completion or
 * an error. A caller sets the address with setEmail and then calls sendResetEmail. That method
 * runs the HasEmail test through requireCompletable with the "Missing email" supplier, chains
 * SendResetEmailCall after it with andThenFlat, and then sorts the response by its status. The
 * email field is the only state, shared by the setter, the test and the request builder.
 */
package api.auth.refresh;

import app.api.ApiException;
import app.api.HttpRequest;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.ServerException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;

import h.a.b.v;
import h.b.w;

import j.k0.d.q;
import kotlin.jvm.internal.Lambda;

public final class PasswordResetAction extends ApiRequest {
    private String email;

    public PasswordResetAction(final DefaultApiClient client, final k.a.e0.a json) {
        super(client, json);
    }

    /**
     * Overwrites any earlier address and returns this, so the call can be chained straight into
     * sendResetEmail.
     */
    public final PasswordResetAction setEmail(final String email) {
        q.c(email, "email");
        this.email = email;
        return this;
    }

    public final h.b.b_2 sendResetEmail() {
        h.b.b_2 completable =
                RxUtilsKt.andThenFlat(
                        this
                                .requireCompletable(
                                        (kotlin.jvm.functions.Function0<Boolean>) (new PasswordResetAction.HasEmail()),
                                        (kotlin.jvm.functions.Function0<String>) PasswordResetMissingEmailMessage.INSTANCE
                                ),
                        new SendResetEmailCall())
                .s(new io.reactivex.functions.Function() {
                    // Sorts the reply by the status from it.f(). The first matched value gives
                    // true and the second throws NetworkError. The third throws the
                    // ServerException parsed from the body with this action's json. Any other
                    // status throws an ApiException carrying the status and the body passed
                    // through truncate with 200.
                    public final boolean check(h.a.a.h.c_2 it) {
                        q.c(it, "it");
                        v status = it.f();
                        if (q.a(status, v.d0.A())) {
                            return true;
                        } else if (q.a(status, v.d0.x())) {
                            throw new NetworkError(null, null, null, 7, null);
                        } else if (q.a(status, v.d0.U())) {
                            throw ServerException.Companion.parse(HttpExtensionsKt.readBody$default(it, null, 1, null), PasswordResetAction.this.getJson());
                        } else {
                            throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody$default(it, null, 1, null), 200), null, null, 12, null);
                        }
                    }

                    @Override
                    public Object apply(Object o) {
                        return this.check((h.a.a.h.c_2) o);
                    }
                }).q();
        q.b(completable, "this.check({ email != nu…         .ignoreElement()");
        return completable;
    }

    private final class HasEmail extends Lambda implements kotlin.jvm.functions.Function0 {
        HasEmail() {
            super(0);
        }

        public final boolean isSet() {
            return email != null;
        }

        @Override
        public Object invoke() {
            return isSet();
        }
    }

    // Sends the e-mail address as a request parameter to the password reset endpoint.
    private final class SendResetEmailCall extends Lambda<w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<w<h.a.a.h.c_2>> {
        SendResetEmailCall() {
            super(0);
        }

        @Override
        public final w<h.a.a.h.c_2> invoke() {
            // Reads email when invoke runs, not when this object is built, so the value last set
            // before then is the one sent. It goes into builder under the key "email" before
            // builder is handed to http.delete for users/password-reset.
            HttpRequest http = getClient().newSessionBuilder();
            h.a.a.g.c_2 builder = new h.a.a.g.c_2();
            h.a.a.g.i_2.a(builder, h.a.b.c_2.a.b.a());
            h.a.a.g.i_2.c(builder, "email", email);
            return http.delete("users/password-reset", builder);
        }
    }
}
