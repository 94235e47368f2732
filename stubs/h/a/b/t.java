// io.ktor.http.HttpMethod (final; only its Companion is used, as the static field i)
package h.a.b;

import io.ktor.http.HttpMethod;

public final class t {
    public static final Companion i = new Companion();

    private t() {
    }

    /** HttpMethod.Companion */
    public static final class Companion {
        private Companion() {
        }

        /** getDelete */
        public HttpMethod a() {
            return HttpMethod.Companion.getDelete();
        }

        /** getGet */
        public HttpMethod b() {
            return HttpMethod.Companion.getGet();
        }

        /** getPost */
        public HttpMethod d() {
            return HttpMethod.Companion.getPost();
        }

        /** getPut */
        public HttpMethod e() {
            return HttpMethod.Companion.getPut();
        }
    }
}
