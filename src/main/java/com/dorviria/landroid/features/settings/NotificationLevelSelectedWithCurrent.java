/*
 * Selection callback used when a level is already stored. It forwards the chosen row index to
 * SettingsFragment.selectNotificationLevel, which shows that row's name and stores the matching
 * string resource id.
 */
package com.dorviria.landroid.features.settings;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotificationLevelSelectedWithCurrent extends Lambda implements Function3 {
    NotificationLevelSelectedWithCurrent(MaterialDialog dialog, NotificationLevelClickListener listener) {
        super(3);
        this.clickListener = listener;
    }

    public final void handle(MaterialDialog dialog, int selected, CharSequence text) {
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(text, "<anonymous parameter 2>");
        SettingsFragment.selectNotificationLevel(this.clickListener.fragment, selected);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The boxed index from the dialog is unboxed before forwarding, and the result is always
        // Unit.
        this.handle((MaterialDialog)p1, ((Number)p2).intValue(), (CharSequence)p3);
        return Unit.INSTANCE;
    }

    final NotificationLevelClickListener clickListener;
}
