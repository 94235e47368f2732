/*
 * Sets up an info bottom-sheet dialog whose custom view holds a close button: it rounds the view's
 * top corners, opens the sheet at the view's full height and closes the dialog when that button is
 * tapped.
 */
package com.dorviria.landroid.features.schedule

import android.widget.ImageButton
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.getCustomView
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.extensions.setTopRadius

internal object InfoDialogSetup : (MaterialDialog)->Unit {
    override fun invoke(dialog: MaterialDialog) {
        val customView = dialog.getCustomView()
        customView.setTopRadius()
        dialog.onShow {
            // The height is read only when the dialog shows, after the custom view has been
            // measured.
            it.setPeekHeight(customView.measuredHeight)
        }
        // The !! throws if the custom layout lacks this button.
        customView.findViewById<ImageButton>(ViewIds.dialog_info_close)!!.setOnClickListener {
            dialog.dismiss()
        }
    }
}
