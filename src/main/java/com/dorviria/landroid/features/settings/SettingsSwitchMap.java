package com.dorviria.landroid.features.settings;

import app.pairing.DisplayMode;

/**
 * Maps display mode constants to the case indices used by switch statements.
 */
public final class SettingsSwitchMap {
    /**
     * Indexed by enum ordinal. Constants not listed keep 0, which matches no case. Sizing by
     * values().length covers every constant.
     */
    public static final int[] $SwitchMap$com$app$domain$mower$usecase$display$DisplayMode = new int[DisplayMode.values().length];

    static {
        $SwitchMap$com$app$domain$mower$usecase$display$DisplayMode[DisplayMode.MANUAL_DISPLAY.ordinal()] = 1;
        $SwitchMap$com$app$domain$mower$usecase$display$DisplayMode[DisplayMode.NOT_SUPPORTED.ordinal()] = 2;
    }
}
