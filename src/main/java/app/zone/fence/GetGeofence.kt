/*
 * Checks that the mower can report a geofence, then builds a FenceState from its cellular module.
 * The steps run in a fixed order: read the accessory states, require an active ReadyState, look up
 * the CellularConnection module, run the refresh use case, and then create the FenceState. A
 * Failure from either sub-use-case is returned as Left with its error. A missing module becomes
 * NoModule or NoConnection, and any thrown exception is logged and converted by AppError.map.
 */
package app.zone.fence

import android.util.Log
import app.constants.UseCase
import app.domain.mower.GetMowerAccessories
import app.domain.mower.MowerUseCase
import app.location.platform.RefreshContents as RefreshMower
import domain.mower.status.BaseState
import domain.mower.status.ReadyState
import app.mower.CellularConnection
import app.result.AppError
import app.weed.WeedProxy
import app.zone.fence.mapping.FenceState
import app.result.Result as Either

class GetGeofence(
  weed: WeedProxy
) : MowerUseCase<FenceState, UseCase.Marker>(weed) {

  private val accessories by lazy { GetMowerAccessories(weed) }
  private val refreshMower by lazy { RefreshMower(weed) }

  override suspend fun run(input: UseCase.Marker): Either<AppError, FenceState> {
    return try {
      val accessoriesResult = accessories.run(UseCase.Marker())
      if (accessoriesResult is Either.Failure) return Either.Left(accessoriesResult.a)

      val accessoriesStatus = (accessoriesResult as Either.Success<List<BaseState>>).b
      // Only the first ReadyState is checked. An empty list, or one with no ReadyState, gives
      // NoModule, while an inactive ReadyState gives NoConnection below.
      val readyStatus = accessoriesStatus.firstOrNull { it is ReadyState }
        ?: return Either.left(AppError.ErrorStatus.NoModule())
      if (!readyStatus.isActive) return Either.left(AppError.ErrorStatus.NoConnection())

      val currentMower = getCurrentMower()
      // blockingGet blocks the calling thread inside this suspend function until the lookup ends,
      // and a null result means there is no cellular module.
      val connection = currentMower.getAvailableModule(CellularConnection::class).blockingGet()
        ?: return Either.left(AppError.ErrorStatus.NoConnection())

      // The refresh runs only after every check has passed, and its failure is returned in place
      // of the FenceState.
      val refreshResult = refreshMower.run(UseCase.Marker())
      if (refreshResult is Either.Failure) return Either.Left(refreshResult.a)

      Either.right(FenceState.FACTORY.create(connection))
    } catch (error: Throwable) {
      Log.d(javaClass.simpleName, "Failed to get geofence", error)
      Either.left(AppError.map(error))
    }
  }
}
