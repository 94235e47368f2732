@file:JvmName("CoreExtensions")

package com.dorviria.landroid.core.extension

import android.view.View
import com.dorviria.landroid.extensions.BrandNameKt
import com.dorviria.landroid.extensions.ViewExtKt

// Statics of com.dorviria.landroid.extensions under the package some screens import.

fun String.prefixWithBrandName(): String = BrandNameKt.prefixWithBrandName(this)

fun View.setTopRadius() = ViewExtKt.setTopRadius(this)
