/*
 * Stores the ErrorMessageFormatter in MowerStatusActivity.messageUtils, which handleFailure reads
 * and requires to be non-null.
 */
package com.dorviria.landroid.features.mowerStatus;

import com.dorviria.landroid.common.error.ErrorMessageFormatter;

public final class MowerStatusActivityInjector {
    public static void injectMessageUtils(MowerStatusActivity mowerStatusActivity, ErrorMessageFormatter messageUtils) {
        mowerStatusActivity.messageUtils = messageUtils;
    }
}
