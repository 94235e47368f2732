package com.dorviria.landroid.features.mowerStatus;

import domain.mower.status.MowerStatus;

// Switch indices for the mower state values handled by the status screen.
public final class WhenMappings {
    /**
     * Sized by the number of MowerState values, so every ordinal has a slot. UNKNOWN maps to 1,
     * PAUSE to 2 and GOING_HOME to 3; every other state keeps the array's default of 0.
     */
    public static final int[] $SwitchMap$com$app$domain$features$mower$entity$MowerStatus$State = new int[MowerStatus.MowerState.values().length];

    static {
        $SwitchMap$com$app$domain$features$mower$entity$MowerStatus$State[MowerStatus.MowerState.UNKNOWN.ordinal()] = 1;
        $SwitchMap$com$app$domain$features$mower$entity$MowerStatus$State[MowerStatus.MowerState.PAUSE.ordinal()] = 2;
        $SwitchMap$com$app$domain$features$mower$entity$MowerStatus$State[MowerStatus.MowerState.GOING_HOME.ordinal()] = 3;
    }
}
