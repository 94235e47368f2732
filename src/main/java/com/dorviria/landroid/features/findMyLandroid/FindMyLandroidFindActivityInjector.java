/*
 * Writes the ErrorMessageFormatter straight into the activity's public messageUtils field.
 */
package com.dorviria.landroid.features.findMyLandroid;

import com.dorviria.landroid.common.error.ErrorMessageFormatter;

public final class FindMyLandroidFindActivityInjector {
    public static void injectMessageUtils(FindMyLandroidFindActivity instance, ErrorMessageFormatter messageUtils) {
        instance.messageUtils = messageUtils;
    }
}
