package com.dorviria.landroid.common.error;

import android.content.Context;

import app.result.AppError;

import com.dorviria.landroid.extensions.ErrorMessageExtensions;

/**
 * Turns an AppError into the text shown to the user: the string that
 * ErrorMessageExtensions.toMessageResId maps it to, in the app's language. The screens hold it as
 * "messageUtils".
 */
public final class ErrorMessageFormatter {
    private final Context context;

    public ErrorMessageFormatter(Context context) {
        this.context = context;
    }

    public final String getErrorMessage(AppError error) {
        return context.getString(ErrorMessageExtensions.toMessageResId(error));
    }
}
