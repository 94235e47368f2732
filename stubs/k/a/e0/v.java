// kotlinx.serialization.json.JsonPrimitive (sealed in the library: a wrapper, see f_2); o() = contentOrNull
package k.a.e0;

import kotlinx.serialization.json.JsonPrimitive;

public final class v extends f_2 {
    v(JsonPrimitive real) {
        super(real);
    }

    public String o() {
        return ((JsonPrimitive) real).getContentOrNull();
    }
}
