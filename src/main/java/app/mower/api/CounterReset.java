/*
 * Resets one counter of a mower by posting to product-items/<serial>/counters/<identifier>/reset.
 * Callers set the mower and the identifier through the chaining setters, then call send. send
 * builds presence checks for both values, chains the post after them through RxUtilsKt.andThenFlat
 * and passes the response to CounterResetResponseCheck.
 */
package app.mower.api;

import app.api.ApiRequest;
import app.api.DefaultApiClient;
import app.api.HttpRequest;
import app.config.enums.RxUtilsKt;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CounterReset extends ApiRequest {
    private String identifier;
    private Mower mower;

    public CounterReset(DefaultApiClient client, k.a.e0.a json) {
        super(client, json);
    }

    public final CounterReset setIdentifier(String identifier) {
        j.k0.d.q.c(identifier, "identifier");
        this.identifier = identifier;
        return this;
    }

    /**
     * These getters are protected, so send's local classes and any subclass can read the fields;
     * CounterReset is not final.
     */
    protected final String getIdentifier() {
        return this.identifier;
    }

    protected final Mower getMower() {
        return this.mower;
    }

    public final CounterReset setMower(Mower mower) {
        j.k0.d.q.c(mower, "mower");
        this.mower = mower;
        return this;
    }

    public h.b.b_2 send() {
        // The local Function0 classes read the fields through the getters each time they are
        // invoked, so they see the values current at that moment, not those present when send was
        // called.
        class IdentifierPresent extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
            IdentifierPresent() {
                super(0);
            }

            public final boolean hasValue() {
                return getIdentifier() != null;
            }

            @Override
            public Boolean invoke() {
                return hasValue();
            }

        }

        class MowerPresent extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
            MowerPresent() {
                super(0);
            }

            public final boolean hasValue() {
                return getMower() != null;
            }

            @Override
            public Boolean invoke() {
                return hasValue();
            }

        }

        // The mower check is built first and the identifier check is attached to it with b; each
        // check is paired with the message object that names the missing value.
        h.b.b_2 assertions = requireCompletable(new MowerPresent(), MowerMessage.INSTANCE)
                .b(requireCompletable(new IdentifierPresent(), CounterIdentifierMessage.INSTANCE));

        j.k0.d.q.b(assertions, "this.check({ mower != nu…g Counter identifier\" }))");

        class PostResetRequest extends kotlin.jvm.internal.Lambda<h.b.w<h.a.a.h.c_2>> implements kotlin.jvm.functions.Function0<h.b.w<h.a.a.h.c_2>> {
            PostResetRequest() {
                super(0);
            }

            @Override
            public final h.b.w<h.a.a.h.c_2> invoke() {
                try {
                    HttpRequest request = getClient().newSessionBuilder();
                    request.setAuthEnabled(true);
                    StringBuilder sb = new StringBuilder();
                    sb.append("product-items/");
                    // The mower is read again here, and a null still stops the request, since
                    // throw null raises a NullPointerException if the call above returns.
                    Mower mower = getMower();
                    if (mower == null) {
                        j.k0.d.q.i();
                        throw null;
                    }

                    // URL-encoding each segment keeps a slash or space inside the serial or the
                    // identifier from changing the path: serial "AB 1/2" with identifier "blade"
                    // gives product-items/AB+1%2F2/counters/blade/reset.
                    sb.append(URLEncoder.encode(mower.getSerialNumber(), "UTF-8"));
                    sb.append("/counters/");
                    sb.append(URLEncoder.encode(getIdentifier(), "UTF-8"));
                    sb.append("/reset");
                    String path = sb.toString();
                    h.a.a.g.c_2 requestBuilder = new h.a.a.g.c_2();
                    h.a.a.g.i_2.a(requestBuilder, h.a.b.c_2.a.b.a());
                    return request.post(path, requestBuilder);
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }

            // Rethrows the checked exception as is, without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        }

        // The post is chained after the checks with andThenFlat, and its response goes through
        // CounterResetResponseCheck.INSTANCE, which throws for any response it does not accept.
        h.b.b_2 result = RxUtilsKt.andThenFlat(assertions, new PostResetRequest())
                .s(CounterResetResponseCheck.INSTANCE)
                .q();

        j.k0.d.q.b(result, "this.check({ mower != nu…         .ignoreElement()");
        return result;
    }

}
