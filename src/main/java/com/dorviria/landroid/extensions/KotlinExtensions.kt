/*
 * Each function hands its receiver and arguments unchanged to a Java static in this package and
 * returns that static's result. The file-level JvmName makes Java see these functions as statics
 * of KotlinExtensions.
 */
@file:JvmName("KotlinExtensions")

package com.dorviria.landroid.extensions

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.result.AppError

// Kotlin forms of the Java statics of this package, for the Kotlin screens that import them.

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = LiveDataExtKt.observe(this, liveData, body)

/**
 * The JvmName avoids a JVM signature clash with the observe extension above, since both take
 * LifecycleOwner, LiveData and Function1.
 */
@JvmName("observeOf")
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = LiveDataExtKt.observe(owner, liveData, body)

fun <L : LiveData<AppError>> LifecycleOwner.observeFailure(liveData: L, body: (AppError) -> Unit) = LiveDataExtKt.observeFailure(this, liveData, body)

/**
 * Renamed on the JVM for the same reason as observeOf, to avoid clashing with the observeFailure
 * extension.
 */
@JvmName("observeFailureOf")
fun <L : LiveData<AppError>> observeFailure(owner: LifecycleOwner, liveData: L, body: (AppError) -> Unit) = LiveDataExtKt.observeFailure(owner, liveData, body)

/**
 * The Activity and Fragment forms go to different Java classes, ActivityExtensions and
 * FragmentExtensions.
 */
fun Activity.hideKeyboard() = ActivityExtensions.hideKeyboard(this)

fun Fragment.hideKeyboard() = FragmentExtensions.hideKeyboard(this)

/**
 * callback is passed on as a Kotlin function. EditTextExtensions.onEnter decides when it runs.
 */
fun EditText.onEnter(callback: () -> Unit) = EditTextExtensions.onEnter(this, callback)

fun View.setTopRadius() = ViewExtKt.setTopRadius(this)
