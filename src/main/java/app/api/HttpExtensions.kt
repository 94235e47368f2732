/*
 * Makes Ktor's suspending readText callable from blocking code. readTextSync runs it inside
 * runBlocking. The other functions take the Java form of the default argument, a charset plus a
 * mask and a marker, and forward to readTextSync under different JVM names.
 */
package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import kotlinx.coroutines.runBlocking
import java.nio.charset.Charset

/**
 * Blocks the calling thread until the whole body has been read.
 */
fun HttpResponse.readTextSync(
    fallbackCharset: Charset? = null
): String = runBlocking { readText(fallbackCharset) }

/*
 * The forms Java callers use for readTextSync with its default argument: bit 1 of mask means the
 * fallback charset was not given.
 */
@JvmName("readText")
fun readTextDefault(response: HttpResponse, fallbackCharset: Charset?, mask: Int, marker: Any?): String =
    response.readTextSync(if (mask and 1 != 0) null else fallbackCharset)

/**
 * Forwards unchanged, so the same mask rule applies: mask 1 gives a null charset even when one is
 * passed, mask 0 keeps the given charset, and marker is ignored.
 */
@JvmName("readBody")
fun readBodyDefault(response: HttpResponse, fallbackCharset: Charset?, mask: Int, marker: Any?): String =
    readTextDefault(response, fallbackCharset, mask, marker)

@JvmName("readBody\$default")
fun readBodyDefault2(response: HttpResponse, fallbackCharset: Charset?, mask: Int, marker: Any?): String =
    readTextDefault(response, fallbackCharset, mask, marker)

@JvmName("bodyText")
fun bodyTextDefault(response: HttpResponse, fallbackCharset: Charset?, mask: Int, marker: Any?): String =
    readTextDefault(response, fallbackCharset, mask, marker)
