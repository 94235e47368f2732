/*
 * Collects a DeviceInfo summary for every product the WeedProxy reports, whether or not it is the
 * selected mower. The products are read once with awaitFirstOrNull. For each one, the code waits
 * for its status summary in turn, then adds a DeviceInfo whose notice level follows the mower's
 * permission level. The first exception ends the loop, and the use case returns an AppError in
 * place of a partial list.
 */
package app.domain.mower

import android.util.Log
import app.constants.UseCase
import domain.mower.status.DeviceInfo
import domain.mower.status.NoticeLevel
import app.mower.MowerFeature
import app.mower.api.Mower.PushNotificationsLevel
import app.result.AppError
import app.weed.WeedProxy
import app.result.Result as a
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx2.await

class GetMowersList(private val repository: WeedProxy) :
        UseCase<List<DeviceInfo>, UseCase.Marker>() {

    override suspend fun run(params: UseCase.Marker): a<AppError, List<DeviceInfo>> {
        val listMowers: ArrayList<DeviceInfo> = arrayListOf()
        try {
            // When the stream emits nothing, forEach is skipped and an empty list is returned, not
            // an error.
            repository.getProducts().awaitFirstOrNull()?.forEach { mower ->
                with(mower) {
                    // Summaries are awaited one mower at a time, so a failure on any one mower
                    // drops the whole list into the catch block.
                    statusSummary.await().also { statusSummary ->
                        val status = statusSummary.code
                        val modelNo = firmwareName
                        val macAddress = macAddress
                        // The user-given nickname wins; only when it is null is the name from the
                        // status summary used.
                        val name = nickname ?: statusSummary.name
                        val isAutoMode = isAutoMode

                        // A mower is added only when getPermissions() returns NOTICE or WARNING.
                        // The two branches differ only in the NoticeLevel they pass.
                        when (getPermissions()) {
                            PushNotificationsLevel.NOTICE ->
                                listMowers.add(
                                        DeviceInfo(
                                                status,
                                                modelNo,
                                                macAddress,
                                                name,
                                                isAutoMode,
                                                NoticeLevel.notice,
                                                isConnected,
                                                isCapableWith(MowerFeature.RAIN_DELAY),
                                                isCapableWith(MowerFeature.MULTI_ZONE)
                                        ))
                            PushNotificationsLevel.WARNING ->
                                listMowers.add(
                                        DeviceInfo(
                                                status,
                                                modelNo,
                                                macAddress,
                                                name,
                                                isAutoMode,
                                                NoticeLevel.warning,
                                                isConnected,
                                                isCapableWith(MowerFeature.RAIN_DELAY),
                                                isCapableWith(MowerFeature.MULTI_ZONE)
                                        ))
                        }
                    }
                }
            }
            // The list keeps the order in which the products were emitted.
            return a.b(listMowers)
        } catch (error: Exception) {
            Log.d(this::class.java.simpleName, "Failed to get mowers list", error)
            // This follows the same error mapping as GetMowerActivityLog: NoSuchElementException
            // becomes NotFound, and anything else goes through AppError.map.
            return a.a(
                    if (error is NoSuchElementException)
                        AppError.ErrorStatus.NotFound()
                    else AppError.map(error)
            )
        }
    }
}
