// kotlinx.serialization.json.JsonConfiguration (final in the library: a holder of statics)
// p = Companion (b() = Stable); d = copy$default
package k.a.e0;

import kotlinx.serialization.UpdateMode;
import kotlinx.serialization.json.JsonConfiguration;

public final class d_2 {
    public static final Companion p = new Companion();

    private d_2() {
    }

    /** copy$default: each set bit of mask keeps that property of config instead of the argument. */
    public static JsonConfiguration d(JsonConfiguration config, boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient,
            boolean serializeSpecialFloatingPointValues, boolean allowStructuredMapKeys, boolean prettyPrint, boolean unquotedPrint,
            String indent, boolean useArrayPolymorphism, String classDiscriminator, UpdateMode updateMode, int mask, Object marker) {
        return config.copy(
                (mask & 1) != 0 ? config.getEncodeDefaults$kotlinx_serialization_runtime() : encodeDefaults,
                (mask & 2) != 0 ? config.getIgnoreUnknownKeys$kotlinx_serialization_runtime() : ignoreUnknownKeys,
                (mask & 4) != 0 ? config.isLenient$kotlinx_serialization_runtime() : isLenient,
                (mask & 8) != 0 ? config.getSerializeSpecialFloatingPointValues$kotlinx_serialization_runtime() : serializeSpecialFloatingPointValues,
                (mask & 16) != 0 ? config.getAllowStructuredMapKeys$kotlinx_serialization_runtime() : allowStructuredMapKeys,
                (mask & 32) != 0 ? config.getPrettyPrint$kotlinx_serialization_runtime() : prettyPrint,
                (mask & 64) != 0 ? config.getUnquotedPrint$kotlinx_serialization_runtime() : unquotedPrint,
                (mask & 128) != 0 ? config.getIndent$kotlinx_serialization_runtime() : indent,
                (mask & 256) != 0 ? config.getUseArrayPolymorphism$kotlinx_serialization_runtime() : useArrayPolymorphism,
                (mask & 512) != 0 ? config.getClassDiscriminator$kotlinx_serialization_runtime() : classDiscriminator,
                (mask & 1024) != 0 ? config.getUpdateMode$kotlinx_serialization_runtime() : updateMode);
    }

    // kotlinx.serialization.json.JsonConfiguration.Companion
    public static final class Companion {
        private Companion() {
        }

        /** getStable */
        public JsonConfiguration b() {
            return JsonConfiguration.Companion.getStable();
        }
    }
}
