/*
 * Decides whether a mower supports a capability, from its MowerFeatures record and, for some
 * constants, its installed firmware. Each constant implements matches in its own way: display and
 * pairing constants compare a string field, flag constants return a boolean field, and the
 * scheduler and rain-delay-start constants also need a firmware version at or above a minimum
 * stored in the features. matchesFeature checks the feature record without firmware. By default it
 * calls matches with a null firmware, so the version-gated constants override it.
 */
package app.mower;

import app.mower.api.MowerFeatures;
import j.k0.d.Intrinsics;

/**
 * Each constant supplies its own matches body; the abstract declaration at the bottom is the only
 * shared contract apart from matchesFeature.
 */
public enum MowerFeature {
    DISPLAY_LCD {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            // The three DISPLAY constants compare the same field with different literals, so for a
            // given display type at most one of them matches.
            return Intrinsics.areEqual(feature.getDisplayType(), "lcd");
        }
    },

    DISPLAY_LED {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return Intrinsics.areEqual(feature.getDisplayType(), "led");
        }
    },

    DISPLAY_TUBE {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return Intrinsics.areEqual(feature.getDisplayType(), "tube");
        }
    },

    LOCK {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            // Constants that read a boolean flag ignore installedVersion, so matches and the
            // default matchesFeature give the same answer for them.
            return feature.getLock();
        }
    },

    MQTT {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return feature.getMqtt();
        }
    },

    MULTI_ZONE {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return feature.getMultiZone();
        }
    },

    PAIRING_SMARTCONFIG {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            // The pairing constants, like the display ones, compare one field to distinct
            // literals, so at most one of them matches a given mower.
            return Intrinsics.areEqual(feature.getWifiPairing(), "smartconfig");
        }
    },

    PAIRING_SMARTLINK {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return Intrinsics.areEqual(feature.getWifiPairing(), "smartlink");
        }
    },

    PAIRING_UDP_BROADCAST {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return Intrinsics.areEqual(feature.getWifiPairing(), "udp_broadcast");
        }
    },

    RAIN_DELAY {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return feature.getRainDelay();
        }
    },

    /**
     * Needs both the rain delay flag and a minimum firmware version for the rain-delay start
     * value.
     */
    RAIN_DELAY_START {
        @Override
        public boolean matchesFeature(MowerFeatures feature) {
            Intrinsics.c(feature, "feature");
            // Overrides the default, which passes a null firmware to matches and would therefore
            // always get false here.
            return feature.getRainDelay() && feature.getRainDelayStart() != null;
        }

        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            // A null firmware gives false. Example: with a minimum of 3.5, firmware 3.6 gives true
            // and 3.4 gives false.
            if (this.matchesFeature(feature) && installedVersion != null) {
                double version = installedVersion.getVersion();
                Double rainDelayStart = feature.getRainDelayStart();
                // matchesFeature has already required a non-null rainDelayStart, so this branch is
                // not reached in normal flow.
                if (rainDelayStart == null) {
                    Intrinsics.i();
                    throw null;
                }
                // The comparison is inclusive, so firmware exactly equal to the minimum is enough.
                if (version >= rainDelayStart) {
                    return true;
                }
            }

            return false;
        }
    },

    SCHEDULER_DISABLE {
        @Override
        public boolean matchesFeature(MowerFeatures feature) {
            Intrinsics.c(feature, "feature");
            // Both methods delegate to SCHEDULER_ONE_TIME, so disabling the scheduler is offered
            // exactly when the one-time scheduler is.
            return MowerFeature.SCHEDULER_ONE_TIME.matchesFeature(feature);
        }

        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return MowerFeature.SCHEDULER_ONE_TIME.matches(feature, installedVersion);
        }
    },

    SCHEDULER_ONE_TIME {
        @Override
        public boolean matchesFeature(MowerFeatures feature) {
            Intrinsics.c(feature, "feature");
            // Only the presence of a minimum version counts here; the firmware comparison happens
            // in matches.
            return feature.getOneTimeScheduler() != null;
        }

        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            if (this.matchesFeature(feature) && installedVersion != null) {
                double version = installedVersion.getVersion();
                Double oneTimeScheduler = feature.getOneTimeScheduler();
                if (oneTimeScheduler == null) {
                    Intrinsics.i();
                    throw null;
                }
                // Example: a minimum of 2.0 accepts firmware 2.0 or higher. A null firmware never
                // reaches this comparison.
                if (version >= oneTimeScheduler) {
                    return true;
                }
            }

            return false;
        }
    },

    UNRESTRICTED_MOWING_TIME {
        @Override
        public boolean matches(MowerFeatures feature, Firmware installedVersion) {
            Intrinsics.c(feature, "feature");
            return feature.getUnrestrictedMowingTime();
        }
    };

    public abstract boolean matches(MowerFeatures feature, Firmware installedVersion);

    // Checks the feature set alone, without a firmware version.
    public boolean matchesFeature(MowerFeatures feature) {
        // Passing null firmware is safe only for constants that ignore it. The constants whose
        // matches need a version override this method.
        Intrinsics.c(feature, "feature");
        return matches(feature, null);
    }

}
