package app.device

import app.mower.Mower
import app.mower.SchedulerException
import app.command.payloads.CommandPayload
import app.command.payloads.StatusResponse
import app.mower.time.CompleteThrowKt
import h.b.b_2
import h.b.w
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerializationStrategy
import k.a.e0.Json
import org.joda.time.Instant

abstract class MowerTransport(
    private val client: DeviceApi,
    protected val json: Json,
    protected val mower: Mower
)  {
    /**
     * check runs inside fromCallable, so a false condition surfaces as an IllegalStateException
     * error when the Completable is subscribed, not when require is called.
     */
    protected fun require(condition: () -> Boolean, lazyMessage: () -> Any) = b_2
        .l { check(condition(), lazyMessage) }

    protected fun <T: CommandPayload> publishAndReceive(
        request: T,
        serializer: SerializationStrategy<T>,
        timeout: Long = 10000,
        timestamp: Instant = Instant.now()
    ) = client.topics(mower)
        .filter { it is StatusResponse }
        .map { it as StatusResponse }
        // The answer stream is subscribed before the publish, so a quick answer is not missed
        .mergeWith(client.transportFor(mower)
        .flatMapCompletable {
            // A sequence number is assigned only if the caller left it null; the filter below
            // reads request.sequenceNumber after this write, so it matches the number actually
            // sent.
            if (request.sequenceNumber == null) {
                request.prepare(mower, timestamp, null)
            }

            val body = json.d(serializer, request)
            it.publish(body)
        }
        .toFlowable<StatusResponse>()
        )
        .throwOnComplete { SchedulerException(null, null) }
        // Accept only responses without a sequence number or matching this request
        .filter { it.config.id == null || it.config.id == request.sequenceNumber }
        .timeout(timeout, TimeUnit.MILLISECONDS)
        .firstOrError()

    companion object {
        /** The form the Java requests call: bit 4 of mask takes the default timeout, bit 8 the default timestamp. */
        @JvmStatic
        fun <T : CommandPayload> publishAndReceive(self: MowerTransport, request: T, serializer: SerializationStrategy<T>,
            timeout: Long, timestamp: Instant?, mask: Int, marker: Any?) = w.of(self.publishAndReceive(request, serializer,
            if (mask and 4 != 0) 10000 else timeout, if (mask and 8 != 0) Instant.now() else timestamp!!))
    }
}

private fun <T> io.reactivex.Flowable<T>.throwOnComplete(block: () -> Throwable) = CompleteThrowKt.onCompleteThrow(this, block)
