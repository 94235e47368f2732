/*
 * Shows a schedule slot whose times are "HH:mm" strings. The row has an edge marker for enabled
 * slots and an increment label that shows how far endTimeWithIncrement moves the end time.
 * formatTime converts the times to 12-hour form when the device needs it and shows "--:--" when a
 * time is missing. Both setSlot and resetTimes take isWD, which alone decides whether the
 * increment label is visible. Children come from the memoising findCachedView, and clicks go to
 * the action button.
 */
package com.dorviria.landroid.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.dorviria.landroid.ViewIds
import com.dorviria.landroid.features.schedule.TimeSlot
import it.positec.landroid.R
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ScheduleSlotView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var formatterAmPm: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")

    private val formatter24Hours: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    /**
     * Null or empty input gives "--:--". Otherwise, for example, "18:30" stays "18:30" in 24-hour
     * mode and becomes "06:30 PM" in 12-hour mode.
     */
    private fun formatTime( context: Context, time: String?): String {
        var formatted = time?.let {
            if (it.isNotEmpty()) {

                // In 24-hour mode the string is returned without parsing. In 12-hour mode it is
                // parsed as HH:mm, and Joda throws IllegalArgumentException if it does not match.
                if (DateFormat.is24HourFormat(context)) {
                    it
                }else{
                    formatter24Hours.parseDateTime(it).toString(formatterAmPm)
                }
            }else{
                "--:--"
            }

        }?: "--:--"
        return formatted
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.schedule_slot_view, this, true)
    }

    private var viewCache:HashMap<Int, View>? = null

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

    fun hideLine() {
        findCachedView(ViewIds.schedule_slot_line)!!.visibility = View.GONE
    }

    /**
     * Only from/to are reset. The increment label keeps its last text, and isWD just shows or
     * hides it.
     */
    fun resetTimes(isWD: Boolean) {
        (findCachedView(ViewIds.schedule_slot_from) as AppCompatTextView).text = "--:--"
        (findCachedView(ViewIds.schedule_slot_to) as AppCompatTextView).text = "--:--"
        (findCachedView(ViewIds.schedule_slot_increment) as AppCompatTextView).visibility = if (isWD) View.VISIBLE else View.GONE
    }

    @SuppressLint("")
    fun setSlot(slot: TimeSlot, isWD: Boolean) {
        (findCachedView(ViewIds.schedule_slot_from) as AppCompatTextView).text = formatTime(context, slot.startTime)
        (findCachedView(ViewIds.schedule_slot_to) as AppCompatTextView).text = formatTime(context, slot.endTime)

        // INVISIBLE hides the edge while keeping its space in the layout.
        if(slot.enabled) {
            (findCachedView(ViewIds.schedule_slot_edge) as AppCompatImageView).visibility = View.VISIBLE
        } else {
            (findCachedView(ViewIds.schedule_slot_edge) as AppCompatImageView).visibility = View.INVISIBLE
        }

        //Set scheduleslot_increment time
        if(slot.incremented && slot.endTime.isNotEmpty()) {
            // Only reached when the slot is incremented and has an end time. Otherwise the
            // increment label keeps whatever text it had before.
            val endTimeShift: String = slot.endTimeWithIncrement
            // Both times are parsed onto the same default date. A shift past midnight therefore
            // reads as a move back, so "23:00" to "01:00" gives 22 hours with "-".
            val findTime: DateTime = formatter24Hours.parseDateTime(endTimeShift)
            val baseTime: DateTime = formatter24Hours.parseDateTime(slot.endTime)

            // The hours and minutes between base and shifted end. For example, "10:00" to "11:30"
            // gives 1 and 30, and abs drops the sign that the symbol carries.
            val period = Period(baseTime, findTime)

            // Equal times also get "-", with both parts zero.
            val sylbol: String = if(findTime.isAfter(baseTime)) "+" else "-"
            val hour =  Math.abs(period.hours)
            val min = Math.abs(period.minutes)

            // Maps zero to null so that a zero hour or minute part is dropped rather than shown.
            fun Int.NullableIfZero(): Int? {
                return if (this > 0) {
                    this
                } else {
                    null
                }
            }

            val formatHour = hour.NullableIfZero()?.let { String.format("", it) } ?: ""
            val formatMin = min.NullableIfZero()?.let { String.format("", it) } ?: ""

            var period_time = "$formatHour $formatMin"

            // trim removes the space left over when one part is empty.
            period_time = period_time.trim()

            (findCachedView(ViewIds.schedule_slot_increment) as AppCompatTextView).text = sylbol + period_time
        }

        (findCachedView(ViewIds.schedule_slot_increment) as AppCompatTextView).visibility = if (isWD) View.VISIBLE else View.GONE
    }

    /**
     * Only the action button receives the listener. The rest of the row stays unclickable.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        (findCachedView(ViewIds.schedule_slot_action) as MaterialButton).setOnClickListener(listener)
    }

}
