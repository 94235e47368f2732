/*
 * Uploads a lawn map for a mower. Callers set a mower and a map string through the chaining
 * setters, then call uploadMap. uploadMap builds presence checks on both fields, runs the POST
 * after those checks through RxUtilsKt.andThenFlat, and turns the response status into success or
 * an exception. The map is wrapped in UploadMapRequestBody and serialized with the single key
 * json_payload. MowerPresent and MapPresent read the outer fields each time they are invoked,
 * rather than capturing the values.
 */
package app.mower.api;

import java.net.URLEncoder;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;

import j.k0.d.q;

import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.w0;
import k.a.z;

public class MowerUpdate extends ApiRequest {
	/**
	 * Both fields stay null until their setters run, and the checks in uploadMap test exactly
	 * these fields.
	 */
	private Mower mower;
	private String map;

	public MowerUpdate(DefaultApiClient client, k.a.e0.a json) {
		super(client, json);
	}

	/**
	 * Returns this so that setMap and setMower can be chained before uploadMap.
	 */
	public final MowerUpdate setMap(String map) {

		q.c(map, "map");
		this.map = map;
		return this;
	}

	public final MowerUpdate setMower(Mower mower) {

		q.c(mower, "mower");
		this.mower = mower;
		return this;
	}

	public h.b.b_2 uploadMap() {

		// The mower check comes first and is joined to the map check with b; each check pairs a
		// presence test with a message supplier.
		h.b.b_2 checks = requireCompletable(new MowerPresent(), MissingMowerMessage.INSTANCE).b(requireCompletable(new MapPresent(), MissingMapMessage.INSTANCE));
		q.b(checks, "this.check({ mower != nu…ll }, { \"Missing Map\" }))");

		final class UploadMap extends kotlin.jvm.internal.Lambda<h.b.w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>> {
			UploadMap() {
				super(0);
			}

			@Override
			public final h.b.w<h.a.a.h.c_2> invoke() {
				try {
					HttpRequest session = getClient().newSessionBuilder();
					session.setAuthEnabled(true);
					Mower target = mower;
					if (target == null) {
						q.i();
						throw null;
					}
					// URL-encodes the serial so reserved characters stay inside one path segment.
					// For example, "A B/1" becomes "A+B%2F1", which gives
					// product-items/A+B%2F1/lawn-maps.
					String path = "product-items/" + URLEncoder.encode(target.getSerialNumber(), "UTF-8") + "/lawn-maps";
					h.a.a.g.c_2 builder = new h.a.a.g.c_2();
					k.a.e0.a json = getJson();
					k.a.i_2 serializer = UploadMapRequestBody.Companion.serializer();
					String payload = map;
					if (payload == null) {
						q.i();
						throw null;
					} else {
						// The map string goes in unchanged as the json_payload value of the
						// serialized body.
						String body = json.d(serializer, new UploadMapRequestBody(payload));
						h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
						builder.h(new h.a.b.p0.b_2(body, contentType, null, 4, null));
						return session.post(path, builder);
					}
				} catch (Throwable error) {
					// Any Throwable, including the checked exception that URLEncoder.encode
					// declares, leaves invoke without being wrapped.
					throw sneakyThrow(error);
				}
			}

			// Rethrows checked exceptions without declaring them.
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}

		// Status v.d0.f() lets the response through, and v.d0.U() throws the ServerException
		// parsed from the body. v.d0.i() and v.d0.T() both throw ApiErrorException. Any other
		// status throws ApiException with the body passed through truncate with 200.
		h.b.b_2 upload = RxUtilsKt.andThenFlat(checks, new UploadMap()).s(new io.reactivex.functions.Function() {
			public final h.a.a.h.c_2 checkStatus(h.a.a.h.c_2 it) {
				q.c(it, "it");
				h.a.b.v status = it.f();
				if (q.a(status, h.a.b.v.d0.f())) {
					return it;
				}
				if (q.a(status, h.a.b.v.d0.U())) {
					throw ServerException.Companion.parse(HttpExtensionsKt.readBody(it, null, 1, null), getJson());
				}
				if (q.a(status, h.a.b.v.d0.i())) {
					throw new ApiErrorException(null, null, null, 7, null);
				}
				if (q.a(status, h.a.b.v.d0.T())) {
					throw new ApiErrorException(null, null, null, 7, null);
				}
				throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readBody(it, null, 1, null), 200), null, null, 12,
						null);
			}

			@Override
			public Object apply(Object o) {
				// checkStatus runs only for the exceptions it throws; the response object is
				// passed on unchanged.
				h.a.a.h.c_2 response = (h.a.a.h.c_2) o;
				checkStatus(response);
				return response;
			}
		}).q();
		q.b(upload, "this.check({ mower != nu…         .ignoreElement()");
		return upload;
	}

	/**
	 * Request body that holds the map text under the serial name json_payload; equals and hashCode
	 * use only that one field.
	 */
	private static final class UploadMapRequestBody {
		public static final Companion Companion = new Companion(null);
		private final String jsonPayload;

		// Deserialization constructor; each bit of seen marks a field that was read.
		public UploadMapRequestBody(int seen, String jsonPayload, kotlinx.serialization.SerializationConstructorMarker marker) {
			// Bit 1 of seen marks json_payload; without it, construction throws k.a.j_2 naming
			// that field.
			if ((seen & 1) == 0) {
				throw new k.a.j_2("json_payload");
			}
			this.jsonPayload = jsonPayload;
		}

		public static final void write$Self(UploadMapRequestBody self, k.a.b_2 output, k.a.n_2 serialDesc) {
			q.c(self, "self");
			q.c(output, "output");
			q.c(serialDesc, "serialDesc");
			output.s(serialDesc, 0, self.jsonPayload);
		}

		@Override
		public String toString() {
			return "UploadMapRequestBody(json_payload=" + this.jsonPayload + ")";
		}

		@Override
		public int hashCode() {

			return this.jsonPayload != null ? this.jsonPayload.hashCode() : 0;
		}

		@Override
		public boolean equals(Object other) {

			if (this != other) {
				if (!(other instanceof UploadMapRequestBody) || !q.a(this.jsonPayload, ((UploadMapRequestBody) other).jsonPayload)) {
					return false;
				}
			}

			return true;
		}

		public UploadMapRequestBody(String jsonPayload) {

			q.c(jsonPayload, "json_payload");
			this.jsonPayload = jsonPayload;
		}

		public static final class Serializer implements k.a.d0.u {
			public static final Serializer INSTANCE;
			private static final k.a.n_2 descriptor;

			private Serializer() {
			}

			@Override
			public k.a.n_2 a() {
				return descriptor;
			}

			@Override
			public k.a.i_2<?>[] b() {
				return new k.a.i_2[]{h1.b};
			}

			@Override
			public void c(k.a.g_2 encoder, Object value) {
				c(encoder, (UploadMapRequestBody) value);
			}

			@Override
			public Object d(k.a.c_2 decoder, Object old) {
				patch(decoder, (UploadMapRequestBody) old);
				throw null;
			}

			@Override
			public UploadMapRequestBody e(k.a.c_2 decoder) {
				q.c(decoder, "decoder");
				k.a.n_2 desc = descriptor;
				k.a.a input = decoder.a(desc);
				String payload;
				int seen;
				// When l() is false, the loop reads by index until -1. A repeated index 0
				// overwrites payload, and any other index throws z.
				if (!input.l()) {
					payload = null;
					seen = 0;
					boolean reading = true;

					while (reading) {
						int index = input.h(desc);
						switch (index) {
							case -1:
								reading = false;
								break;
							case 0:
								payload = input.s(desc, 0);
								seen |= 1;
								break;
							default:
								throw new z(index);
						}
					}
				} else {
					// Sequential decoding: every field is read in order.
					payload = input.s(desc, 0);
					// MAX_VALUE has bit 1 set, so the check in the marked constructor passes.
					seen = Integer.MAX_VALUE;
				}

				input.c(desc);
				return new UploadMapRequestBody(seen, payload, null);
			}

			public UploadMapRequestBody patch(k.a.c_2 decoder, UploadMapRequestBody old) {
				q.c(decoder, "decoder");
				q.c(old, "old");
				k.a.d0.u.a.a(this, decoder, old);
				throw null;
			}

			public void c(k.a.g_2 encoder, UploadMapRequestBody value) {
				q.c(encoder, "encoder");
				q.c(value, "value");
				k.a.n_2 desc = descriptor;
				k.a.b_2 output = encoder.a(desc);
				MowerUpdate.UploadMapRequestBody.write$Self(value, output, desc);
				output.c(desc);
			}

			static {
				INSTANCE = new Serializer();
				// A single element, json_payload, at index 0, matching write$Self and the switch
				// case in e.
				w0 descriptorBuilder = new c1("com.positecgroup.weed.api.mowers.UploadMapAction.UploadMapRequestBody", INSTANCE, 1);
				descriptorBuilder.i("json_payload", false);
				descriptor = descriptorBuilder;
			}
		}

		public static final class Companion {
			public final k.a.i_2<UploadMapRequestBody> serializer() {
				return UploadMapRequestBody.Serializer.INSTANCE;
			}

			private Companion() {
			}

			public Companion(j.k0.d.j_2 marker) {
				this();
			}
		}
	}

	/**
	 * Map presence test for uploadMap; invoke returns the boxed result of isPresent.
	 */
	final class MapPresent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public MapPresent() {
			super(0);
		}

		public final boolean isPresent() {
			return map != null;
		}

		@Override
		public Object invoke() {
			return this.isPresent();
		}
	}

	/**
	 * Mower presence test, which uploadMap runs before the map check.
	 */
	final class MowerPresent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public MowerPresent() {
			super(0);
		}

		public final boolean isPresent() {
			return mower != null;
		}

		@Override
		public Object invoke() {
			return this.isPresent();
		}
	}
}
