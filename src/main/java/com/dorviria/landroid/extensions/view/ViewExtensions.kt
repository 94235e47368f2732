@file:JvmName("ViewExtensions")

package com.dorviria.landroid.extensions.view

import android.view.View
import com.dorviria.landroid.extensions.ViewExtKt

// ViewExtKt.setTopRadius under the package some screens import.
fun View.setTopRadius() = ViewExtKt.setTopRadius(this)
