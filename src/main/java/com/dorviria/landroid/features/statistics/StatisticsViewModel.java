/*
 * Holds the figures for the statistics screen as LiveData and fills them from use cases. refresh
 * raises the loading flag, fetches the user's profile to set the unit system, then fetches the
 * mower's status; the two reset actions call their own use case and show the status it returns.
 * All three paths end in showStatistics, which writes the distance, working hours, blade hours and
 * recharge count, and each path lowers the loading flag once its last callback runs. The distance
 * reaches the screen only through convertedValue, which depends on both the unit system and the
 * raw distance.
 */
package com.dorviria.landroid.features.statistics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.status.providers.GetMowerStatistics;
import app.status.providers.ResetBladeWorkingTime;
import app.status.providers.ResetNumberOfRecharges;
import app.status.model.ChargeStatus;
import app.domain.user.GetCurrentUser;
import app.user.profile.UnitSystem;
import app.user.profile.UserProfile;
import app.result.AppError;
import app.constants.UseCase.Marker;

import app.result.Result;

import com.dorviria.landroid.core.platform.BaseViewModel;
import com.dorviria.landroid.features.units.Unit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;

public final class StatisticsViewModel extends BaseViewModel {

    private final GetCurrentUser currentUser;
    private final GetMowerStatistics mowerStatistics;
    private final ResetBladeWorkingTime bladeResetAction;
    private final ResetNumberOfRecharges rechargeResetAction;
    /**
     * Set only by loadCurrentUser; the resets leave it unchanged, so distances shown after a reset
     * keep the last loaded unit system.
     */
    private final MutableLiveData<UnitSystem> unitSystem = new MutableLiveData<>();
    private final MutableLiveData<Integer> rawValue = new MutableLiveData<>();
    /**
     * switchMap builds a new mapping each time the unit system changes, so convertedValue emits
     * nothing until both unitSystem and rawValue hold a value, and it re-emits the current
     * distance in the new unit after a unit change.
     */
    private final LiveData<Pair<Integer, Unit>> convertedValue = Transformations.switchMap(unitSystem, unitSystem -> Transformations.map(rawValue, new StatisticsValueMapper(unitSystem)));
    private final MutableLiveData<Integer> mowerWorkingTime = new MutableLiveData<>();

    public final MutableLiveData<Integer> getBladeWorkingTime() {
        return bladeWorkingTime;
    }

    public final LiveData<Pair<Integer, Unit>> getConvertedValue() {
        return convertedValue;
    }

    public final MutableLiveData<Integer> getNumberOfRecharges() {
        return numberOfRecharges;
    }

    public final MutableLiveData<Integer> getMowerWorkingTime() {
        return mowerWorkingTime;
    }

    private final MutableLiveData<Integer> bladeWorkingTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> numberOfRecharges = new MutableLiveData<>();

    public StatisticsViewModel(GetCurrentUser getCurrentUser, GetMowerStatistics getMowerStatistics, ResetBladeWorkingTime resetBladeWorkingTime,
                        ResetNumberOfRecharges resetNumberOfRecharges) {
        Intrinsics.c(getCurrentUser, "getCurrentUser");
        Intrinsics.c(getMowerStatistics, "getMowerStatistics");
        Intrinsics.c(resetBladeWorkingTime, "resetBladeWorkingTime");
        Intrinsics.c(resetNumberOfRecharges, "resetNumberOfRecharges");
        this.currentUser = getCurrentUser;
        this.mowerStatistics = getMowerStatistics;
        this.bladeResetAction = resetBladeWorkingTime;
        this.rechargeResetAction = resetNumberOfRecharges;
        // Created but never kept
        new MutableLiveData<>();
    }

    private void loadCurrentUser() {
        // A successful result stores the preferred unit system before statistics are requested, so
        // convertedValue has a unit by the time the distance arrives.
        currentUser.execute(new Marker(), (Function1<Result<? extends AppError, ? extends UserProfile>, kotlin.Unit>) it -> {
            if (it instanceof Result.Success) {
                unitSystem.setValue(((Result.Success<UserProfile>) it).getValue().getPreferredUnitSystem());
                // Loading stays true here; loadMowerStatistics lowers it when its own call
                // returns.
                loadMowerStatistics();
            } else if (it instanceof Result.Failure) {
                handleFailure(((Result.Failure<AppError>) it).getError());
                // Only the failure branch ends loading in this method, because a success hands
                // over to the statistics call.
                getLoading().setValue(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private void loadMowerStatistics() {
        mowerStatistics.execute(new Marker(), (Function1<Result<? extends AppError, ? extends ChargeStatus>, kotlin.Unit>) either -> {
            if (either instanceof Result.Success) {
                showStatistics(((Result.Success<ChargeStatus>) either).getValue());
            } else if (either instanceof Result.Failure) {
                handleFailure(((Result.Failure<AppError>) either).getError());
            }
            // Runs after either branch, ending the loading that refresh started.
            getLoading().setValue(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Shows the four figures of a loaded or reset status; values above 999999 are shown as 999999. */
    private void showStatistics(ChargeStatus status) {
        // The distance goes in uncapped; StatisticsValueMapper caps it after conversion.
        rawValue.setValue(status.getDistance());
        mowerWorkingTime.setValue(Math.min(status.getWorkHours(), 999999));
        bladeWorkingTime.setValue(Math.min(status.getBladeHours(), 999999));
        numberOfRecharges.setValue(Math.min(status.getNumberOfRecharges(), 999999));
    }

    /**
     * Raises the loading flag, asks the use case to reset the blade time and shows the returned
     * status, which replaces all four figures, not only the blade time.
     */
    public final void resetBladeWorkingTime() {
        getLoading().setValue(true);
        bladeResetAction.execute(new Marker(), (Function1<Result<? extends AppError, ? extends ChargeStatus>, kotlin.Unit>) it -> {
            if (it instanceof Result.Success) {
                showStatistics(((Result.Success<ChargeStatus>) it).getValue());
            } else if (it instanceof Result.Failure) {
                handleFailure(((Result.Failure<AppError>) it).getError());
            }
            getLoading().setValue(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Same flow as resetBladeWorkingTime but for the recharge counter; the returned status
     * refreshes every figure.
     */
    public final void resetNumberOfRecharges() {
        getLoading().setValue(true);
        rechargeResetAction.execute(new Marker(), (Function1<Result<? extends AppError, ? extends ChargeStatus>, kotlin.Unit>) it -> {
            if (it instanceof Result.Success) {
                showStatistics(((Result.Success<ChargeStatus>) it).getValue());
            } else if (it instanceof Result.Failure) {
                handleFailure(((Result.Failure<AppError>) it).getError());
            }
            getLoading().setValue(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * LiveData.setValue must run on the main thread, so this method and the use-case callbacks it
     * chains to have to run there.
     */
    public final void refresh() {
        getLoading().setValue(true);
        loadCurrentUser();
    }
}
