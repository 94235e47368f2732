/*
 * Base for operations whose run result execute delivers to a callback.
 */
package app.constants

import app.result.AppError
import app.result.Result as a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class UiUseCase<out T : Any, in Params> {
    abstract suspend fun run(params: Params) : a<AppError, T>

    fun execute(params: Params, onResult: (a<AppError, T>) -> Unit) {
        // Unlike UseCase, run itself starts on the main dispatcher, so onResult follows it
        // directly.
        GlobalScope.launch(Dispatchers.Main) {
            val result = run(params)
            onResult(result)
        }
    }
}
