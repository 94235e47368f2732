/*
 * Click listener that dismisses the MaterialDialog it was built with; LockFragment attaches it to
 * the info sheet's close button.
 */
package com.dorviria.landroid.features.lock;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class DismissClickListener implements View.OnClickListener {
    final MaterialDialog dialog;

    DismissClickListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
