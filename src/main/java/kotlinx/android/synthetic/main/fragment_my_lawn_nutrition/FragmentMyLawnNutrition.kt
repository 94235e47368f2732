/*
 * Finds the lawn nutrition screen's views by id in any Fragment's root view on every read, exposed
 * to Java as static getters of FragmentMyLawnNutrition; the !! operators throw
 * NullPointerException when the view is not created yet or the id is missing.
 */
@file:JvmName("FragmentMyLawnNutrition")

package kotlinx.android.synthetic.main.fragment_my_lawn_nutrition

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import it.positec.landroid.R

// The views of layout fragment_my_lawn_nutrition that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.nutrition_image: ImageView get() = view!!.findViewById<ImageView>(R.id.nutrition_image)!!
val Fragment.nutrition_image_description: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_image_description)!!
/**
 * Nitrogen, phosphorus and potassium each get an EditText plus title and description TextViews;
 * nothing here turns the typed text into a number, so readers parse getText() themselves.
 */
val Fragment.nutrition_input_nitrogen: EditText get() = view!!.findViewById<EditText>(R.id.nutrition_input_nitrogen)!!
val Fragment.nutrition_input_nitrogen_description: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_nitrogen_description)!!
val Fragment.nutrition_input_nitrogen_title: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_nitrogen_title)!!
val Fragment.nutrition_input_phosphorus: EditText get() = view!!.findViewById<EditText>(R.id.nutrition_input_phosphorus)!!
val Fragment.nutrition_input_phosphorus_description: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_phosphorus_description)!!
val Fragment.nutrition_input_phosphorus_title: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_phosphorus_title)!!
val Fragment.nutrition_input_potassium: EditText get() = view!!.findViewById<EditText>(R.id.nutrition_input_potassium)!!
val Fragment.nutrition_input_potassium_description: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_potassium_description)!!
val Fragment.nutrition_input_potassium_title: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_potassium_title)!!
val Fragment.nutrition_input_title: TextView get() = view!!.findViewById<TextView>(R.id.nutrition_input_title)!!
/**
 * Declared CompoundButton, so any checkable widget in the layout passes the cast, and only
 * checked-state methods are available without a further cast.
 */
val Fragment.nutrition_switch: CompoundButton get() = view!!.findViewById<CompoundButton>(R.id.nutrition_switch)!!
