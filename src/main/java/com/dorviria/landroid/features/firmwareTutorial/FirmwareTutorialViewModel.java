/*
 * Picks the firmware tutorial variant for a mower by serial number and publishes it as a
 * TutorialType. loadTutorialForSerial raises the inherited loading flag and fetches the product
 * through getMowerPreview, then lowers the flag in the callback. On success it sets FIRMWARE_147,
 * FIRMWARE_S, FIRMWARE_M or FIRMWARE_L on tutorialState; on failure it forwards the error to
 * handleFailure.
 */
package com.dorviria.landroid.features.firmwareTutorial;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.pairing.GetMowerPreview;
import app.pairing.ProductState;
import com.dorviria.landroid.core.platform.BaseViewModel;
import com.dorviria.landroid.core.tutorials.TutorialType;
import app.result.Result;

import j.r0.k_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareTutorialViewModel extends BaseViewModel {
    private final GetMowerPreview getMowerPreview;
    /**
     * Observed by FirmwareTutorialFragment, which turns each value into tutorial slides.
     */
    private MutableLiveData<TutorialType> tutorialState;

    public FirmwareTutorialViewModel(GetMowerPreview getMowerPreview) {
        this.getMowerPreview = getMowerPreview;
        this.tutorialState = new MutableLiveData<>();
    }

    public final MutableLiveData<TutorialType> getTutorial() {
        return this.tutorialState;
    }

    public final void loadTutorialForSerial(String serialNumber) {
        getLoading().setValue(true);
        this.getMowerPreview.execute(new GetMowerPreview.SerialNumberInput(serialNumber), it -> {
            // Loading is cleared before the result branches, so it ends on success and on failure
            // alike.
            getLoading().setValue(false);
            if (it instanceof Result.Success) {
                ProductState p = (ProductState) ((Result.Success) it).getValue();
                // This model is checked first and gets its own firmware step, whatever its
                // product code.
                if (Intrinsics.areEqual(p.getInfo().getName(), "WR147E")) {
                    getTutorial().setValue(TutorialType.FIRMWARE_147);
                } else {
                    String productCode = p.getInfo().getDetails().getLabel();
                    // The label is tried against "s", "m" and "l" in that order through k_2.H, and
                    // the first hit wins. A label matching none sets nothing, so observers get no
                    // new value.
                    if (k_2.H(productCode, "s", false, 2, null)) {
                        getTutorial().setValue(TutorialType.FIRMWARE_S);
                    } else if (k_2.H(productCode, "m", false, 2, null)) {
                        getTutorial().setValue(TutorialType.FIRMWARE_M);
                    } else if (k_2.H(productCode, "l", false, 2, null)) {
                        getTutorial().setValue(TutorialType.FIRMWARE_L);
                    }
                }
            } else if (it instanceof Result.Failure) {
                // The error is cast to AppError before being handed to the inherited
                // handleFailure.
                this.handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }
}
