@file:JvmName("FragmentRainDelay")

package kotlinx.android.synthetic.main.fragment_rain_delay

import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import it.positec.landroid.R

// The views of layout fragment_rain_delay that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.delay_time_wrapper: View get() = view!!.findViewById<View>(R.id.delay_time_wrapper)!!
val Fragment.hours_label: TextView get() = view!!.findViewById<TextView>(R.id.hours_label)!!
val Fragment.hours_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.hours_picker)!!
val Fragment.minutes_picker: NumberPicker get() = view!!.findViewById<NumberPicker>(R.id.minutes_picker)!!
val Fragment.mow_when_raining_checkbox: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.mow_when_raining_checkbox)!!
val Fragment.mow_when_raining_toggler: View get() = view!!.findViewById<View>(R.id.mow_when_raining_toggler)!!
val Fragment.why_rain_delay_info_btn: View get() = view!!.findViewById<View>(R.id.why_rain_delay_info_btn)!!
