@file:JvmName("LifecycleExtensions")

package com.dorviria.landroid.extensions.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.result.AppError
import com.dorviria.landroid.extensions.LiveDataExtKt

// The LiveData observers of com.dorviria.landroid.extensions, under the package some screens import.

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = LiveDataExtKt.observe(this, liveData, body)

fun <L : LiveData<AppError>> LifecycleOwner.observeFailure(liveData: L, body: (AppError) -> Unit) = LiveDataExtKt.observeFailure(this, liveData, body)
