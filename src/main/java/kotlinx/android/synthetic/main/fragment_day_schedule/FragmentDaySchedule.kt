/*
 * Extension properties that find the day-schedule screen's controls by id in any Fragment, with
 * JvmName making them static getters of a FragmentDaySchedule class for Java callers. Nothing is
 * cached, so each read repeats findViewById. Reading one before the fragment has a view, after its
 * view is destroyed, or in a layout lacking the id throws NullPointerException from the !!
 * operators.
 */
@file:JvmName("FragmentDaySchedule")

package kotlinx.android.synthetic.main.fragment_day_schedule

import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import it.positec.landroid.R

// The views of layout fragment_day_schedule that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.day_schedule_edge_routine_checkbox: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.day_schedule_edge_routine_checkbox)!!
/**
 * Typed only as View, so anything beyond visibility, clicks and layout needs a cast.
 */
val Fragment.day_schedule_edge_routine_info: View get() = view!!.findViewById<View>(R.id.day_schedule_edge_routine_info)!!
val Fragment.day_schedule_edge_routine_label: View get() = view!!.findViewById<View>(R.id.day_schedule_edge_routine_label)!!
val Fragment.day_schedule_enabled_checkbox: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.day_schedule_enabled_checkbox)!!
/**
 * The fragment_no_working_time_day package declares properties of this same name and id; the
 * import decides which one a caller gets, and both look up the same id.
 */
val Fragment.day_schedule_end_hours_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_end_hours_picker)!!
val Fragment.day_schedule_end_meridian_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_end_meridian_picker)!!
val Fragment.day_schedule_end_minutes_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_end_minutes_picker)!!
val Fragment.day_schedule_is_enabled_toggler: View get() = view!!.findViewById<View>(R.id.day_schedule_is_enabled_toggler)!!
val Fragment.day_schedule_start_end_wrapper: View get() = view!!.findViewById<View>(R.id.day_schedule_start_end_wrapper)!!
val Fragment.day_schedule_start_hours_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_start_hours_picker)!!
val Fragment.day_schedule_start_meridian_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_start_meridian_picker)!!
val Fragment.day_schedule_start_minutes_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_start_minutes_picker)!!
