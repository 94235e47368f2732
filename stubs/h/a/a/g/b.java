// io.ktor.client.request.HttpRequestKt
package h.a.a.g;

import io.ktor.client.request.HttpRequestKt;

public final class b {
    private b() {
    }

    /** url(builder, urlString) */
    public static void b(c_2 builder, String urlString) {
        HttpRequestKt.url(builder.getBuilder(), urlString);
    }
}
