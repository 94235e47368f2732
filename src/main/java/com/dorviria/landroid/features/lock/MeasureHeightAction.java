/*
 * Show-event callback that LockFragment uses so the info sheet's peek height is taken after its
 * content view has been measured; invoke(Object) adapts the typed invoke to the Function1
 * interface and returns Unit.
 */
package com.dorviria.landroid.features.lock;

import android.view.View;

import com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sets the sheet's peek height to the measured height of the given view */
final class MeasureHeightAction extends Lambda implements Function1 {
    final View view;

    MeasureHeightAction(View view) {
        super(1);
        this.view = view;
    }

    public final void invoke(MaterialDialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        View view = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        BottomSheetsKt.setPeekHeight(it, view.getMeasuredHeight(), null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }
}
