/*
 * Turns a MowerSchedule into an immutable summary of its automatic mowing settings. Factory.create
 * copies the plain flags and numbers, maps grass species and soil type onto this class's enums,
 * converts nutrition into ScheduleLimits, and scans every Weekday for exclusions to set hasSlots.
 * ScheduleLimits and both enums are simple values read back through getters, and every field is
 * final.
 */
package app.mower.schedule;

import app.mower.MowerSchedule;
import app.config.enums.Weekday;
import j.k0.d.q;

public final class AutoScheduleSettings {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Copied from the schedule's boost and may be null.
     */
    private final Integer durationLimit;
    private final boolean enabled;
    private final GrassType grassType;
    /**
     * True when at least one Weekday is excluded or has exclusion slots, as computed in
     * Factory.create.
     */
    private final boolean hasSlots;
    /**
     * Null when the schedule carries no nutrition.
     */
    private final ScheduleLimits limits;
    /**
     * Copied from the schedule's ignore-rain flag and may be null.
     */
    private final Boolean manualOverride;
    private final SoilType soilType;
    /**
     * Copied from the schedule's auto mode flag.
     */
    private final boolean weeklyRepeat;

    public static final class Factory {
        private Factory() {
        }

        public Factory(j.k0.d.j_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Reads each setting from the schedule once and returns a new value; the species and soil
         * switches copy enum constants by name.
         */
        public final AutoScheduleSettings create(MowerSchedule mowerSchedule) {
            boolean hasSlots;
            SoilType soilType;
            q.c(mowerSchedule, "weedAutoSchedule");
            boolean isEnabled = mowerSchedule.getEnabled();
            // Stays null when the schedule has no grass species.
            GrassType grassType = null;
            Boolean ignoreRain = mowerSchedule.getIgnoreRain();
            ScheduleLimits limits = ScheduleLimits.Companion.fromNutrition(mowerSchedule.getNutrition());
            MowerSchedule.GrassSpecies grassSpecies = mowerSchedule.getGrassSpecies();
            if (grassSpecies != null) {
                switch (grassSpecies) {
                    case FESTUCA_ARUNDINACEA:
                        grassType = GrassType.FESTUCA_ARUNDINACEA;
                        break;
                    case LOLIUM_PERENNE:
                        grassType = GrassType.LOLIUM_PERENNE;
                        break;
                    case POA_PRATENSIS:
                        grassType = GrassType.POA_PRATENSIS;
                        break;
                    case FESTUCA_RUBRA:
                        grassType = GrassType.FESTUCA_RUBRA;
                        break;
                    case AGROSTIS_STOLONIFERA:
                        grassType = GrassType.AGROSTIS_STOLONIFERA;
                        break;
                    case MIXED_SPECIES:
                        grassType = GrassType.MIXED_SPECIES;
                        break;
                    default:
                        grassType = null;
                        break;
                }
            }
            // A null soil type gives null, in the same way as a missing grass species.
            MowerSchedule.SoilType mowerSoilType = mowerSchedule.getSoilType();
            if (mowerSoilType != null) {
                switch (mowerSoilType) {
                    case CLAY:
                        soilType = SoilType.CLAY;
                        break;
                    case SILT:
                        soilType = SoilType.SILT;
                        break;
                    case SAND:
                        soilType = SoilType.SAND;
                        break;
                    case IGNORE:
                        soilType = SoilType.IGNORE;
                        break;
                    default:
                        soilType = null;
                        break;
                }
            } else {
                soilType = null;
            }
            // Any weekday that is excluded or has exclusion slots counts
            Weekday[] values = Weekday.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    hasSlots = false;
                    break;
                }
                Weekday weekday = values[index];
                if (mowerSchedule.isExcluded(weekday) || !mowerSchedule.getExclusionSlots(weekday).isEmpty()) {
                    hasSlots = true;
                    break;
                }
                index++;
            }
            boolean isAutoMode = mowerSchedule.getAutoMode();
            Integer boost = mowerSchedule.getBoost();
            // Argument order matters here: ignoreRain fills manualOverride, isAutoMode fills
            // weeklyRepeat and boost fills durationLimit.
            return new AutoScheduleSettings(isEnabled, grassType, soilType, ignoreRain, limits, hasSlots, isAutoMode, boost);
        }
    }

    public enum GrassType {
        FESTUCA_ARUNDINACEA,
        LOLIUM_PERENNE,
        POA_PRATENSIS,
        FESTUCA_RUBRA,
        AGROSTIS_STOLONIFERA,
        MIXED_SPECIES
    }

    /**
     * Three integers named as minute bounds and a step, stored without any check on their order or
     * sign.
     */
    public static final class ScheduleLimits {
        public static final Companion Companion = new Companion(null);
        private final int maxMinutes;
        private final int minMinutes;
        private final int stepMinutes;

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 defaultConstructorMarker) {
                this();
            }

            public final ScheduleLimits fromNutrition(MowerSchedule.Nutrition nutrition) {
                if (nutrition != null) {
                    // The mapping is positional: N becomes the minimum, P the maximum and K the
                    // step, so nutrition of 5, 20, 5 yields limits of 5 to 20 in steps of 5.
                    return new ScheduleLimits(nutrition.getN(), nutrition.getP(), nutrition.getK());
                }
                return null;
            }
        }

        public ScheduleLimits(int minMinutes, int maxMinutes, int stepMinutes) {
            this.minMinutes = minMinutes;
            this.maxMinutes = maxMinutes;
            this.stepMinutes = stepMinutes;
        }

        public final int getMinMinutes() {
            return this.minMinutes;
        }

        public final int getMaxMinutes() {
            return this.maxMinutes;
        }

        public final int getStepMinutes() {
            return this.stepMinutes;
        }
    }

    public enum SoilType {
        CLAY,
        SILT,
        SAND,
        IGNORE
    }

    /**
     * Several parameters share a type, so swapped booleans or Integers compile without complaint.
     */
    public AutoScheduleSettings(boolean enabled, GrassType grassType, SoilType soilType, Boolean manualOverride, ScheduleLimits limits, boolean hasSlots, boolean weeklyRepeat, Integer durationLimit) {
        this.enabled = enabled;
        this.grassType = grassType;
        this.soilType = soilType;
        this.manualOverride = manualOverride;
        this.limits = limits;
        this.hasSlots = hasSlots;
        this.weeklyRepeat = weeklyRepeat;
        this.durationLimit = durationLimit;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean getHasSlots() {
        return this.hasSlots;
    }

    public final Boolean getManualOverride() {
        return this.manualOverride;
    }

    public final GrassType getGrassType() {
        return this.grassType;
    }

    public final SoilType getSoilType() {
        return this.soilType;
    }

    public final ScheduleLimits getLimits() {
        return this.limits;
    }

    public final boolean isWeeklyRepeat() {
        return this.weeklyRepeat;
    }

    public final Integer getDurationLimit() {
        return this.durationLimit;
    }
}
