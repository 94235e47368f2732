/*
 * Sends a mower's application settings as a PUT to product-items/ plus the URL-encoded serial plus
 * /app-settings. setMower and setSettings store the two inputs and return this, so the calls can
 * be chained. updateAppSettings builds a Completable that checks the mower, then the settings,
 * then runs the request that the local SettingsRequest class builds, and turns the response status
 * into success or an exception. Both inputs are read through the protected getters at the moment
 * each step runs, so they must be set before the request is built.
 */
package app.mower.api;

import app.api.ApiException;
import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpExtensionsKt;
import app.api.HttpRequest;
import app.api.ServerException;
import api.auth.refresh.ApiErrorException;
import app.config.enums.RxUtilsKt;
import app.config.enums.TextUtilsKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.net.URLEncoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class MowerSettingsApi extends ApiRequest {
    /**
     * Both fields start null; updateAppSettings checks the mower first and the settings second,
     * and reads both again when the request is built.
     */
    private Mower mower;
    private Mower.ApplicationSettings settings;

    public MowerSettingsApi(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(json, "json");
    }

    /**
     * These protected getters let subclasses read the inputs, and the local classes in
     * updateAppSettings read through them instead of the fields.
     */
    protected final Mower getMower() {
        return this.mower;
    }

    protected final Mower.ApplicationSettings getSettings() {
        return this.settings;
    }

    public final MowerSettingsApi setMower(Mower mower) {
        Intrinsics.checkParameterIsNotNull(mower, "mower");
        this.mower = mower;
        return this;
    }

    public final MowerSettingsApi setSettings(Mower.ApplicationSettings applicationSettings) {
        Intrinsics.checkParameterIsNotNull(applicationSettings, "settings");
        this.settings = applicationSettings;
        return this;
    }

    public Completable updateAppSettings() {
        // The check and request classes are declared locally, so each call creates new instances;
        // none of them keeps state, and all of them read the outer fields.
        final class SettingsPresent extends Lambda<Boolean> implements Function0<Boolean> {
            SettingsPresent() {
                super(0);
            }

            public final boolean isPresent() {
                return MowerSettingsApi.this.getSettings() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(isPresent());
            }
        }
        final class MowerPresent extends Lambda<Boolean> implements Function0<Boolean> {
            MowerPresent() {
                super(0);
            }

            public final boolean isPresent() {
                return MowerSettingsApi.this.getMower() != null;
            }

            @Override
            public Boolean invoke() {
                return Boolean.valueOf(isPresent());
            }
        }
        // andThen joins the settings check after the mower check, so the settings check runs only
        // once the mower check completes.
        Completable checks = requireCompletable(new MowerPresent(), MissingMowerTextForSettings.INSTANCE).andThen(requireCompletable(new SettingsPresent(), MissingSettingsText.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(checks, "this.check({ mower != nu… { \"Missing settings\" }))");
        final class SettingsRequest extends Lambda<h.b.w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>> {
            SettingsRequest() {
                super(0);
            }

            @Override
            public final h.b.w<h.a.a.h.c_2> invoke() {
                try {
                    HttpRequest request = MowerSettingsApi.this.getClient().newSessionBuilder();
                    request.setAuthEnabled(true);
                    StringBuilder sb = new StringBuilder();
                    sb.append("product-items/");
                    // Mower and settings are read here when invoke runs; a null at this point
                    // leads to the throwNpe branches below.
                    Mower mower = MowerSettingsApi.this.getMower();
                    if (mower != null) {
                        sb.append(URLEncoder.encode(mower.getSerialNumber(), "UTF-8"));
                        // Only the serial is encoded and the fixed parts are appended as they are:
                        // serial "AB 12" gives product-items/AB+12/app-settings.
                        sb.append("/app-settings");
                        String path = sb.toString();
                        h.a.a.g.c_2 builder = new h.a.a.g.c_2();
                        k.a.e0.a json = MowerSettingsApi.this.getJson();
                        k.a.i_2 serializer = Mower.ApplicationSettings.Companion.serializer();
                        Mower.ApplicationSettings settings = MowerSettingsApi.this.getSettings();
                        if (settings != null) {
                            // The body is the string that json.d returns for the settings together
                            // with the serializer from Mower.ApplicationSettings.Companion, using
                            // the json instance the class was built with.
                            String body = json.d(serializer, settings);
                            h.a.b.c_2 contentType = h.a.b.c_2.a.b.a();
                            // The body string is wrapped with the value from h.a.b.c_2.a.b.a() and
                            // set on the builder; put then sends the builder to the path built
                            // above.
                            builder.h(new h.a.b.p0.b_2(body, contentType, null, 4, null));
                            return request.put(path, builder);
                        }
                        // Reached when settings is null at build time; throwNpe throws, so throw
                        // null never runs.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Same for a null mower, which this code tests before settings, in the same
                    // order as the checks.
                    Intrinsics.throwNpe();
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Rethrows checked exceptions (such as the encoder's) unchanged.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The joined checks pass through h.b.b_2.of, and RxUtilsKt.andThenFlat places
        // SettingsRequest after them; ignoreElement leaves only completion or an error.
        Completable result = RxUtilsKt.andThenFlat(h.b.b_2.of(checks), new SettingsRequest()).map(new Function() {
            public final boolean checkResponse(h.a.a.h.c_2 it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                h.a.b.v status = it.f();
                // Only the status from h.a.b.v.d0.A() succeeds; ignoreElement later drops the true
                // result.
                if (Intrinsics.areEqual(status, h.a.b.v.d0.A())) {
                    return true;
                }
                // Here d0.T() alone maps to ApiErrorException and d0.U() to a parsed
                // ServerException, which are different constants from the ones MowerItemApi tests.
                if (Intrinsics.areEqual(status, h.a.b.v.d0.T())) {
                    throw new ApiErrorException(null, null, null, 7, null);
                }
                if (Intrinsics.areEqual(status, h.a.b.v.d0.U())) {
                    throw ServerException.Companion.parse(HttpExtensionsKt.readText(it, null, 1, null), MowerSettingsApi.this.getJson());
                }
                // Any other status puts the body, cut to 200, into an ApiException; the body is
                // read only on failure paths.
                throw new ApiException(it.f(), TextUtilsKt.truncate(HttpExtensionsKt.readText(it, null, 1, null), 200), null, null, 12, null);
            }

            @Override
            public Object apply(Object obj) {
                // checkResponse either returns true or throws, so the boxed Boolean exists only to
                // satisfy Function.apply.
                return Boolean.valueOf(checkResponse((h.a.a.h.c_2) obj));
            }
        }).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(result, "this.check({ mower != nu…         .ignoreElement()");
        return result;
    }
}
