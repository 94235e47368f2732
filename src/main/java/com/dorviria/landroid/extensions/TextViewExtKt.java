/*
 * Looks up a color resource id through the TextView's own Context and applies the resulting color
 * as its text color.
 */
package com.dorviria.landroid.extensions;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class TextViewExtKt {
    public static final void setTextColorFromResource(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }
}
