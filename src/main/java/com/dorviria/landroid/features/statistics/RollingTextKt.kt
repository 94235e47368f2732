/*
 * Renders an optional integer as six digit cells in a horizontal, reversed RecyclerView backed by
 * RollingCharacterAdapter. attach must run before showValue, since render casts the adapter that
 * attach installs.
 */
@file:JvmName("RollingCharacterExtKt")

package com.dorviria.landroid.features.statistics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.pow

internal const val textLength = 6

fun attach(view: RecyclerView) {
    view.setUpView()
}

fun RecyclerView.showValue(value: Int?) {
    render(value)
}

private fun RecyclerView.setUpView() {
    val rollingTextAdapter = RollingCharacterAdapter()
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
    adapter = rollingTextAdapter
    // Clearing itemAnimator applies item changes without the default RecyclerView animations.
    itemAnimator = null

    render(value = null)
}

private fun RecyclerView.render(value: Int?) {
    val rollingTextAdapter = adapter as RollingCharacterAdapter
    // Digits run from least to most significant; the layout is drawn in reverse.
    val text = (0 until textLength).joinToString(separator = "") {
        // For 1234, positions 0 to 5 give "432100", which the reversed layout shows as 001234; a
        // null value gives six spaces.
        if (value != null) {
            (value / 10f.pow(it).toInt() % 10).toString()
        } else {
            " "
        }
    }
    rollingTextAdapter.setTextItems(text)
}
