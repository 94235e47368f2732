// kotlinx.serialization.json.JsonObject (final in the library: a wrapper, see f_2)
package k.a.e0;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class s extends f_2 {
    s(JsonObject real) {
        super(real);
    }

    /** Values may be f_2 wrappers or real JsonElements. */
    public s(Map<String, ?> content) {
        super(new JsonObject(unwrapped(content)));
    }

    private static Map<String, JsonElement> unwrapped(Map<String, ?> content) {
        Map<String, JsonElement> elements = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : content.entrySet()) {
            Object value = entry.getValue();
            // Other value types throw ClassCastException here; the library's constructor takes
            // JsonElement values only.
            elements.put(entry.getKey(), value instanceof f_2 ? ((f_2) value).real : (JsonElement) value);
        }
        return elements;
    }

    public f_2 get(String key) {
        return f_2.of(((JsonObject) real).get(key));
    }
}
