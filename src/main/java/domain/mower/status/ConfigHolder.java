/*
 * Wraps an optional MowerStandalone config. The no-argument constructor and the mask bridge both
 * end in the one-argument constructor, and the static companion's create performs the same
 * construction as a factory call.
 */
package domain.mower.status;

import app.mower.MowerStandalone;

public final class ConfigHolder {
    public static final ConfigFactory companion;
    private final MowerStandalone config;

    static {
        ConfigFactory createObject = new ConfigFactory(null);
        companion = createObject;
    }

    public ConfigHolder() {
        // Passing mask 1 makes the bridge drop the config, so this gives a holder whose getConfig
        // returns null.
        this(null, 1, null);
    }

    public ConfigHolder(MowerStandalone config) {
        super();
        this.config = config;
    }

    // Default-argument bridge: bit 1 of the mask means no config was given.
    public ConfigHolder(MowerStandalone config, int mask, j.k0.d.j_2 marker) {
        this((mask & 1) != 0 ? null : config);
    }

    public final MowerStandalone getConfig() {
        return this.config;
    }

    public static final class ConfigFactory {
        private ConfigFactory() {
        }

        public ConfigFactory(j.k0.d.j_2 marker) {
            this();
        }

        public final ConfigHolder create(MowerStandalone config) {
            return new ConfigHolder(config);
        }
    }
}
