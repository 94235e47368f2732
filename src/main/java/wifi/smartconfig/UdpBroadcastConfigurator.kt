/*
 * Waits for a UDP reply that carries a result and exposes it as a Single through the Fetcher
 * interface. Each fetch clears the buffer, then one coroutine loops receiving datagrams, appending
 * them and asking the parser for a result, while a second sleeps for the timeout. Both coroutines
 * share the flags isSuccess and isTimeout: whichever is set first ends the loop, and the reader is
 * closed on either path.
 */
package wifi.smartconfig

import app.mower.pairing.Fetcher
import io.reactivex.Single
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UdpBroadcastConfigurator(
    private val socketReader: UdpResponseReceiver,
    private val parser: BssidExtractor
) : Fetcher {
    /**
     * Holds the bytes received in the current fetch; each fetch starts it empty.
     */
    private var buffer = ByteArray(0)

    override fun fetch(ssid: String, bssid: String?, password: String, timeout: Int): Single<String> =
        Single.create<String> { emitter ->
            buffer = ByteArray(0)
            // Both coroutines may emit; the isDisposed check drops any call after the first
            // terminal event or after the subscriber disposes.
            val emitSuccess = { result: String -> if (!emitter.isDisposed) emitter.onSuccess(result) }
            val emitError = { cause: Throwable -> if (!emitter.isDisposed) emitter.onError(cause) }

            var isTimeout = false
            var isSuccess = false

            GlobalScope.launch(Dispatchers.IO) {
                // Gives up after the timeout unless a result has arrived by then
                GlobalScope.launch(Dispatchers.IO) {
                    // delay takes milliseconds, so a timeout of 3000 closes the reader after three
                    // seconds unless a result came first.
                    delay(timeout.toLong())
                    isTimeout = true
                    if (!isSuccess) {
                        socketReader.close()
                        emitError(TimeoutException())
                    }
                }

                while (!(isSuccess || isTimeout)) {
                    try {
                        socketReader.setTimeout(timeout)
                        val data = socketReader.receive()
                        // Received bytes accumulate until the parser finds a result
                        buffer = buffer + data
                        val result = parser.extractBssid(buffer)
                        if (result != null) {
                            isSuccess = true
                            emitSuccess(result)
                        }
                    } catch (socketException: SocketException) {
                        emitError(SmartConfigException())
                    } catch (socketTimeoutException: SocketTimeoutException) {
                        emitError(TimeoutException())
                    } catch (ioException: IOException) {
                        emitError(IOException())
                    } catch (exception: SecurityException) {
                        emitError(SmartConfigException())
                    } catch (e: Throwable) {
                        // Failures after the timer fired, such as a receive on the reader it
                        // closed, are reported as a timeout.
                        if (isTimeout) {
                            emitError(TimeoutException())
                        } else {
                            emitError(e)
                        }
                    } finally {
                        // The socket stays bound between receives; a result or the timer ends it.
                        if (isSuccess || isTimeout) socketReader.close()
                    }
                }
            }
        }
}
