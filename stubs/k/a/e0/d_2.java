// kotlinx.serialization.json.JsonConfiguration (final in the library: a holder of statics)
// p = Companion (b() = Stable); d = copy$default
package k.a.e0;

import j.StaticHandles;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import kotlinx.serialization.UpdateMode;
import kotlinx.serialization.json.JsonConfiguration;

public final class d_2 {
    public static final Companion p = new Companion();

    /** The synthetic JsonConfiguration.copy$default, which javac cannot name. */
    private static final MethodHandle COPY_DEFAULT = StaticHandles.find(JsonConfiguration.class, "copy$default",
            MethodType.methodType(JsonConfiguration.class, JsonConfiguration.class, boolean.class, boolean.class,
                    boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class,
                    boolean.class, String.class, UpdateMode.class, int.class, Object.class));

    private d_2() {
    }

    /** copy$default: each set bit of mask keeps that property of config instead of the argument. */
    public static JsonConfiguration d(JsonConfiguration config, boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient,
            boolean serializeSpecialFloatingPointValues, boolean allowStructuredMapKeys, boolean prettyPrint, boolean unquotedPrint,
            String indent, boolean useArrayPolymorphism, String classDiscriminator, UpdateMode updateMode, int mask, Object marker) {
        try {
            return (JsonConfiguration) COPY_DEFAULT.invoke(config, encodeDefaults, ignoreUnknownKeys, isLenient,
                    serializeSpecialFloatingPointValues, allowStructuredMapKeys, prettyPrint, unquotedPrint, indent,
                    useArrayPolymorphism, classDiscriminator, updateMode, mask, marker);
        } catch (Throwable e) {
            throw StaticHandles.rethrow(e);
        }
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
