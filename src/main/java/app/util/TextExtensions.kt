package app.util

import app.config.enums.TextUtilsKt

/** Kotlin form of TextUtilsKt.truncate. */
fun String.truncate(maxChars: Int): String = TextUtilsKt.truncate(this, maxChars)
