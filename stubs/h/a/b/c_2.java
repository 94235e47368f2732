// io.ktor.http.ContentType (final, so this wraps one; a = ContentType.Application)
package h.a.b;

import io.ktor.http.ContentType;

public final class c_2 {
    private final ContentType contentType;

    public c_2(ContentType contentType) {
        this.contentType = contentType;
    }

    /** The wrapped ktor content type. */
    public ContentType getContentType() {
        return contentType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 ? contentType.equals(((c_2) other).contentType) : contentType.equals(other);
    }

    @Override
    public int hashCode() {
        return contentType.hashCode();
    }

    @Override
    public String toString() {
        return contentType.toString();
    }

    /** ContentType.Application; b = INSTANCE */
    public static final class a {
        public static final a b = new a();

        private a() {
        }

        /** getJson */
        public c_2 a() {
            // Each call gives a new c_2, whereas ktor's Json is one shared instance.
            return new c_2(ContentType.Application.INSTANCE.getJson());
        }
    }
}
