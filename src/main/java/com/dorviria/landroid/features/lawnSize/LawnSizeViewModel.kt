package com.dorviria.landroid.features.lawnSize

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ar.ArSupport
import app.constants.UseCase
import app.domain.mower.GetCurrentMower
import app.domain.mower.UpdateLawn
import app.domain.user.GetCurrentUser
import app.result.Result
import app.user.profile.UnitSystem
import com.dorviria.landroid.core.platform.BaseViewModel
import com.dorviria.landroid.features.units.Unit
import com.dorviria.landroid.features.units.UnitsKt
import io.reactivex.Completable
import it.positec.landroid.R
import java.text.DecimalFormat

/**
 * Model of the lawn size screens (LawnSizeFragment and LawnSizeManualFragment): reads the current
 * mower's lawn size and perimeter and shows them in the user's units, and saves a size typed by
 * hand, in the user's units, to the mower's settings through UpdateLawn. The AR calculator has
 * its own model, lawnSizeCalculator.LawnSizeViewModel.
 */
class LawnSizeViewModel(
    private val context: Context,
    private val getCurrentUser: GetCurrentUser,
    private val getCurrentMower: GetCurrentMower,
    private val updateLawnSize: UpdateLawn
) : BaseViewModel() {

    /** The lawn size as (number, unit symbol); ("-", "") when the mower has none. */
    val areaText = MutableLiveData<Pair<String, String>>()

    /** The lawn perimeter as (number, unit symbol); ("-", "") when the mower has none. */
    val dimensionText = MutableLiveData<Pair<String, String>>()

    /** A message for a size that can't be saved. */
    val errorMessage = MutableLiveData<String>()

    /** True once a size typed by hand has been saved. */
    val saved = MutableLiveData<Boolean>()

    private var unitSystem = UnitSystem.METRIC

    /**
     * Loads the user's units, then the mower's lawn size. With [editing] a missing size gives an
     * empty number with the unit symbol, ready to be typed in.
     */
    @JvmOverloads
    fun loadCurrentUser(editing: Boolean = false) {
        loading.value = true
        getCurrentUser.execute(UseCase.None()) { user ->
            when (user) {
                is Result.Success -> {
                    unitSystem = user.value.preferredUnitSystem
                    loadLawnSize(editing)
                }
                is Result.Failure -> handleFailure(user.error)
            }
        }
    }

    private fun loadLawnSize(editing: Boolean) {
        getCurrentMower.execute(UseCase.None()) { mower ->
            when (mower) {
                is Result.Success -> {
                    loading.value = false
                    val imperial = unitSystem == UnitSystem.IMPERIAL
                    val areaUnit = if (imperial) Unit.ACRES else Unit.SQUARE_METER
                    // The mower info carries the lawn size as altitude and the perimeter as
                    // heading, both in metres.
                    val size = mower.value.altitude?.takeIf { it > 0.0 }
                    areaText.value = when {
                        size == null -> if (editing) Pair("", areaUnit.symbol) else Pair("-", "")
                        imperial -> Pair(DecimalFormat("#0.00").format(UnitsKt.squareMeters(size).toAcres()), areaUnit.symbol)
                        else -> Pair(DecimalFormat("#0").format(size), areaUnit.symbol)
                    }
                    val perimeter = mower.value.heading?.takeIf { it > 0.0 }
                    dimensionText.value = when {
                        perimeter == null -> Pair("-", "")
                        imperial -> Pair(DecimalFormat("#0").format(UnitsKt.meters(perimeter).toFeet()), Unit.FOOT.symbol)
                        else -> Pair(DecimalFormat("#0").format(perimeter), Unit.METER.symbol)
                    }
                }
                is Result.Failure -> handleFailure(mower.error)
            }
        }
    }

    /**
     * Saves [size], a number in the user's units (square metres or acres), as the mower's lawn
     * size in square metres. A size that is not a number above zero gives [errorMessage].
     */
    fun submitLawnSize(size: String?) {
        val value = size?.trim()?.replace(',', '.')?.toDoubleOrNull()
        if (value == null || value <= 0.0) {
            errorMessage.value = context.getString(R.string.lawn_size_invalid_size)
            return
        }
        val squareMeters = if (unitSystem == UnitSystem.IMPERIAL) UnitsKt.acres(value).toSquareMeters() else value
        loading.value = true
        updateLawnSize.execute(UpdateLawn.LawnParams(squareMeters)) {
            when (it) {
                is Result.Success -> {
                    loading.value = false
                    saved.value = true
                }
                is Result.Failure -> handleFailure(it.error)
            }
        }
    }

    /** Completes when ARCore is supported and installed here; fails with the reason otherwise. */
    fun createDialog(activity: Activity): Completable = ArSupport(activity).createSupportCompletable()
}
