/*
 * Opens a bottom-sheet single-choice dialog of notification levels when the level button is
 * clicked. The fragment stores its level as a string resource id, which is mapped back to a list
 * index so the current row can be preselected. The chosen index then flows through one of two
 * Function3 handlers to SettingsFragment.selectNotificationLevel.
 */
package com.dorviria.landroid.features.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import it.positec.landroid.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NotificationLevelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        BottomSheet bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
        MaterialDialog dialog = new MaterialDialog(activity, bottomSheet);
        // Null until loaded settings carry a level or the user picks one.
        Number currentLevel = SettingsFragment.getNotificationLevel(this.fragment);
        List levelNames;
        int initialSelection;
        Function3 selection;
        int defaultsMask;
        // The mask tells the defaults stub which arguments to replace by their default values.
        if (currentLevel != null) {
            int levelRes = currentLevel.intValue();
            levelNames = SettingsFragment.getNotificationLevelNames(this.fragment);
            // The stored value is R.string.common_notices or R.string.common_warnings. Notices
            // maps to row 0, and any other value maps to row 1.
            initialSelection = levelRes == R.string.common_notices ? 0 : 1;
            selection = new NotificationLevelSelectedWithCurrent(dialog, this);
            defaultsMask = 21;
        } else {
            levelNames = SettingsFragment.getNotificationLevelNames(this.fragment);
            // With no stored level, the mask resets initialSelection to -1: no row is preselected.
            initialSelection = 0;
            selection = new NotificationLevelSelectedDefault(this);
            defaultsMask = 29;
        }

        // Bit 8 of the mask decides the row. 21 & 8 is 0, so the computed row is kept; 29 & 8 is
        // 8, so -1 is passed instead.
        DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, levelNames, null, (defaultsMask & 8) != 0 ? -1 : initialSelection, true, -1, -1, selection);
        dialog.show();
    }

    NotificationLevelClickListener(SettingsFragment outer) {
        this.fragment = outer;
    }

    final SettingsFragment fragment;
}
