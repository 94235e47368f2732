// kotlinx.serialization.json.JsonElement (sealed in the library: a wrapper, the real one is in
// field real); j() = jsonObject, k() = primitive
package k.a.e0;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class f_2 {
    public final JsonElement real;

    protected f_2(JsonElement real) {
        this.real = real;
    }

    /** Wraps a real element: objects as s, primitives as v. */
    public static f_2 of(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element instanceof JsonObject) {
            return new s((JsonObject) element);
        }
        if (element instanceof JsonPrimitive) {
            return new v((JsonPrimitive) element);
        }
        return new f_2(element);
    }

    public s j() {
        return new s(real.getJsonObject());
    }

    public v k() {
        return new v(real.getPrimitive());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && real.equals(((f_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
