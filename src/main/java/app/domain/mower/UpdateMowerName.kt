/*
 * Renames the current mower by writing the name into its settings defaults and awaiting the
 * update. Failures are logged and mapped to AppError, with NoSuchElementException becoming
 * NotFound.
 */
package app.domain.mower

import android.util.Log
import app.weed.WeedProxy
import app.result.AppError
import app.result.Result as Either
import kotlinx.coroutines.rx2.await

/**
 * Updates current mower's settings with [NameParams.name].
 */
class UpdateMowerName(weed: WeedProxy) : MowerUseCase<Boolean, UpdateMowerName.NameParams>(weed) {

    override suspend fun run(params: NameParams): Either<AppError, Boolean> {
        // A null name returns MissingNameError without the mower being looked up.
        return params.name?.let {
            try {
                getCurrentMower().updateSettingsDefaults(name = it).await()
                // The value is always true; failure shows only as a left result.
                Either.right(true)
            } catch (err: Exception) {
                Log.d(javaClass.simpleName, "Failed to update mower name", err)
                Either.left(
                    when (err) {
                        is NoSuchElementException -> AppError.ErrorStatus.NotFound()
                        else -> AppError.map(err)
                    })
            }
        } ?: Either.left(AppError.ErrorStatus.MissingNameError())
    }

    class NameParams(val name: String?)
}
