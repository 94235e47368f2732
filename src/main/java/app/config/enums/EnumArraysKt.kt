/*
 * Builds one shared options value from a fixed argument list, and adds two array extensions that
 * turn enum constants into arrays of their sizes or labels.
 */
@file:JvmName("EnumArraysKt")

package app.config.enums

import k.a.e0.d_2

val defaultOptions = d_2.d(
    d_2.p.b(),
    false,
    true,
    false,
    false,
    false,
    false,
    false,
    null,
    false,
    null,
    null,
    2045,
    null
)

@JvmName("collectIds")
fun <T> Array<T>.ids(): Array<Int> where T : Enum<T>, T : Sized =
    map { it.size }.toTypedArray()

@JvmName("collectSerials")
fun <T> Array<T>.serial(): Array<String> where T : Enum<T>, T : Labeled =
    map { it.label }.toTypedArray()
