/*
 * Turns ARCore's availability check and install request into one RxJava Completable. When it is
 * subscribed, createSupportCompletable runs checkSupport. While the answer is transient,
 * checkSupport polls availability every 200 ms. It then either fails with an error that names the
 * reason or hands off to requestInstall2, which completes only when ARCore reports INSTALLED. The
 * activity is held weakly, and installRequested persists across subscriptions so that later
 * install requests pass false after a prompt has been requested.
 */
package app.ar

import android.app.Activity
import app.ar.error.ArCoreInstallRequestedException
import app.ar.error.ArCoreNotInstalledException
import app.ar.error.ArNotSupportedException
import app.ar.error.ArSupportUnknownException
import app.ar.error.WrappedException
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference

class ArSupport(activity: Activity) {

    /**
     * Weak so this object does not keep the activity alive; once it is cleared, both check methods
     * throw IllegalStateException, which Completable.create turns into onError on the first pass.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Passed as the second argument to requestInstall; true on first use and set to false once
     * ARCore returns INSTALL_REQUESTED.
     */
    private var installRequested = true

    /**
     * INSTALLED completes, INSTALL_REQUESTED fails with ArCoreInstallRequestedException, any other
     * status fails with ArCoreNotInstalledException, an incompatible device becomes
     * ArNotSupportedException, and any other throwable is wrapped.
     */
    private fun requestInstall2(emitter: CompletableEmitter) {
        val activity = activityRef.get()
                ?: throw IllegalStateException("checking if ARCore is on-board with null activity")

        try {
            val errorOrNull = when (ArCoreApk.getInstance()
                    .requestInstall(activity, installRequested)) {
                ArCoreApk.InstallStatus.INSTALLED -> null
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    // Don't prompt for installation again on the next request.
                    installRequested = false
                    ArCoreInstallRequestedException()
                }
                else -> ArCoreNotInstalledException()
            }

            if (errorOrNull == null) {
                emitter.onComplete()
            } else {
                emitter.onError(errorOrNull)
            }
        } catch (ex: UnavailableDeviceNotCompatibleException) {
            emitter.onError(ArNotSupportedException())
        } catch (ex: Throwable) {
            emitter.onError(WrappedException(ex))
        }
    }

    private fun checkSupport(emitter: CompletableEmitter) {
        val activity = activityRef.get()
                ?: throw IllegalStateException("checking AR support with null activity")

        val availability = ArCoreApk.getInstance().checkAvailability(activity)
        // checkAvailability can return a transient value while its query is still running, so no
        // decision is made until the value settles.
        if (availability.isTransient) {
            // Re-query at 5Hz while compatibility is checked in the background.
            GlobalScope.async {
                delay(200)
                try {
                    checkSupport(emitter)
                } catch (ex: Throwable) {
                    emitter.tryOnError(ex)
                }
            }
        } else {
            // Skips the result if the subscriber disposed during one of the delayed retries.
            if (!emitter.isDisposed) {
                when {
                    availability.isSupported -> requestInstall2(emitter)
                    else -> {
                        emitter.onError(
                            when {
                                availability.isUnsupported -> {
                                    // ar core not supported on this device
                                    ArNotSupportedException()
                                }
                                availability.isUnknown -> ArSupportUnknownException()
                                else -> IllegalStateException()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each subscription starts a fresh check, but installRequested carries over between them.
     */
    fun createSupportCompletable(): Completable =
            Completable.create { emitter -> checkSupport(emitter) }
}
