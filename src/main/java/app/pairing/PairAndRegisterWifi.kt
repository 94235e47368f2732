/*
 * Pairs a mower over Wi-Fi and then makes it the current mower, returning every failure as a left
 * result instead of throwing it. run fetches the pairing session for the serial number and, only
 * for mowers with SmartLink or SmartConfig pairing, checks the SSID and password. It then confirms
 * that pairing is allowed, configures Wi-Fi, connects, resets the proxy cache and sets the current
 * mower. Each step returns early on failure, so later steps run only after the earlier ones
 * succeed.
 */
package app.pairing

import android.util.Log
import app.api.ApiException
import app.constants.UseCase
import app.domain.mower.SetCurrentMower
import app.mower.MowerFeature
import app.mower.pairing.PairingSession as Pairing
import app.result.AppError
import app.weed.ValidatePasswordCharsUseCase
import app.weed.WeedProxy
import app.result.Result as Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import java.util.NoSuchElementException
import java.util.concurrent.TimeoutException

class PairAndRegisterWifi(private val weed: WeedProxy) :
    UseCase<Unit, PairAndRegisterWifi.PairingParams>() {

    private val registrar: ValidatePasswordCharsUseCase = ValidatePasswordCharsUseCase()
    private val configurator: SetCurrentMower = SetCurrentMower(weed)

    override suspend fun run(params: PairingParams): Either<AppError, Unit> {
        val pairing: Pairing
        try {
            // blockingGet holds the coroutine's thread until the device info arrives. Its
            // exceptions are mapped by type below, and any unrecognised exception is wrapped as
            // Unexpected.
            pairing = weed.getDeviceInfo(params.serialNumber).blockingGet()
        } catch (t: Throwable) {
            val appError = when (t) {
                is TimeoutException -> AppError.ErrorStatus.Timeout()
                is NoSuchElementException -> AppError.ErrorStatus.NotFound()
                is UnsupportedOperationException -> AppError.ErrorStatus.UnsupportedOperation()
                is ApiException -> AppError.InvalidState.INSTANCE
                else -> AppError.Unexpected(t)
            }

            return Either.left(appError)
        }

        val caps = pairing.mower

        // Wi-Fi credentials are only checked for mowers that pair via SmartLink or SmartConfig
        if (
            caps.supports(MowerFeature.PAIRING_SMARTLINK) ||
            caps.supports(MowerFeature.PAIRING_SMARTCONFIG)
        ) {
            // An empty SSID fails here, before the password is validated at all.
            if (params.ssid.isEmpty()) {
                return Either.left(AppError.ErrorStatus.EmptySsidError())
            }

            // The validation runs in GlobalScope and is awaited straight away, so an invalid
            // password stops pairing before any Wi-Fi configuration is sent to the mower.
            val regResult = GlobalScope.async {
                registrar.run(ValidatePasswordCharsUseCase.Params(params.ssidPassword))
            }.await()

            if (regResult is Either.Failure) {
                return Either.left(regResult.a)
            }
        }

        // Any exception while checking pairing support is converted with AppError.map rather than
        // propagated.
        val canPair = try {
            pairing.supportsPairing().blockingGet()
        } catch (e: Exception) {
            return Either.left(AppError.map(e))
        }

        if (!canPair) {
            return Either.left(AppError.ErrorStatus.NotAllowedError())
        }

        // SmartLink mowers configure Wi-Fi on the main dispatcher and all others use IO. A mower
        // with both features takes Main.
        val dispatcher = if (caps.supports(MowerFeature.PAIRING_SMARTLINK)) {
            Dispatchers.Main
        } else {
            Dispatchers.IO
        }

        val pairResult = GlobalScope.async(dispatcher) {
            try {
                val updatedPairingSession = pairing.configureWifi(
                    params.ssid,
                    params.bssid,
                    params.ssidPassword,
                ).await()

                Either.right(updatedPairingSession)
            } catch (e: Exception) {
                // Timeouts get their own Timeout error, and every other exception goes through
                // AppError.map.
                Either.left(
                    when (e) {
                        is TimeoutException -> AppError.ErrorStatus.Timeout()
                        else -> AppError.map(e)
                    },
                )
            }
        }.await()

        if (pairResult is Either.Failure) {
            return Either.left(pairResult.a)
        }

        // This cast cannot fail because a Failure has already returned above.
        val updatedPairingSession = (pairResult as Either.Success).b

        try {
            updatedPairingSession.connect().await()
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to pair mower", e)

            return Either.left(AppError.map(e))
        }

        try {
            // The cache is reset before the current mower is set. A thrown exception or a returned
            // Failure from either step ends the run.
            weed.resetCache()

            val currentResult = configurator.run(SetCurrentMower.SetCurrentMowerRequest(serialNumber = params.serialNumber))

            if (currentResult is Either.Failure) {
                return Either.left(currentResult.a)
            }
        } catch (e: Exception) {
            Log.d(this::class.java.simpleName, "Failed to pair mower", e)

            return Either.left(AppError.map(e))
        }

        return Either.right(Unit)
    }

    /**
     * serialNumber is used both to look up the device and to set the current mower. bssid may be
     * null and is passed to configureWifi unchanged.
     */
    class PairingParams(
        val ssid: String,
        val bssid: String?,
        val ssidPassword: String,
        val serialNumber: String,
    )
}
