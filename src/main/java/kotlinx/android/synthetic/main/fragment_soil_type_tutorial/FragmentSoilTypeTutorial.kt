@file:JvmName("FragmentSoilTypeTutorial")

package kotlinx.android.synthetic.main.fragment_soil_type_tutorial

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorviria.landroid.core.tutorials.TutorialView
import com.google.android.material.tabs.TabLayout
import it.positec.landroid.R

// The views of layout fragment_soil_type_tutorial that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.soil_type_tutorial_indicator: TabLayout get() = view!!.findViewById<TabLayout>(R.id.soil_type_tutorial_indicator)!!
val Fragment.soil_type_tutorial_next: TextView get() = view!!.findViewById<TextView>(R.id.soil_type_tutorial_next)!!
val Fragment.soil_type_tutorial_set: View get() = view!!.findViewById<View>(R.id.soil_type_tutorial_set)!!
val Fragment.soil_type_tutorial_view: TutorialView get() = view!!.findViewById<TutorialView>(R.id.soil_type_tutorial_view)!!
