/*
 * Builds MaterialDialog instances for the activity: a blocking progress dialog that is returned
 * unshown, and an info bottom sheet that is shown at once. Both inflate a layout, fill its views
 * and pass the caller's dismiss callback to the dialog's dismiss listener. The string and menu
 * helpers turn HTML markup into spans so a menu item's title can be recolored through a font tag.
 */
package com.dorviria.landroid.core.platform

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.extensions.setTopRadius
import it.positec.landroid.R
import java.util.Locale

/**
 * Builds a non-cancelable progress dialog showing the given body text
 */
fun BaseActivity.getProgressDialog(
    body: String,
    dismissListener: (() -> Unit)?
): MaterialDialog {
    // Each `!!` lookup throws if the inflated layout lacks that view id.
    val dialogContentView = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null)
    dialogContentView.findViewById<AppCompatTextView>(ViewIds.body)!!.text = body
    return MaterialDialog(this).apply {
        customView(view = dialogContentView)
        // The back key and outside touches cannot close it, so the caller must call dismiss
        // itself.
        cancelable(false)
        cancelOnTouchOutside(false)
        // This runs on every dismissal, whatever triggered it.
        setOnDismissListener {
            dismissListener?.invoke()
        }
    }
}

/**
 * Display a cute info dialog
 */
fun BaseActivity.showInfoDialog(
    @StringRes headerRes: Int,
    @DrawableRes imageRes: Int,
    @StringRes messageRes: Int,
    shouldShowImage: Boolean,
    dismissListener: (() -> Unit)?
) {
    // Only the layout differs between branches; the same title, image and body are filled in
    // either way.
    val dialogContentView = if (shouldShowImage) {
        LayoutInflater.from(this).inflate(R.layout.dialog_info_top_image, null).apply {
            findViewById<AppCompatTextView>(com.karumi.dexter.R.id.title)!!.text = this@showInfoDialog.getString(headerRes)
            findViewById<AppCompatImageView>(com.karumi.dexter.R.id.image)!!.setImageResource(imageRes)
            findViewById<AppCompatTextView>(R.id.body)!!.text = this@showInfoDialog.getString(messageRes)
        }
    } else {
        LayoutInflater.from(this).inflate(R.layout.dialog_info, null).apply {
            findViewById<AppCompatTextView>(com.karumi.dexter.R.id.title)!!.text = this@showInfoDialog.getString(headerRes)
            findViewById<AppCompatImageView>(com.karumi.dexter.R.id.image)!!.setImageResource(imageRes)
            findViewById<AppCompatTextView>(R.id.body)!!.text = this@showInfoDialog.getString(messageRes)
        }
    }
    val infoDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        customView(view = dialogContentView)
        cornerRadius(res = R.dimen.info_dialog_radius)
        dialogContentView.setTopRadius()
        // Tapping close dismisses the sheet, which also runs the dismiss listener below.
        getCustomView().findViewById<ImageButton>(R.id.dialog_info_close)!!
            .setOnClickListener {
                dismiss()
            }
        setOnDismissListener {
            dismissListener?.invoke()
        }
        onShow {
            // Peek height is only known once the content view has been measured
            val viewPeekHeight = dialogContentView.measuredHeight
            it.setPeekHeight(viewPeekHeight)
        }
    }
    infoDialog.show()
}

fun String.parseAsHtml(): Spanned {
    // API 24 and up takes an explicit mode; older versions only have the single-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * This extension sets the title color of a MenuItem
 */
fun MenuItem.setTitleColor(titleColor: Int) {
    // Takes an ARGB int and keeps only the RGB hex digits, e.g. 0xFFFF0000 becomes "FFFF0000",
    // then "FF0000".
    val hexadecimalColor: String = Integer.toHexString(titleColor).toUpperCase(Locale.getDefault()).substring(2)
    // The title is interpolated as plain text, so any spans it already had are replaced by the new
    // font span.
    title = "<font color='#$hexadecimalColor'>$title</font>".parseAsHtml()
}
