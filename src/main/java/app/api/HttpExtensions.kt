package app.api

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import kotlinx.coroutines.runBlocking
import java.nio.charset.Charset

/**
 * Blocks the calling thread until the whole body has been read as text.
 */
fun HttpResponse.readTextSync(
    fallbackCharset: Charset? = null
): String = runBlocking { readText(fallbackCharset) }
