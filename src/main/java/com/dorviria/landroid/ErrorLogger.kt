package com.dorviria.landroid

import android.util.Log
import h.b.f0.e_2

object ErrorLogger : e_2<Throwable> {
    /**
     * Writes the message and stack trace to Logcat at error level.
     */
    override fun accept(t: Throwable) {
        Log.e(this::javaClass.name, t.message, t)
    }
}
