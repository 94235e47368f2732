/*
 * Fetches a certificate. fetchCertificate sends an authenticated GET to users/certificate and
 * drops responses that NonEmptyResponseFilter rejects. The remaining response becomes a
 * Certificate or an exception, depending on its status.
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
import h.b.l_2;

import j.k0.d.q;

public final class CertificateClient extends ApiRequest {
	public final l_2<Certificate> fetchCertificate() {
		HttpRequest session = getClient().newSessionBuilder();
		session.setAuthEnabled(true);
		h.a.a.g.c_2 builder = new h.a.a.g.c_2();
		h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
		i_2.a(builder, contentType);
		// Status v.d0.A() is decoded with Certificate's serializer. v.d0.T() throws
		// ApiErrorException. Any other status throws ApiException with the status and the body
		// passed through truncate with 200.
		l_2 certificate = session.get("users/certificate", builder).k(NonEmptyResponseFilter.INSTANCE).g(new io.reactivex.functions.Function() {
			public final Certificate apply(h.a.a.h.c_2 it) {

				q.c(it, "it");
				v status = it.f();
				if (q.a(status, v.d0.A())) {
					String body = HttpExtensionsKt.readBody(it, null, 1, null);
					return getJson().c(Certificate.Companion.serializer(), body);
				} else if (q.a(status, v.d0.T())) {
					throw new ApiErrorException(null, null, null, 7, null);
				} else {
					throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody(it, null, 1, null), 200), null, null, 12, null);
				}
			}

			@Override
			public Object apply(Object o) {
				return apply((h.a.a.h.c_2) o);
			}
		});
		q.b(certificate, "this.client\n            …          }\n            }");
		return certificate;
	}

	public CertificateClient(DefaultApiClient client, k.a.e0.a json) {
		super(client, json);
		q.c(client, "client");
		q.c(json, "json");
	}
}
