/*
 * Validates a serial number in two stages: a local format check that fails without any network
 * call, then a device-info lookup through the proxy whose exceptions are logged and mapped to a
 * failure. The fetched info is discarded; only whether the lookup succeeded matters.
 */
package app.weed

import android.util.Log
import app.constants.UseCase
import app.result.AppError
import app.result.Result
import kotlinx.coroutines.rx2.await

class ValidateSerialNumber(private val weed: WeedProxy) : UseCase<Unit, ValidateSerialNumber.Request>() {

    /**
     * matches() must cover the whole string: 4 digits, a digit or A/a, 13 digits, then 2 hex
     * digits, 20 characters in all, e.g. "1234A1234567890123ff".
     */
    private val serialPattern = Regex("[0-9]{4}[0-9Aa]{1}[0-9]{13}[0-9a-fA-F]{2}")

    override suspend fun run(params: Request): Result<AppError, Unit> {
        val serialNumber = params.serialNumber

        if (!serialPattern.matches(serialNumber)) {
            return Result.failure(AppError.ErrorStatus.InvalidSerialNumber())
        }

        try {
            weed.getDeviceInfo(serialNumber).await()
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to validate serial numer", e)
            return Result.failure(AppError.map(e))
        }

        return try {
            Result.success(Unit)
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to validate serial numer", e)
            Result.failure(AppError.map(e))
        }
    }

    class Request(val serialNumber: String)

}
