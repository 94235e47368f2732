/*
 * Gives Flowable and Single an emitOrTimeout extension that wraps the receiver with h.b.h_2.of or
 * h.b.w.of and hands it to the Java emitOrTimeout.
 */
package app.timeout

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Kotlin forms of ObservableTimeoutKt / SingleTimeoutKt.emitOrTimeout, with their defaults (10 s). */
fun <T> Flowable<T>.emitOrTimeout(after: Long = 10000L, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): h.b.h_2<T> =
    ObservableTimeoutKt.emitOrTimeout(h.b.h_2.of(this), after, timeUnit)

/**
 * after and timeUnit pass through unchanged, so emitOrTimeout(5, TimeUnit.SECONDS) waits 5 seconds
 * instead of the default 10000 ms.
 */
fun <T> Single<T>.emitOrTimeout(after: Long = 10000L, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): h.b.w<T> =
    SingleTimeoutKt.emitOrTimeout(h.b.w.of(this), after, timeUnit)
