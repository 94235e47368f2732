/*
 * Finds the mower status screen's views by id in any Fragment's root view, one findViewById per
 * read with nothing cached, exposed to Java as static getters of FragmentMowerStatus. Each
 * property's declared type, from plain View to CardView, ConstraintLayout and AppCompat widgets,
 * is the type the lookup is cast to, so a layout element of another class fails with
 * ClassCastException when read. The !! operators make a missing root view or id throw
 * NullPointerException.
 */
@file:JvmName("FragmentMowerStatus")

package kotlinx.android.synthetic.main.fragment_mower_status

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.positec.landroid.R

// The views of layout fragment_mower_status that its fragment reads by id, as the Kotlin Android Extensions
// plugin gave them (that plugin is not part of this build). Each is looked up in the fragment's view.

val Fragment.acsText: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.acsText)!!
val Fragment.bottomLeftConnector: AppCompatImageView get() = view!!.findViewById<AppCompatImageView>(R.id.bottomLeftConnector)!!
val Fragment.bottomRightConnector: AppCompatImageView get() = view!!.findViewById<AppCompatImageView>(R.id.bottomRightConnector)!!
/**
 * This is the app's R.id.content from it.positec.landroid.R, not android.R.id.content, and it is
 * searched only below the fragment's root view.
 */
val Fragment.content: ConstraintLayout get() = view!!.findViewById<ConstraintLayout>(R.id.content)!!
val Fragment.findMyProductItemText: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.findMyProductItemText)!!
val Fragment.lockStatusImage: ImageView get() = view!!.findViewById<ImageView>(R.id.lockStatusImage)!!
val Fragment.mowerStatusImage: ImageView get() = view!!.findViewById<ImageView>(R.id.mowerStatusImage)!!
/**
 * The alert is four separate lookups, the card plus its button, icon and message, each walking the
 * view tree again when read.
 */
val Fragment.mower_alert: CardView get() = view!!.findViewById<CardView>(R.id.mower_alert)!!
val Fragment.mower_alert_button: TextView get() = view!!.findViewById<TextView>(R.id.mower_alert_button)!!
val Fragment.mower_alert_icon: ImageView get() = view!!.findViewById<ImageView>(R.id.mower_alert_icon)!!
val Fragment.mower_alert_message: TextView get() = view!!.findViewById<TextView>(R.id.mower_alert_message)!!
val Fragment.mower_image: ImageView get() = view!!.findViewById<ImageView>(R.id.mower_image)!!
val Fragment.mower_status_batter_level: ImageView get() = view!!.findViewById<ImageView>(R.id.mower_status_batter_level)!!
val Fragment.mower_status_battery_percentage: TextView get() = view!!.findViewById<TextView>(R.id.mower_status_battery_percentage)!!
val Fragment.mower_status_current: TextView get() = view!!.findViewById<TextView>(R.id.mower_status_current)!!
/**
 * The home, pause and start actions are plain View, enough for click listeners; setting text or an
 * image on them needs a cast.
 */
val Fragment.mower_status_home_action: View get() = view!!.findViewById<View>(R.id.mower_status_home_action)!!
val Fragment.mower_status_last_update: TextView get() = view!!.findViewById<TextView>(R.id.mower_status_last_update)!!
val Fragment.mower_status_pause_action: View get() = view!!.findViewById<View>(R.id.mower_status_pause_action)!!
val Fragment.mower_status_signal_strength: ImageView get() = view!!.findViewById<ImageView>(R.id.mower_status_signal_strength)!!
val Fragment.mower_status_start_action: View get() = view!!.findViewById<View>(R.id.mower_status_start_action)!!
val Fragment.offLimitsText: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.offLimitsText)!!
val Fragment.productItemOptions: View get() = view!!.findViewById<View>(R.id.productItemOptions)!!
val Fragment.productItemOptionsEdge: View get() = view!!.findViewById<View>(R.id.productItemOptionsEdge)!!
val Fragment.productItemOptionsEdgeIcon: ImageView get() = view!!.findViewById<ImageView>(R.id.productItemOptionsEdgeIcon)!!
val Fragment.productItemOptionsEdgeInfo: TextView get() = view!!.findViewById<TextView>(R.id.productItemOptionsEdgeInfo)!!
val Fragment.productItemOptionsEdgeTitle: TextView get() = view!!.findViewById<TextView>(R.id.productItemOptionsEdgeTitle)!!
/**
 * Unlike productItemOptionsEdgeIcon this icon is typed View, so ImageView methods such as
 * setImageResource need a cast.
 */
val Fragment.productItemOptionsIcon: View get() = view!!.findViewById<View>(R.id.productItemOptionsIcon)!!
val Fragment.productItemOptionsParty: View get() = view!!.findViewById<View>(R.id.productItemOptionsParty)!!
val Fragment.productItemOptionsPartyInfo: TextView get() = view!!.findViewById<TextView>(R.id.productItemOptionsPartyInfo)!!
val Fragment.productItemOptionsSchedule: View get() = view!!.findViewById<View>(R.id.productItemOptionsSchedule)!!
val Fragment.productItemOptionsScheduleInfo: TextView get() = view!!.findViewById<TextView>(R.id.productItemOptionsScheduleInfo)!!
val Fragment.productItemOptionsScheduleTime: TextView get() = view!!.findViewById<TextView>(R.id.productItemOptionsScheduleTime)!!
val Fragment.productItemOptionsScheduleTitle: TextView get() = view!!.findViewById<TextView>(R.id.productItemOptionsScheduleTitle)!!
val Fragment.radiolinkText: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.radiolinkText)!!
val Fragment.statusErrorIcon: View get() = view!!.findViewById<View>(R.id.statusErrorIcon)!!
val Fragment.statusInfos: View get() = view!!.findViewById<View>(R.id.statusInfos)!!
/**
 * Typed SwipeRefreshLayout so its refresh listener and refreshing flag can be used directly; each
 * read returns the same view object while the fragment's view lives.
 */
val Fragment.swipe_container: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!
val Fragment.tallGrass: ImageView get() = view!!.findViewById<ImageView>(R.id.tallGrass)!!
val Fragment.topCenterConnector: AppCompatImageView get() = view!!.findViewById<AppCompatImageView>(R.id.topCenterConnector)!!
/**
 * The five connectors, two bottom and three top, are declared AppCompatImageView; the layout's
 * elements must be that class or a subclass, or the read fails its cast.
 */
val Fragment.topLeftConnector: AppCompatImageView get() = view!!.findViewById<AppCompatImageView>(R.id.topLeftConnector)!!
val Fragment.topRightConnector: AppCompatImageView get() = view!!.findViewById<AppCompatImageView>(R.id.topRightConnector)!!
/**
 * Like acsText, offLimitsText, radiolinkText and findMyProductItemText, this is AppCompatTextView
 * rather than TextView, so the same cast rule applies to the layout.
 */
val Fragment.voiceControlText: AppCompatTextView get() = view!!.findViewById<AppCompatTextView>(R.id.voiceControlText)!!
