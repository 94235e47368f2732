// kotlinx.serialization.json.Json (see Json: the members live there)
package k.a.e0;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.EmptyModule;
import kotlinx.serialization.modules.SerialModule;

public class a extends Json {
    public a(kotlinx.serialization.json.Json real) {
        super(real);
    }

    public a(JsonConfiguration configuration, SerialModule context) {
        super(new kotlinx.serialization.json.Json(configuration, context));
    }

    /** The Kotlin default-argument constructor: bit 1 gives Stable, bit 2 the empty module. */
    public a(JsonConfiguration configuration, SerialModule context, int mask, Object marker) {
        this((mask & 1) != 0 ? JsonConfiguration.Companion.getStable() : configuration,
                (mask & 2) != 0 ? EmptyModule.INSTANCE : context);
    }
}
