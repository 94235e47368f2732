// kotlinx.serialization.json.Json (real name in the minified package; final in the library, so a
// wrapper: the real one is in field real). a extends it. Exceptions of the real runtime come out
// as the stub types (k.a.u, k_2, e_2) so that the app's catch clauses see them.
package k.a.e0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonException;

public class Json {
    public final kotlinx.serialization.json.Json real;

    public Json(kotlinx.serialization.json.Json real) {
        this.real = real;
    }

    /** parse */
    public <T> T c(DeserializationStrategy<T> deserializer, String string) {
        try {
            return real.parse(deserializer, string);
        } catch (SerializationException e) {
            throw rethrown(e);
        }
    }

    /** stringify */
    public <T> String d(SerializationStrategy<? super T> serializer, T value) {
        try {
            return real.stringify(serializer, value);
        } catch (SerializationException e) {
            throw rethrown(e);
        }
    }

    /** toJson */
    public <T> f_2 e(SerializationStrategy<? super T> serializer, T value) {
        try {
            return f_2.of(real.toJson(serializer, value));
        } catch (SerializationException e) {
            throw rethrown(e);
        }
    }

    /** fromJson */
    public <T> T a(DeserializationStrategy<T> deserializer, f_2 element) {
        try {
            return real.fromJson(deserializer, element.real);
        } catch (SerializationException e) {
            throw rethrown(e);
        }
    }

    private static RuntimeException rethrown(SerializationException e) {
        if (e instanceof k.a.u) {
            return e;
        }
        if (e instanceof JsonDecodingException) {
            return new e_2((JsonDecodingException) e);
        }
        if (e instanceof JsonException) {
            return new k_2(e.getMessage(), e);
        }
        return new k.a.u(e.getMessage(), e);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
