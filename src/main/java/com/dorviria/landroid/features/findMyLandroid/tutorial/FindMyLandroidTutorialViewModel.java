/*
 * Chooses the find-my tutorial variant for a mower, and switches the feature on through a settings
 * update. loadTutorialForSerial fetches the product preview by serial number and publishes a
 * TutorialType on tutorialState. enableFindMyLandroid sends an UpdateMowerSettings request. Both
 * raise the inherited getLoading() flag before the asynchronous work and lower it first thing in
 * the callback. Both pass any Result.Failure to handleFailure, so loading is cleared before a
 * result or error is handled.
 */
package com.dorviria.landroid.features.findMyLandroid.tutorial;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.domain.mower.UpdateMowerSettings;
import app.pairing.GetMowerPreview;
import app.pairing.ProductState;
import com.dorviria.landroid.core.platform.BaseViewModel;
import com.dorviria.landroid.core.tutorials.TutorialType;
import app.result.Result;

import j.r0.k_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logic to show Find My Landroid tutorial
 */
public final class FindMyLandroidTutorialViewModel extends BaseViewModel {

    /**
     * Use cases supplied once through the constructor. Each runs asynchronously and reports
     * through a callback that returns Unit.
     */
    private final UpdateMowerSettings updateMowerSettings;
    private final GetMowerPreview getMowerPreview;

    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private MutableLiveData<TutorialType> tutorialState = new MutableLiveData<>();


    public FindMyLandroidTutorialViewModel(UpdateMowerSettings updateMowerSettings, GetMowerPreview getMowerPreview) {
        this.updateMowerSettings = updateMowerSettings;
        this.getMowerPreview = getMowerPreview;
    }

    public final void loadTutorialForSerial(String serialNumber) {
        getLoading().setValue(true);
        // MutableLiveData.setValue must run on the main thread, so this callback is expected to be
        // delivered there.
        getMowerPreview.execute(new GetMowerPreview.SerialNumberInput(serialNumber), it -> {
            getLoading().setValue(false);
            if (it instanceof Result.Success) {
                ProductState p = (ProductState) ((Result.Success) it).getValue();
                // The info name is compared first, with the null-safe Intrinsics.areEqual, so
                // "WR147E" gets FIND_MY_LANDROID_147 whatever its label says.
                if (Intrinsics.areEqual(p.getInfo().getName(), "WR147E")) {
                    getTutorial().setValue(TutorialType.FIND_MY_LANDROID_147);
                } else {
                    String productCode = p.getInfo().getDetails().getLabel();
                    // The label is tried against "s", "m" and "l" in that order through k_2.H, and
                    // the first hit wins. A label that matches none publishes nothing and leaves
                    // the previous tutorial value in place.
                    if (k_2.H(productCode, "s",false,2,null)) {
                        getTutorial().setValue(TutorialType.FIND_MY_LANDROID_S);
                    } else if (k_2.H(productCode, "m",false,2,null)) {
                        getTutorial().setValue(TutorialType.FIND_MY_LANDROID_M);
                    } else if (k_2.H(productCode, "l",false,2,null)) {
                        getTutorial().setValue(TutorialType.FIND_MY_LANDROID_L);
                    }
                }
            } else if (it instanceof Result.Failure) {
                this.handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<TutorialType> getTutorial() {
        return tutorialState;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public final void enableFindMyLandroid() {
        getLoading().setValue(true);
        // only the third setting is passed; the first two stay at their null defaults
        updateMowerSettings.execute(new UpdateMowerSettings.Settings(null, null, Boolean.TRUE), it -> {
            getLoading().setValue(false);
            if (it instanceof Result.Success) {
                // Success is reported on the separate loadingState field, read through
                // getLoadingState, not on the inherited loading flag that was reset above.
                getLoadingState().setValue(true);
            } else if (it instanceof Result.Failure) {
                this.handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

}
