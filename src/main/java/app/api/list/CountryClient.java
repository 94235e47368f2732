/*
 * Fetches the country list from the API client's "countries" endpoint and turns the reply into a
 * list of Country values. fetchCountries builds a GET request from a fresh session builder taken
 * from the client. It then maps each reply through an anonymous function. That function either
 * decodes the body text with the Country serializer and the shared json object, or throws
 * ApiException.
 */
package app.api.list;

import app.mower.Country;
import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.config.enums.TextUtilsKt;
import h.a.a.h.c_2;
import h.a.b.v;
import io.reactivex.functions.Function;
import h.b.w;
import j.k0.d.Intrinsics;
import java.util.List;
import k.a.c0.d_2;
import k.a.e0.a;
import org.jetbrains.annotations.NotNull;

public final class CountryClient extends ApiRequest {
    public CountryClient(@NotNull DefaultApiClient client, @NotNull a json) {
        super(client, json);
        Intrinsics.c(client, "client");
        Intrinsics.c(json, "json");
    }

    /**
     * Static bridge that the anonymous function below uses to reach the inherited json object of
     * the enclosing client.
     */
    public static final a jsonOf(CountryClient $this) {
        return $this.getJson();
    }

    @NotNull
    public final w<List<Country>> fetchCountries() {
        w countries = HttpRequest.get(getClient().newSessionBuilder(), "countries", null, 2, null).s(new Function() {
            public final List apply(@NotNull c_2 it) {
                Intrinsics.c(it, "it");
                if (Intrinsics.a(it.f(), v.d0.A())) {
                    // Only this branch decodes the body, as a list of Country built from Country's
                    // serializer.
                    return jsonOf(CountryClient.this).c(d_2.d(Country.Companion.serializer()), HttpExtensionsKt.readText(it, null, 1, null));
                }
                // Any status other than OK becomes an error carrying the start of the body
                throw new ApiException(it.f(),
                        TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
            }

            // Bridge for the untyped Function interface; a value that is not a c_2 fails the cast
            // with ClassCastException.
            @Override
            public Object apply(Object value) {
                return apply((c_2) value);
            }
        });
        Intrinsics.b(countries, "this.client\n            …          }\n            }");
        return countries;
    }
}
