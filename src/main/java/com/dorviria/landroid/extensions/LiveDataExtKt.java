/*
 * Shorthands for observing LiveData from a lifecycle owner with a Kotlin function. Each call wraps
 * the function in a new ConsumerObserver and registers it under the owner's lifecycle.
 * observeFailure takes the same path, restricted to AppError values.
 */
package com.dorviria.landroid.extensions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.result.AppError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataExtKt {
    public static final <T, L extends LiveData<T>> void observe(LifecycleOwner lifecycleOwner, L liveData, Function1<? super T, Unit> body) {
        liveData.observe(lifecycleOwner, new ConsumerObserver(body));
    }

    public static final <L extends LiveData<AppError>> void observeFailure(LifecycleOwner lifecycleOwner, L liveData, Function1<? super AppError, Unit> body) {
        liveData.observe(lifecycleOwner, new ConsumerObserver(body));
    }
}
