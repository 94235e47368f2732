/*
 * One-argument Kotlin function passed to a dialog's show callback. When called with the shown
 * dialog, it sets that bottom sheet's peek height from the view captured at construction, and
 * invoke returns Unit.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogSizeAction extends Lambda implements Function1 {

    final View anchorView;

    DialogSizeAction(View view) {
        super(1);
        this.anchorView = view;
    }

    public final void handle(MaterialDialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        View view = anchorView;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Let the bottom sheet peek at the full height of its content
        BottomSheetsKt.setPeekHeight(it, view.getMeasuredHeight(), null);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast without a check, so invoke throws ClassCastException unless it
        // receives a MaterialDialog.
        handle((MaterialDialog) p1);
        return Unit.INSTANCE;
    }
}
