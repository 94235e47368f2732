/*
 * Backs a mower status screen: it watches one mower's status stream and turns each emitted
 * MowerStatus into LiveData for the UI. Watching and the start, pause, go-home and ping commands
 * all hand their result to onStatus. onStatus replaces any current subscription with a new one
 * built in subscribeToStatus. Every status emission reloads mower info, the one-time schedule and
 * accessories. The retryable and userSelected flags decide whether a stream error restarts the
 * watch or is shown to the user. serialNumber is only set by watch, so the schedule and party-mode
 * calls need a watch to have run first.
 */
package com.dorviria.landroid.features.mowerStatus

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.constants.UseCase
import app.domain.mower.CheckGeofenceStatus
import app.domain.mower.CheckSimStatus
import app.domain.mower.GetFreshCurrentMower
import app.domain.mower.GetMowerAccessories
import app.domain.mower.WatchMowerStatus
import app.mower.commands.PauseMower
import app.mower.commands.PingMower
import app.mower.commands.SendMowerHome
import app.mower.commands.StartMower
import app.domain.schedule.DisablePartyMode
import app.domain.schedule.EnablePartyMode
import app.domain.schedule.GetMowerOneTimeScheduler
import app.domain.schedule.UpdateMowerOneTimeScheduler
import domain.mower.status.BaseState
import domain.mower.status.MowerStatus
import domain.mower.status.ScheduleSettings
import app.result.AppError
import app.device.DeviceException
import app.result.Result as Either
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.mowerStatus.info.MowerInfo
import com.dorviria.landroid.features.mowerStatus.info.StatusPresenter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import h.b.h_2
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.Duration

/**
 * Each command use case is called with the same onStatus callback as the watch, so any of them can
 * replace the active status subscription.
 */
class StatusViewModel(
    private val watchMowerStatus: WatchMowerStatus,
    val sendMowerHome: SendMowerHome,
    val pauseMower: PauseMower,
    val startMower: StartMower,
    private val pingMower: PingMower,
    private val getCurrentMower: GetFreshCurrentMower,
    val checkIsSimActivationError: CheckSimStatus,
    val checkGeofenceStatus: CheckGeofenceStatus,
    private val getMowerOneTimeScheduler: GetMowerOneTimeScheduler,
    private val updateMowerOneTimeScheduler: UpdateMowerOneTimeScheduler,
    private val enablePartyMode: EnablePartyMode,
    private val disablePartyMode: DisablePartyMode,
    private val getMowerAccessories: GetMowerAccessories
) : BaseViewModel() {

    /**
     * Written from a coroutine on the main dispatcher, because LiveData.setValue must run on the
     * main thread.
     */
    val statusLiveData = MutableLiveData<StatusPresenter>()
    /**
     * Only updated when the mower lookup, the SIM check and the geofence check all succeed.
     */
    var mowerInfoLiveData = MutableLiveData<MowerInfo>()
        private set
    /**
     * True from the start of a command or watch until onStatus receives its result.
     */
    var busyLiveData = MutableLiveData<Boolean>()
        private set
    val settingsLiveData = MutableLiveData<ScheduleSettings>()
    val statesLiveData = MutableLiveData<List<BaseState>>()
    /**
     * Filled by loadSchedule, overwritten by setTime, and read by disableOneTimeSchedule as the
     * duration to send.
     */
    val durationLiveData = MutableLiveData<Duration>()
    val savingLiveData = MutableLiveData<Boolean>()
    val partyModeLiveData = MutableLiveData<Boolean>()

    /**
     * Holds at most one live subscription, and subscribeToStatus disposes it before assigning a
     * new one.
     */
    private var watchDisposable: Disposable? = null
    /**
     * Repeats the most recent mower command, and stays null until one has been issued.
     */
    private var retryAction: (() -> Unit)? = null
    // Set when the mower was just selected; errors are not shown while it is set.
    private var userSelected = false
    // Set while a mower command is pending; device errors then restart the watch.
    private var retryable = false
    /**
     * Throws UninitializedPropertyAccessException if the schedule or party-mode callbacks read it
     * before any watch has stored it.
     */
    private lateinit var serialNumber: String

    /**
     * Marks the watch as user-initiated and not retryable, so a first stream error is neither
     * shown nor restarts the watch.
     */
    fun selectMower(serialNumber: String) {
        userSelected = true
        retryable = false
        watch(serialNumber)
    }

    /**
     * A failed schedule lookup is ignored, so the settings and duration keep their previous
     * values.
     */
    private fun loadSchedule() {
        getMowerOneTimeScheduler.execute(UseCase.NoParams()) {
            if (it is Either.Success) {
                settingsLiveData.setValue(it.b)
                durationLiveData.setValue(it.b.timestamp)
            }
        }
    }


    /**
     * The three lookups run one after another, each inside the previous success branch, so the
     * first failure is reported and the remaining checks are skipped.
     */
    private fun loadMowerInfo() {
        getCurrentMower.execute(UseCase.NoParams()) { currentMowerEither ->
            when (currentMowerEither) {
                is Either.Failure -> handleFailure(currentMowerEither.a)
                is Either.Success -> {
                    checkIsSimActivationError.execute(UseCase.NoParams()) { simActivationEither ->
                        when (simActivationEither) {
                            is Either.Failure -> handleFailure(simActivationEither.a)
                            is Either.Success -> {
                                checkGeofenceStatus.execute(UseCase.NoParams()) { geoFenceEither ->
                                    when (geoFenceEither) {
                                        is Either.Failure -> handleFailure(geoFenceEither.a)
                                        is Either.Success -> {
                                            mowerInfoLiveData.setValue(
                                                MowerInfo(
                                                    currentMower = currentMowerEither.b,
                                                    simStatus = simActivationEither.b,
                                                    boundaryActive = geoFenceEither.b
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadAccessories() {
        getMowerAccessories.execute(UseCase.NoParams()) {
            when (it) {
                is Either.Success -> statesLiveData.setValue(it.b)
                is Either.Failure -> handleFailure(it.a)
            }
        }
    }


    /**
     * Disposing first keeps the view model from holding two status streams whose emissions would
     * overwrite each other.
     */
    private fun subscribeToStatus(flow: h_2<MowerStatus>) {
        disposeWatch()
        watchDisposable = flow
            .I(Consumer {
                // A DeviceException while a command is pending restarts the watch for the stored
                // serial number instead of surfacing an error.
                if (it is DeviceException) {
                    if (retryable) {
                        watch(serialNumber)
                    }
                }
            })
            .n1(Consumer { status ->
                userSelected = false
                GlobalScope.launch(Dispatchers.Main) {
                    statusLiveData.setValue(StatusPresenter.Factory.create2(status))
                }
                // Every status emission triggers all three reloads, so a busy stream issues three
                // lookups per status.
                loadMowerInfo()
                loadSchedule()
                loadAccessories()
            }, Consumer { err ->
                Log.d(this@StatusViewModel.javaClass.simpleName, err.message, err)
                // An error is shown only for a command-driven stream that is not a fresh
                // selection. An UnknownHostException maps to InvalidState and any other error maps
                // to UnknownError.
                if (!userSelected && retryable) {
                    GlobalScope.launch(Dispatchers.Main) {
                        handleFailure(
                            if (err is UnknownHostException) AppError.InvalidState.INSTANCE
                            else AppError.UnknownError.INSTANCE
                        )
                    }
                }
                // Clearing both flags means a later error needs a new command before it is shown
                // again.
                retryable = false
                userSelected = false
            })
    }

    /**
     * The result handler shared by watch and every command. It clears the busy flag first, so the
     * spinner stops on both failure and success.
     */
    private fun onStatus(either: Either<AppError, io.reactivex.Flowable<MowerStatus>>) {
        busyLiveData.setValue(false)
        when (either) {
            is Either.Failure -> handleFailure(either.a)
            // The stream (its cloud fetch and mower connection) runs on an I/O thread, as its
            // callbacks expect, not on the main thread that hands it over.
            is Either.Success -> subscribeToStatus(h_2.of(either.b.subscribeOn(Schedulers.io())))
        }
    }

    private fun watch(serialNumber: String) {
        // Posted: watch also runs from the status stream's error callback, off the main thread.
        busyLiveData.postValue(true);
        // Stored for the restart on a DeviceException and for the schedule and party-mode
        // callbacks that rewatch afterwards.
        this.serialNumber = serialNumber
        watchMowerStatus.execute(
            WatchMowerStatus.WatchParams(serialNumber),
            this::onStatus
        )
    }

    /**
     * Skips disposables that are already disposed, and does nothing when no watch exists yet.
     */
    private fun disposeWatch() = watchDisposable?.let {
        if (!it.isDisposed) it.dispose()
    }

    fun goHome(serialNumber: String) {
        busyLiveData.setValue(true)
        // The retry resends the same go-home request for the same serial number.
        retryAction = {
            sendMowerHome.execute(SendMowerHome.SendMowerHomeRequest(serialNumber), this::onStatus)
        }
        retryable = true
        sendMowerHome.execute(SendMowerHome.SendMowerHomeRequest(serialNumber), this::onStatus)
    }

    fun pause(serialNumber: String) {
        busyLiveData.setValue(true)
        retryAction = {
            pauseMower.execute(PauseMower.PauseMowerRequest(serialNumber), this::onStatus)
        }
        retryable = true
        pauseMower.execute(PauseMower.PauseMowerRequest(serialNumber), this::onStatus)
    }

    fun ping(serialNumber: String) {
        busyLiveData.setValue(true)
        // Retrying calls ping itself, which sets busy, retryAction and retryable again before
        // pinging.
        retryAction = {
            ping(serialNumber)
        }
        retryable = true
        pingMower.execute(PingMower.PingMowerRequest(serialNumber), this::onStatus)
    }

    /**
     * Does nothing until a command has set retryAction.
     */
    fun retry() {
        retryAction?.invoke()
    }

    /**
     * Sends the current duration with the flag set to false. Success rewatches the mower to pick
     * up the new state.
     */
    fun disableOneTimeSchedule() {
        loading.setValue(true)
        this.updateMowerOneTimeScheduler.execute(
            UpdateMowerOneTimeScheduler.OneTimeScheduleRequest(
                durationLiveData.value,
                false
            )
        ) {
            when (it) {
                is Either.Failure -> handleFailure(it.a)
                is Either.Success -> watch(serialNumber)
            }
            // Set on both failure and success, so observers learn the save finished, not that it
            // worked.
            savingLiveData.setValue(true)
            loading.setValue(false)
        }
    }

    /**
     * Sends a zero duration with the flag set to true, and finishes the same way as
     * disableOneTimeSchedule.
     */
    fun enableOneTimeSchedule() {
        loading.setValue(true)
        this.updateMowerOneTimeScheduler.execute(
            UpdateMowerOneTimeScheduler.OneTimeScheduleRequest(
                Duration.ZERO,
                true
            )
        ) {
            when (it) {
                is Either.Failure -> handleFailure(it.a)
                is Either.Success -> watch(serialNumber)
            }
            savingLiveData.setValue(true)
            loading.setValue(false)
        }
    }

    /**
     * partyModeLiveData ends true only after a successful enable. Any failure, and any disable,
     * leave it false.
     */
    fun setPartyMode(enable: Boolean) {
        loading.setValue(true)
        if (enable) {
            enablePartyMode.execute(UseCase.NoParams()) {
                when (it) {
                    is Either.Failure -> {
                        handleFailure(it.a)
                        partyModeLiveData.setValue(false)
                    }
                    is Either.Success -> {
                        watch(serialNumber)
                        partyModeLiveData.setValue(true)
                    }
                }
                loading.setValue(false)
            }
        } else {
            disablePartyMode.execute(UseCase.NoParams()) {
                when (it) {
                    is Either.Failure -> {
                        handleFailure(it.a)
                        partyModeLiveData.setValue(false)
                    }
                    is Either.Success -> {
                        watch(serialNumber)
                        partyModeLiveData.setValue(false)
                    }
                }
                loading.setValue(false)
            }
        }
    }

    /**
     * Works like goHome and pause: the retry action repeats the same start request, and the
     * command marks errors as retryable.
     */
    fun start(serialNumber: String) {
        busyLiveData.setValue(true)
        retryAction = { startMower.execute(StartMower.StartMowerRequest(serialNumber), this::onStatus) }
        retryable = true
        startMower.execute(StartMower.StartMowerRequest(serialNumber), this::onStatus)
    }

    /**
     * Converts a time of day to milliseconds. For example, 2 hours and 30 minutes gives (120 + 30)
     * * 60 * 1000 = 9,000,000 ms.
     */
    fun setTime(hour: Int, minuet: Int) {
        val value = (((hour * 60) + minuet) * 60) * 1000L
        durationLiveData.setValue(Duration(value))
    }

    /**
     * Disposes the status subscription so the stream stops once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposeWatch()
    }
}
