package com.dorviria.landroid.features.addMower.readSerialNumber;

import com.dorviria.landroid.navigation.Navigator;

public final class SerialNumberQrCodeNavigatorInjector {

    /**
     * Sets the navigator field that the QR screen uses to go on.
     */
    public static void setNavigator(SerialNumberQrCodeFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
