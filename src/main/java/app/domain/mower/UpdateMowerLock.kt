package app.domain.mower

import android.util.Log
import app.weed.WeedProxy
import app.result.AppError
import app.timeout.emitOrTimeout
import app.result.Result as Either

/**
 * Updates current mower's lock status: [LockParams.enabled].
 */

class UpdateMowerLock(weed: WeedProxy) : MowerUseCase<Unit, UpdateMowerLock.LockParams>(weed) {
    override suspend fun run(params: LockParams): Either<AppError, Unit> {
        return try {
            getCurrentMower().status().run {
                // blockingFirst blocks this thread until the first status arrives. The lock is set
                // on that status's info.
                emitOrTimeout().blockingFirst().info.sendState(params.enabled).blockingAwait()
            }
            Either.right(Unit)
        } catch (err: Exception) {
            Log.d(javaClass.simpleName, "Failed to update mower schedule", err)
            // blockingFirst throws NoSuchElementException when the stream ends empty, and that
            // case gets its own error.
            Either.left(when (err) {
                is NoSuchElementException -> AppError.ErrorStatus.NotFound()
                else -> AppError.map(err)
            })
        }
    }

    class LockParams(val enabled: Boolean)
}
