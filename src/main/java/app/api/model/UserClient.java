/*
 * Fetches the user record. fetchUser sends an authenticated GET to users/me and maps the response
 * by its status, with no filter step before the mapping.
 */
package app.api.model;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import api.auth.refresh.ApiErrorException;
import app.config.enums.TextUtilsKt;

import h.a.a.g.i_2;
import h.a.b.v;
import h.b.w;

import j.k0.d.q;

public final class UserClient extends ApiRequest {
	public final w<User> fetchUser() {
		HttpRequest session = getClient().newSessionBuilder();
		session.setAuthEnabled(true);
		h.a.a.g.c_2 builder = new h.a.a.g.c_2();
		h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
		i_2.a(builder, contentType);
		// Status v.d0.A() is parsed into a User with User's serializer. v.d0.T() throws
		// ApiErrorException. Any other status throws ApiException with the status and the body
		// passed through truncate with 200.
		w user = session.get("users/me", builder)
				.s(new io.reactivex.functions.Function() {
					public final User apply(h.a.a.h.c_2 it) {
						v type;
						q.c(it, "it");
						type = it.f();
						if (q.a(type, v.d0.A())) {
							String body = HttpExtensionsKt.readBody(it, null, 1, null);
							return getJson().c(User.Companion.serializer(), body);
						}
						if (q.a(type, v.d0.T())) {
							throw new ApiErrorException(null, null, null, 7, null);
						}

						throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody(it, null, 1, null), 200), null, null, 12,
								null);

					}

					@Override
					public Object apply(Object o) {
						return apply((h.a.a.h.c_2) o);
					}
				});
		q.b(user, "this.client\n            …          }\n            }");
		return user;
	}

	public UserClient(DefaultApiClient client, k.a.e0.a json) {
		super(client, json);
		q.c(client, "client");
		q.c(json, "json");
	}
}
