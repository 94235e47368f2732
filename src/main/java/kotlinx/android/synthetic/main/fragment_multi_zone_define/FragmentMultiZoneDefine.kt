@file:JvmName("FragmentMultiZoneDefine")

package kotlinx.android.synthetic.main.fragment_multi_zone_define

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import it.positec.landroid.R

// The views of layout fragment_multi_zone_define that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.btnZone1: TextView get() = view!!.findViewById<TextView>(R.id.btnZone1)!!
val Fragment.btnZone2: TextView get() = view!!.findViewById<TextView>(R.id.btnZone2)!!
val Fragment.btnZone3: TextView get() = view!!.findViewById<TextView>(R.id.btnZone3)!!
val Fragment.btnZone4: TextView get() = view!!.findViewById<TextView>(R.id.btnZone4)!!
val Fragment.multi_zone_enable_switch: View get() = view!!.findViewById<View>(R.id.multi_zone_enable_switch)!!
val Fragment.zoneFourCheckImg: View get() = view!!.findViewById<View>(R.id.zoneFourCheckImg)!!
val Fragment.zoneFourMarkButton: MaterialButton get() = view!!.findViewById<MaterialButton>(R.id.zoneFourMarkButton)!!
val Fragment.zoneOneCheckImg: View get() = view!!.findViewById<View>(R.id.zoneOneCheckImg)!!
val Fragment.zoneOneMarkButton: MaterialButton get() = view!!.findViewById<MaterialButton>(R.id.zoneOneMarkButton)!!
val Fragment.zoneThreeCheckImg: View get() = view!!.findViewById<View>(R.id.zoneThreeCheckImg)!!
val Fragment.zoneThreeMarkButton: MaterialButton get() = view!!.findViewById<MaterialButton>(R.id.zoneThreeMarkButton)!!
val Fragment.zoneTwoCheckImg: View get() = view!!.findViewById<View>(R.id.zoneTwoCheckImg)!!
val Fragment.zoneTwoMarkButton: MaterialButton get() = view!!.findViewById<MaterialButton>(R.id.zoneTwoMarkButton)!!
