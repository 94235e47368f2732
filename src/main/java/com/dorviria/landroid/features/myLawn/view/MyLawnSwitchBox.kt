package com.dorviria.landroid.features.myLawn.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.features.myLawn.boostbox.MyLawnBox
import com.google.android.material.switchmaterial.SwitchMaterial
import it.positec.landroid.R

/**
 * A [MyLawnBox] with a switch and a boost control (less / add). The switch stays usable while the
 * box is disabled, since it is what enables the box; the boost buttons work only while the box is
 * enabled. Boost levels go from -1 (not set) to 2.
 */
class MyLawnSwitchBox(context: Context) : MyLawnBox(context, null, 0, R.layout.my_lawn_switch_box) {

    private var onChecked: ((Boolean) -> Unit)? = null
    private var onAdd: (() -> Unit)? = null
    private var onLess: (() -> Unit)? = null
    private var infoDialog: MaterialDialog? = null
    private var boost = -1

    private val switchWidget: SwitchMaterial
        get() = `_$_findCachedViewById`(ViewIds.switch_widget) as SwitchMaterial

    init {
        switchWidget.setOnCheckedChangeListener { _, checked -> onChecked?.invoke(checked) }
        `_$_findCachedViewById`(ViewIds.my_lawn_boost_add).setOnClickListener { if (!disabled) onAdd?.invoke() }
        `_$_findCachedViewById`(ViewIds.my_lawn_boost_less).setOnClickListener { if (!disabled) onLess?.invoke() }
        `_$_findCachedViewById`(ViewIds.info_btn).apply {
            visibility = View.GONE
            setOnClickListener { infoDialog?.show() }
        }
    }

    /** Sets icon, title, value and active colour (a colour resource) as [MyLawnBox.customize] does, then the switch. */
    fun customize(iconRes: Int, title: String, value: String, activeColor: Int, checked: Boolean): MyLawnSwitchBox {
        customize(iconRes, title, value, activeColor, null, null)
        setChecked(checked)
        return this
    }

    val isChecked: Boolean
        get() = switchWidget.isChecked

    /** Sets the switch from the screen's data; the checked listener hears only the user's taps. */
    fun setChecked(checked: Boolean) {
        val listener = onChecked
        onChecked = null
        switchWidget.isChecked = checked
        onChecked = listener
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        onChecked = listener
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        onAdd = listener
    }

    fun setOnLessClickListener(listener: () -> Unit) {
        onLess = listener
    }

    /** Shows the level (none for -1) and which of less / add can still be used. */
    fun setBoost(level: Int) {
        boost = level
        boxValue = if (level < 0) "" else context.getString(R.string.my_lawn_boost_level, level)
        applyBoostButtons()
    }

    /** The info button opens a bottom sheet with [layoutRes]; [then] sets up its views. */
    fun showInfoDialog(layoutRes: Int, then: (MaterialDialog) -> Unit) {
        infoDialog?.dismiss()
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.customView(layoutRes)
        dialog.cornerRadius(null, R.dimen.info_dialog_radius)
        dialog.window?.setDimAmount(0f)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        infoDialog = dialog
        `_$_findCachedViewById`(ViewIds.info_btn).visibility = View.VISIBLE
        then(dialog)
    }

    override fun applyColors() {
        super.applyColors()
        applyBoostButtons()
    }

    private fun applyBoostButtons() {
        val canLess = !disabled && boost > 0
        val canAdd = !disabled && boost < 2
        `_$_findCachedViewById`(ViewIds.my_lawn_boost_less).alpha = if (canLess) 1f else 0.2f
        `_$_findCachedViewById`(ViewIds.my_lawn_boost_less_bg).alpha = if (canLess) 1f else 0.2f
        `_$_findCachedViewById`(ViewIds.my_lawn_boost_add).alpha = if (canAdd) 1f else 0.2f
        `_$_findCachedViewById`(ViewIds.my_lawn_boost_add_bg).alpha = if (canAdd) 1f else 0.2f
    }
}
