@file:JvmName("FragmentSoilType")

package kotlinx.android.synthetic.main.fragment_soil_type

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import it.positec.landroid.R

// The views of layout fragment_soil_type that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.soil_clay_content: View get() = view!!.findViewById<View>(R.id.soil_clay_content)!!
val Fragment.soil_clay_switch: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.soil_clay_switch)!!
val Fragment.soil_disregard_content: View get() = view!!.findViewById<View>(R.id.soil_disregard_content)!!
val Fragment.soil_disregard_switch: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.soil_disregard_switch)!!
val Fragment.soil_sand_content: View get() = view!!.findViewById<View>(R.id.soil_sand_content)!!
val Fragment.soil_sand_switch: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.soil_sand_switch)!!
val Fragment.soil_silt_content: View get() = view!!.findViewById<View>(R.id.soil_silt_content)!!
val Fragment.soil_silt_switch: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.soil_silt_switch)!!
val Fragment.soil_type_button: View get() = view!!.findViewById<View>(R.id.soil_type_button)!!
