/*
 * A ConstraintLayout row that inflates irrigation_slot_view and shows one schedule time slot as a
 * from/to pair with an image, an arrow, a line and an action button. Every method reaches its
 * children through findCachedView, which remembers what findViewById found. setSlot writes both
 * times in 12- or 24-hour form, resetTimes puts placeholders back, and enable/disable switch
 * between full and dimmed opacity. The action button is also where click listeners end up.
 */
package com.dorviria.landroid.core.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mower.schedule.WeekSchedule as SlotSchedule
import com.google.android.material.button.MaterialButton
import com.dorviria.landroid.ViewIds
import it.positec.landroid.R
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class IrrigationSlotView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var formatterAmPm: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")

    private val formatter24Hours: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    /**
     * Reads the device 12/24-hour setting on each call, so a change to it shows on the next
     * setSlot. For example, 14:05 becomes "02:05 PM" in 12-hour mode and "14:05" otherwise.
     */
    private fun formatTime(value: LocalTime): String {
        return if (!DateFormat.is24HourFormat(context)) {
            value.toString(formatterAmPm)
        } else {
            value.toString(formatter24Hours)
        }
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this view.
     * Every findCachedView lookup depends on this having run.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.irrigation_slot_view, this, true)
    }

    /**
     * Created on first lookup. It maps a view id to the child found for it.
     */
    private var viewCache:HashMap<Int, View>? = null

    /**
     * Returns the stored child for id, or searches with findViewById and stores any hit. A miss is
     * not stored, so it is searched again on each call and returns null. The callers below cast it
     * or use !!, which then throws.
     */
    fun findCachedView(id:Int):View? {
        if(viewCache==null){
            viewCache = HashMap()
        }

        return viewCache?.let {
            it[id] ?: run {
                findViewById<View>(id)?.also { v ->
                    it[id] = v
                }
            }
        }
    }

    /**
     * GONE removes the line from the layout, and nothing in this class sets it back to visible.
     */
    fun hideLine() {
        findCachedView(ViewIds.irrigation_slot_line)!!.visibility = View.GONE
    }

    fun resetTimes() {
        (findCachedView(ViewIds.irrigation_slot_from) as AppCompatTextView).text = "--:--"
        (findCachedView(ViewIds.irrigation_slot_to) as AppCompatTextView).text = "--:--"
    }

    /**
     * Both texts come from the slot's LocalTime values through formatTime.
     */
    fun setSlot(slot: SlotSchedule.TimeSlot) {
        (findCachedView(ViewIds.irrigation_slot_from) as AppCompatTextView).text = formatTime(slot.startTime)
        (findCachedView(ViewIds.irrigation_slot_to) as AppCompatTextView).text = formatTime(slot.endTime)
    }

    /**
     * Dims the parts to 20% opacity and removes the action button. That also takes away the only
     * view that receives the listener set by setOnClickListener.
     */
    fun disable() {
        (findCachedView(ViewIds.irrigation_slot_image) as AppCompatImageView).alpha = 0.2f
        (findCachedView(ViewIds.irrigation_slot_from) as AppCompatTextView).alpha = 0.2f
        (findCachedView(ViewIds.irrigation_slot_to) as AppCompatTextView).alpha = 0.2f
        (findCachedView(ViewIds.irrigation_slot_arrow) as AppCompatImageView).alpha = 0.2f
        findCachedView(ViewIds.irrigation_slot_line)!!.alpha = 0.2f
        (findCachedView(ViewIds.irrigation_slot_action) as MaterialButton).visibility = View.GONE
    }

    /**
     * Undoes disable by restoring full opacity and showing the action button. A line hidden by
     * hideLine stays GONE.
     */
    fun enable() {
        (findCachedView(ViewIds.irrigation_slot_image) as AppCompatImageView).alpha = 1f
        (findCachedView(ViewIds.irrigation_slot_from) as AppCompatTextView).alpha = 1f
        (findCachedView(ViewIds.irrigation_slot_to) as AppCompatTextView).alpha = 1f
        (findCachedView(ViewIds.irrigation_slot_arrow) as AppCompatImageView).alpha = 1f
        findCachedView(ViewIds.irrigation_slot_line)!!.alpha = 1f
        (findCachedView(ViewIds.irrigation_slot_action) as MaterialButton).visibility = View.VISIBLE
    }

    /**
     * Hands the listener to the inner action button instead of this layout, so taps elsewhere on
     * the row do nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        (findCachedView(ViewIds.irrigation_slot_action) as MaterialButton).setOnClickListener(listener)
    }

}
