@file:JvmName("FragmentLawnSizeCalculator")

package kotlinx.android.synthetic.main.fragment_lawn_size_calculator

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import it.positec.landroid.R

// The views of layout fragment_lawn_size_calculator that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.acquiring_location_message: View get() = view!!.findViewById<View>(R.id.acquiring_location_message)!!
val Fragment.main_progress: View get() = view!!.findViewById<View>(R.id.main_progress)!!
val Fragment.start_stop_toggle: TextView get() = view!!.findViewById<TextView>(R.id.start_stop_toggle)!!
val Fragment.tracking_status: ImageView get() = view!!.findViewById<ImageView>(R.id.tracking_status)!!
