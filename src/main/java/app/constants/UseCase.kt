package app.constants

import app.result.AppError
import app.result.Result as a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out T : Any, in Params> {

    /**
     * Placeholder parameter for use cases that take no input.
     */
    open class Marker()

    /** The other names callers give the no-input marker. */
    class None : Marker()
    class NoParams : Marker()

    abstract suspend fun run(params: Params): a<AppError, T>

    fun execute(params: Params, onResult: (a<AppError, T>) -> Unit = {}) {
        // The work runs on the default dispatcher; only the result is delivered on the main thread.
        val deferred = GlobalScope.async { run(params) }
        // If run throws, await rethrows it here and onResult is never called.
        GlobalScope.launch(Dispatchers.Main) {
            onResult(deferred.await())
        }
    }
}
