// io.ktor.client.request.HttpRequestBuilder (final, so this wraps one)
package h.a.a.g;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMethod;

public final class c_2 {
    private final HttpRequestBuilder builder;

    public c_2() {
        this(new HttpRequestBuilder());
    }

    public c_2(HttpRequestBuilder builder) {
        this.builder = builder;
    }

    /** The wrapped ktor builder. */
    public HttpRequestBuilder getBuilder() {
        return builder;
    }

    /** getHeaders */
    public Headers a() {
        return new Headers(builder.getHeaders());
    }

    /** url(urlString) */
    public void b(String urlString) {
        HttpRequestKt.url(builder, urlString);
    }

    /** setBody; an h.a.b.p0.b_2 is handed on as the TextContent it holds. */
    public void h(Object body) {
        builder.setBody(body instanceof h.a.b.p0.b_2 ? ((h.a.b.p0.b_2) body).getContent() : body);
    }

    /** setMethod */
    public void k(HttpMethod method) {
        builder.setMethod(method);
    }

    /** io.ktor.http.HeadersBuilder of the request, as returned by a(). */
    public static final class Headers {
        private final HeadersBuilder headers;

        Headers(HeadersBuilder headers) {
            this.headers = headers;
        }

        /** append */
        public void a(String name, String value) {
            headers.append(name, value);
        }

        /** remove */
        public void k(String name) {
            headers.remove(name);
        }
    }
}
