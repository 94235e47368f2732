/*
 * Maps each UnitSystem ordinal to a case number: IMPERIAL gets 1, and every other constant keeps
 * the array default 0.
 */
package com.dorviria.landroid.features.statistics;

import app.user.profile.UnitSystem;

public final class UnitSystemSwitchMap {
    public static final int[] $SwitchMap$com$positecgroup$domain$account$user$settings$UnitSystem = new int[UnitSystem.values().length];

    static {
        $SwitchMap$com$positecgroup$domain$account$user$settings$UnitSystem[UnitSystem.IMPERIAL.ordinal()] = 1;
    }
}
