// io.ktor.client.request.UtilsKt (a = accept, c = parameter)
package h.a.a.g;

import io.ktor.client.request.UtilsKt;

public final class i_2 {
    private i_2() {
    }

    /** accept(builder, contentType): adds an Accept header */
    public static void a(c_2 builder, h.a.b.c_2 contentType) {
        UtilsKt.accept(builder.getBuilder(), contentType.getContentType());
    }

    /** parameter(builder, key, value) */
    public static void c(c_2 builder, String key, Object value) {
        UtilsKt.parameter(builder.getBuilder(), key, value);
    }
}
