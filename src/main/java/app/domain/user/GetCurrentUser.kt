/*
 * Builds the current user's profile from the first status value, the stored unit preference and,
 * when present, the user's backend state as the country of residence; any exception is logged and
 * returned as an AppError failure.
 */
package app.domain.user

import android.util.Log
import app.constants.UseCase
import app.mower.client.domain.country.model.Country
import app.user.profile.UnitSystem
import app.user.profile.UserProfile
import app.weed.WeedProxy
import app.result.AppError
import app.mower.storage.Storage
import app.result.Result
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class GetCurrentUser(
    private val weed: WeedProxy,
    private val sharedPreferencesStorage: Storage
) : UseCase<UserProfile, UseCase.Marker>() {

    override suspend fun run(params: UseCase.Marker): Result<AppError, UserProfile> {
        return try {
            val user = weed.observeStatus().awaitFirst()
            // A missing stored value falls back to the locale default, while an unrecognised
            // stored name makes valueOf throw, which lands in the catch below as a failure.
            val unit = sharedPreferencesStorage.getString("preferred_unit_of_measure")
                ?.let { UnitSystem.valueOf(it) }
                ?: DefaultUnitSupplier()
            val basicProfile = UserProfile.fromUser(user, unit)
            // The country of residence is taken from the user's state, when there is one.
            val backendState = user.observeState().await()
            backendState?.let {
                // A null state leaves the basic profile unchanged.
                Result.success(UserProfile.`copy$default`(basicProfile, null, null, null, null, 0, null, null, Country.fromWeedCountry(backendState), 0x7f, null))
            } ?: Result.success(basicProfile)
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "Failed to fetch current user", e)
            Result.failure(AppError.fromException(e))
        }
    }
}
