@file:JvmName("FragmentNoWorkingTimeDay")

package kotlinx.android.synthetic.main.fragment_no_working_time_day

import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import it.positec.landroid.R

// The views of layout fragment_no_working_time_day that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.day_schedule_end_hours_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_end_hours_picker)!!
val Fragment.day_schedule_end_meridian_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_end_meridian_picker)!!
val Fragment.day_schedule_end_minutes_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_end_minutes_picker)!!
val Fragment.day_schedule_start_hours_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_start_hours_picker)!!
val Fragment.day_schedule_start_meridian_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_start_meridian_picker)!!
val Fragment.day_schedule_start_minutes_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.day_schedule_start_minutes_picker)!!
val Fragment.delete_btn: View get() = view!!.findViewById<View>(R.id.delete_btn)!!
