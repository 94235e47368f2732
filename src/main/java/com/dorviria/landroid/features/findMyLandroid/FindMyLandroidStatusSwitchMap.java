/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements. Both arrays are sized from the enums and filled once when the class is initialised.
 * HealthStatus OK, ERROR and UNKNOWN map to 1, 2 and 3. UnitSystem.IMPERIAL maps to 1.
 */
package com.dorviria.landroid.features.findMyLandroid;

import domain.mower.status.HealthStatus;
import app.user.profile.UnitSystem;

// Maps enum ordinals to the case indices used by switch statements.
public final class FindMyLandroidStatusSwitchMap {
    public static final int[] $SwitchMap$com$app$domain$features$mower$entity$Status = new int[HealthStatus.values().length];
    public static final int[] $SwitchMap$com$app$domain$features$settings$entity$UnitSystem;

    static {
        // Example: the slot at HealthStatus.ERROR.ordinal() holds 2; any HealthStatus constant not
        // listed keeps the default 0, which matches no case.
        $SwitchMap$com$app$domain$features$mower$entity$Status[HealthStatus.OK.ordinal()] = 1;
        $SwitchMap$com$app$domain$features$mower$entity$Status[HealthStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$app$domain$features$mower$entity$Status[HealthStatus.UNKNOWN.ordinal()] = 3;
        $SwitchMap$com$app$domain$features$settings$entity$UnitSystem = new int[UnitSystem.values().length];
        // Only IMPERIAL gets an entry, so every other UnitSystem value reads 0 and falls to the
        // default branch.
        $SwitchMap$com$app$domain$features$settings$entity$UnitSystem[UnitSystem.IMPERIAL.ordinal()] = 1;
    }
}
