package app.device

import app.mower.Mower
import app.mower.SchedulerException
import app.command.payloads.CommandPayload
import app.command.payloads.StatusResponse
import app.mower.time.throwOnComplete
import h.b.Completable
import java.util.concurrent.TimeUnit
import k.a.SerializationStrategy
import k.a.e0.Json
import o.b.a.Instant

abstract class MowerTransport(
    private val client: DeviceApi,
    protected val json: Json,
    protected val mower: Mower
)  {
    /**
     * check runs inside fromCallable, so a false condition surfaces as an IllegalStateException
     * error when the Completable is subscribed, not when require is called.
     */
    protected fun require(condition: () -> Boolean, lazyMessage: () -> Any) = Completable
        .fromCallable { check(condition(), lazyMessage) }

    protected fun <T: CommandPayload> publishAndReceive(
        request: T,
        serializer: SerializationStrategy<T>,
        timeout: Long = 10000,
        timestamp: Instant = Instant.now()
    ) = client.transportFor(mower)
        .flatMapCompletable {
            // A sequence number is assigned only if the caller left it null; the filter below
            // reads request.sequenceNumber after this write, so it matches the number actually
            // sent.
            if (request.sequenceNumber == null) {
                request.writeSelf(mower, timestamp)
            }

            val body = json.d(serializer, request)
            it.subscribe(body)
        }
        .toObservable<StatusResponse>()
        .mergeWith(client.topics(mower)
            .filter { it is StatusResponse }
            .map { it as StatusResponse }
        )
        .throwOnComplete { SchedulerException() }
        // Accept only responses without a sequence number or matching this request
        .filter { it.config.sequenceNumber == null || it.config.sequenceNumber == request.sequenceNumber }
        .timeout(timeout, TimeUnit.MILLISECONDS)
        .firstOrError()
}
