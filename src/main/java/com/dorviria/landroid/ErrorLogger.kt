/*
 * An Rx error consumer that writes each throwable, with its stack trace, to logcat.
 */
package com.dorviria.landroid

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e(this::javaClass.name, t.message, t)
    }
}
