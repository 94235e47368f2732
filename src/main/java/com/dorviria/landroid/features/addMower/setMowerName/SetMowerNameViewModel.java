/*
 * Loads the default name of a mower that has no name yet and saves the name the user chooses,
 * publishing results through LiveData the fragment observes. loadUnnamedMower puts the default
 * name, with the brand name removed, into mowerNameLiveData. updateMowerName first asks for fine
 * location permission through Dexter, then saveMowerName runs the rename use case and also a
 * position update, but only when permission was granted. Each use case call sets the shared
 * loading flag to true, and its callback sets it back to false before publishing the success or
 * the error.
 */
package com.dorviria.landroid.features.addMower.setMowerName;

import android.Manifest;
import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dorviria.landroid.extensions.BrandNameKt;
import com.dorviria.landroid.core.platform.BaseViewModel;

import app.constants.UseCase;
import app.result.AppError;
import app.domain.mower.UpdateMowerNameAndPosition;
import app.domain.mower.UpdateMowerPosition;
import app.pairing.GetUnnamedMower;
import domain.mower.status.DeviceName;

import app.result.Result;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetMowerNameViewModel extends BaseViewModel {

    /**
     * Fetches the device name for a serial number.
     */
    private final GetUnnamedMower unnamedMowerUseCase;
    /**
     * Saves the new name; called here with a null position.
     */
    private final UpdateMowerNameAndPosition updateNameAndPositionUseCase;
    /**
     * Updates the mower position from an Activity; only used when location permission was granted.
     */
    private final UpdateMowerPosition updatePositionUseCase;

    private final MutableLiveData<String> mowerNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mowerSavedLiveData = new MutableLiveData<>();

    @Inject
    public SetMowerNameViewModel(GetUnnamedMower getUnnamedMower,
                                 UpdateMowerNameAndPosition updateMowerNameAndPosition,
                                 UpdateMowerPosition updateMowerPosition) {
        this.unnamedMowerUseCase = getUnnamedMower;
        this.updateNameAndPositionUseCase = updateMowerNameAndPosition;
        this.updatePositionUseCase = updateMowerPosition;
    }

    /**
     * Static bridge that lets the anonymous callbacks call the private handleFailure.
     */
    public static final void access$handleFailure(SetMowerNameViewModel model, AppError failure) {
        model.handleFailure(failure);
    }

    // Bit 2 of the mask means no activity was given
    public static void saveMowerName$default(SetMowerNameViewModel model, String mowerName, Activity activity, int mask, Object marker) {
        model.saveMowerName(mowerName, (mask & 2) != 0 ? null : activity);
    }

    public MutableLiveData<Boolean> getMowerSavedLiveData() {
        return mowerSavedLiveData;
    }

    public MutableLiveData<String> getMowerNameLiveData() {
        return mowerNameLiveData;
    }

    public void updateMowerName(Activity activity, String updatedName) {
        // Loading is set before the permission prompt, so the inputs stay disabled while the
        // dialog is open.
        getLoading().setValue(Boolean.TRUE);

        Dexter.withContext(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // When permission is granted the activity is passed on, which lets
                        // saveMowerName also update the position.
                        saveMowerName(updatedName, activity);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial still saves the name, but the null activity skips the position
                        // update.
                        saveMowerName(updatedName, null);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // Continuing the request shows the system dialog instead of stopping at a
                        // rationale.
                        if (token != null) {
                            token.continuePermissionRequest();
                        }
                    }
                })
                .check();
    }

    public void loadUnnamedMower(String serialNumber) {
        getLoading().setValue(Boolean.TRUE);
        unnamedMowerUseCase.execute(new GetUnnamedMower.SerialNumberInput(serialNumber), new Function1<Result<? extends AppError, ? extends DeviceName>, Unit>() {
            @Override
            public Unit invoke(Result<? extends AppError, ? extends DeviceName> result) {
                // Loading is cleared before either outcome is published.
                getLoading().setValue(Boolean.FALSE);
                if (result instanceof Result.Failure) {
                    access$handleFailure(SetMowerNameViewModel.this, (AppError) ((Result.Failure) result).getError());
                } else if (result instanceof Result.Success) {
                    // The field is prefilled with the device's default name, stripped of the brand
                    // by withoutBrandName.
                    mowerNameLiveData.setValue(BrandNameKt.withoutBrandName(((DeviceName) ((Result.Success) result).getValue()).getDefaultName()));
                }
                return Unit.INSTANCE;
            }
        });
    }

    public void saveMowerName(String mowerName, Activity activity) {
        getLoading().setValue(Boolean.TRUE);
        // The position argument is always null here; position goes through the separate use case
        // below.
        UpdateMowerNameAndPosition.Params params = new UpdateMowerNameAndPosition.Params(mowerName, null);
        updateNameAndPositionUseCase.execute(params, new Function1<Result<? extends AppError, ? extends Boolean>, Unit>() {
            @Override
            public Unit invoke(Result<? extends AppError, ? extends Boolean> result) {
                getLoading().setValue(Boolean.FALSE);
                if (result instanceof Result.Success) {
                    // Only success posts true, which the fragment turns into navigation to the
                    // main screen.
                    mowerSavedLiveData.setValue(Boolean.TRUE);
                } else if (result instanceof Result.Failure) {
                    access$handleFailure(SetMowerNameViewModel.this, (AppError) ((Result.Failure) result).getError());
                }
                return Unit.INSTANCE;
            }
        });
        // Issued right after the rename call returns, without waiting for its callback; the lambda
        // discards the result, so position failures are not reported.
        if (activity != null) {
            updatePositionUseCase.execute(new UpdateMowerPosition.Params(activity), it -> Unit.INSTANCE);
        }
    }
}
