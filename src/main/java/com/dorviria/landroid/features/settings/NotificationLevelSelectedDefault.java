/*
 * Selection callback used when no level is stored yet. Its three-argument invoke unboxes the row
 * index and forwards it to SettingsFragment.selectNotificationLevel on the listener's fragment,
 * which updates the label and the stored level.
 */
package com.dorviria.landroid.features.settings;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotificationLevelSelectedDefault extends Lambda implements Function3 {
    NotificationLevelSelectedDefault(NotificationLevelClickListener listener) {
        super(3);
        this.clickListener = listener;
    }

    public final void handle(MaterialDialog dialog, int selected, CharSequence text) {
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(text, "<anonymous parameter 2>");
        // The dialog and the row text are only null-checked; the index alone decides the level.
        SettingsFragment.selectNotificationLevel(this.clickListener.fragment, selected);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.handle((MaterialDialog)p1, ((Number)p2).intValue(), (CharSequence)p3);
        return Unit.INSTANCE;
    }

    final NotificationLevelClickListener clickListener;
}
