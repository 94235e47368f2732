/*
 * Sends an authenticated delete to oauth/token on a new session, and the result completes or fails
 * according to how EmptyBodyMapper treats the response status.
 */
package api.auth.refresh;

import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpRequest;

import j.k0.d.q;

public final class Logout extends ApiRequest {
    public Logout(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        q.c(client, "client");
        q.c(json, "json");
    }

    public final h.b.b_2 logout() {
        HttpRequest builder = getClient().newSessionBuilder();
        // Auth is switched on here, while PasswordLogin's token request never calls
        // setAuthEnabled.
        builder.setAuthEnabled(true);
        h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
        h.a.a.g.i_2.a(requestBuilder, h.a.b.c_2.a.b.a());
        h.b.b_2 result = builder.delete("oauth/token", requestBuilder).s(EmptyBodyMapper.INSTANCE).q();
        q.b(result, "this.client\n            …         .ignoreElement()");
        return result;
    }
}
