/*
 * Runs a multi-zone training session in three stages: start() finishes the session's initial step,
 * each mark() begins training one zone, and finish() waits for every zone before building the zone
 * value and storing it in ZoneStore. The `started` flag gates mark(), and the `marked` counter
 * gates finish(). A shared ZoneQueue counts the zones whose training has completed and signals
 * once all of them are done. Builder blocks until the mower's multi-zone component has opened the
 * session.
 */
package app.mower.multizone

import android.annotation.SuppressLint
import android.util.Log
import app.constants.UseCase
import app.result.Result
import app.mower.MowerStatus
import app.mower.ZoneTrainer
import app.result.AppError
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write

/**
 * This class is in charge to run a multizone training. The process is as follow:
 * call start(), then mark() once for each zone, then finish() once every zone is marked.
 * This class is not meant to be re-used. If you need a new instance, create a new one.
 */
class MultiZoneTrainer(private val training: ZoneTrainer.ZoneTrainingSession,
                                val zoneCount: Int,
                                val multiZone: ZoneTrainer) {

    class Builder {
        private var status: MowerStatus? = null
        private var zoneCount: Int = 0

        /**
         * Blocks the calling thread on startTraining until the session arrives; if no status was
         * set, or any step of the chain yields null, it throws instead of building.
         */
        fun build(): MultiZoneTrainer {
            val training =
                status?.info?.multiZone?.startTraining(zoneCount)
                    ?.blockingGet()
            if (training != null) {
                return MultiZoneTrainer(training, zoneCount, status!!.info.multiZone)
            } else {
                throw IllegalStateException("a status is required")
            }
        }

        fun setStatus(status: MowerStatus): Builder {
            this.status = status
            return this
        }

        fun setZoneCount(zoneCount: Int): Builder {
            this.zoneCount = zoneCount
            return this
        }

    }

    /**
     * Tracks how many zones have finished training against the expected total. Any failure is
     * pushed to the same completion signal that finish() waits on.
     */
    class ZoneQueue(private val zoneTotal: Int) {
        private var count = 0
        /**
         * Completes when the count reaches zoneTotal, or errors through fail(); finish() blocks on
         * this.
         */
        val completed: CompletableSubject = CompletableSubject.create()
        /**
         * Emits (done, total) on each recorded zone; with a total of 3 it emits (1, 3), (2, 3) and
         * then (3, 3).
         */
        private val progress = PublishSubject.create<Pair<Int, Int>>()

        init {
            // With no zones to train, nothing would ever call recordZone, so completion is
            // signalled at once.
            if (zoneTotal == 0) {
                completed.onComplete()
            }
        }

        fun recordZone() {
            // Synchronised so that concurrent callbacks can't lose an increment and leave the
            // count short of the total.
            synchronized(this) {
                count += 1
                progress.onNext(Pair(count, zoneTotal))
                if (count == zoneTotal) {
                    completed.onComplete()
                }
            }
        }

        fun fail(error: Throwable) {
            completed.onError(error)
        }
    }

    var started = false

    /**
     * Fair-mode lock that serialises start() calls.
     */
    private val startLock = ReentrantReadWriteLock(true)
    private val markLock = ReentrantReadWriteLock(true)
    /**
     * Counts the mark() calls still allowed; it drops when a mark is issued, not when that zone's
     * training completes.
     */
    var marked = zoneCount

    class QueueHolder(val queue: ZoneQueue)

    private val queue = ZoneQueue(zoneCount)
    class TrainerAction(private val trainer: MultiZoneTrainer) : UseCase<ZoneTrainer.ZoneValue, QueueHolder>() {
        override suspend fun run(params: QueueHolder): Result<AppError, ZoneTrainer.ZoneValue> {
            return try {
                // Rejects finish() while any mark() call is still outstanding, before any blocking
                // wait begins.
                if (trainer.marked > 0) {
                    Result.Factory.failure(AppError.ErrorStatus.InProgress())
                } else {
                    // Waits for the asynchronous beginTraining callbacks; if a zone failed, this
                    // throws, and the catch below maps the error.
                    params.queue.completed.blockingAwait()
                    Result.Factory.success(trainer.training.buildZoneValue())
                }
            } catch (t: Throwable) {
                Log.d(TrainerAction::class.java.simpleName, "Failed to get multizone trainer", t)
                Result.Factory.failure(AppError.map(t))
            }
        }
    }

    suspend fun finish(): Result<AppError, Unit> {
        // Stores the built zone value as the ZoneStore instance only on success.
        return TrainerAction(this).run(QueueHolder(queue)).map {
            ZoneStore.setInstance(ZoneStore(multiZone, it))
        }
    }

    /**
     * This method is not meant to be re-used on an instance.
     * if you need to start retraining your multizone, get a new instance.
     */
    class StartAction(private val trainer: MultiZoneTrainer) : UseCase<Unit, UseCase.Marker>() {
        override suspend fun run(params: Marker): Result<AppError, Unit> {
            return try {
                // Blocks until the session's completeTraining call has finished; any error becomes
                // a mapped failure.
                trainer.training.completeTraining().blockingAwait()
                Result.Factory.success(Unit)
            } catch (t: Throwable) {
                Log.d(StartAction::class.java.simpleName, "Failed to start multizone", t)
                Result.Factory.failure(AppError.map(t))
            }
        }

    }

    suspend fun start(): Result<AppError, Unit> {
        // Sets `started` only on success, so a failed start leaves mark() returning NotStarted.
        startLock.write {
            return StartAction(this).run(UseCase.Marker()).map {
                started = true
            }
        }
    }

    class MarkAction(private val trainer: MultiZoneTrainer) : UseCase<MultiZoneTrainer, QueueHolder>() {
        @SuppressLint("CheckResult")
        override suspend fun run(params: QueueHolder): Result<AppError, MultiZoneTrainer> {
            return try {
                if (!trainer.started) {
                    Log.d(javaClass.simpleName, "please wait for the start() completion before calling this method")
                    Result.Factory.failure(AppError.ErrorStatus.NotStarted())
                } else if (trainer.marked == 0) {
                    Log.d(javaClass.simpleName, "you are tryng to mark more zones than you specified")
                    Result.Factory.failure(AppError.ErrorStatus.TooManyZones())
                } else {
                    // The subscription is not awaited: success is returned at once, and each
                    // zone's outcome reaches the queue later.
                    trainer.training.beginTraining().subscribe(
                            { params.queue.recordZone() },
                            {
                                params.queue.fail(it)
                            })
                    Result.Factory.success(trainer)
                }
            } catch (t: Throwable) {
                Log.d(MarkAction::class.java.simpleName, "Failed to mark multizone", t)
                Result.Factory.failure(AppError.map(t))
            }
        }
    }

    suspend fun mark(): Result<AppError, Pair<MultiZoneTrainer, Int>> {
        markLock.write {
            return MarkAction(this).run(QueueHolder(queue)).map {
                // The count is decremented only on success. The result pairs the trainer with the
                // remaining count; with zoneCount 3, the successive calls return 2, 1 and 0.
                marked -= 1
                Pair(it, marked)
            }
        }
    }
}
