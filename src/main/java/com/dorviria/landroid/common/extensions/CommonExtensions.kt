/*
 * Each function hands its receiver and arguments unchanged to one Java static and returns that
 * static's result, keeping no state between calls. The file-level JvmName makes Java callers see
 * these functions as statics of a class named CommonExtensions. The generic observe forms pass
 * each value on to body as it is, while the observeFailure forms accept only LiveData whose value
 * type is AppError.
 */
@file:JvmName("CommonExtensions")

package com.dorviria.landroid.common.extensions

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.calendar.WeekDay
import app.result.AppError
import com.dorviria.landroid.extensions.BrandNameKt
import com.dorviria.landroid.extensions.DateExtensions
import com.dorviria.landroid.extensions.FragmentExtensions
import com.dorviria.landroid.extensions.ImageButtonExtensions
import com.dorviria.landroid.extensions.LiveDataExtKt
import com.dorviria.landroid.extensions.MowerImagesKt
import com.dorviria.landroid.extensions.ViewExtKt

// Statics of com.dorviria.landroid.extensions under the package most Kotlin screens import.

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = LiveDataExtKt.observe(this, liveData, body)

/**
 * The JvmName is needed because this form and the extension above both compile to a static
 * observe(LifecycleOwner, LiveData, Function1), which would clash on the JVM.
 */
@JvmName("observeOf")
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = LiveDataExtKt.observe(owner, liveData, body)

/**
 * L is bounded by LiveData<AppError>, so a LiveData of any other value type does not compile here
 * and must go through observe.
 */
fun <L : LiveData<AppError>> LifecycleOwner.observeFailure(liveData: L, body: (AppError) -> Unit) = LiveDataExtKt.observeFailure(this, liveData, body)

/**
 * Renamed on the JVM for the same reason as observeOf: otherwise it would have the same signature
 * as the observeFailure extension above.
 */
@JvmName("observeFailureOf")
fun <L : LiveData<AppError>> observeFailure(owner: LifecycleOwner, liveData: L, body: (AppError) -> Unit) = LiveDataExtKt.observeFailure(owner, liveData, body)

fun Fragment.noop() = FragmentExtensions.noop(this)

fun WeekDay.dayName(): String = DateExtensions.dayName(this)

fun ImageButton.disable() = ImageButtonExtensions.disable(this)

fun ImageButton.enable() = ImageButtonExtensions.enable(this)

fun String.getImageResource(): Int = MowerImagesKt.getImageResource(this)

fun String.prefixWithBrandName(): String = BrandNameKt.prefixWithBrandName(this)

/**
 * Calling hideInvisible() with no argument passes false to ViewExtKt.hideInvisible, so the Java
 * side always receives an explicit value.
 */
fun View.hideInvisible(invisible: Boolean = false) = ViewExtKt.hideInvisible(this, invisible)

fun View.show() = ViewExtKt.show(this)

/**
 * The ConstraintLayout is passed through as is; the animation runs within the layout that the
 * caller supplies.
 */
fun View.hideWithAnimation(constraintLayout: ConstraintLayout) = ViewExtKt.hideWithAnimation(this, constraintLayout)

fun View.showWithAnimation(constraintLayout: ConstraintLayout) = ViewExtKt.showWithAnimation(this, constraintLayout)

/**
 * Because the receiver is nullable, callers can use this on a View? without checking for null
 * first. A null receiver is passed on as it is.
 */
fun View?.removeFromParent() = ViewExtKt.removeFromParent(this)

fun View.setBlackTopRadius() = ViewExtKt.setBlackTopRadius(this)
