package com.dorviria.landroid.features.addMower.readSerialNumber;

import androidx.lifecycle.MutableLiveData;

import app.result.AppError;
import app.result.Result;
import app.weed.ValidateSerialNumber;
import app.weed.ValidateSerialNumberUseCase;

import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;

/**
 * Checks a serial number typed or scanned by the user. A mower serial number is checked for its
 * format and then looked up in the cloud (ValidateSerialNumber); the number of a 4G module's SIM
 * card is checked for its format only (ValidateSerialNumberUseCase). A valid number posts true to
 * result; an invalid one goes to failure.
 */
public final class SerialNumberValidatorViewModel extends BaseViewModel {
    private final ValidateSerialNumber validateSerialNumber;
    private final ValidateSerialNumberUseCase validateSimNumber;
    private final MutableLiveData<Boolean> result = new MutableLiveData<>();

    public SerialNumberValidatorViewModel(ValidateSerialNumber validateSerialNumber, ValidateSerialNumberUseCase validateSimNumber) {
        this.validateSerialNumber = validateSerialNumber;
        this.validateSimNumber = validateSimNumber;
    }

    public MutableLiveData<Boolean> getResult() {
        return result;
    }

    public void validateSerialNumber(String serialNumber, boolean isSim) {
        if (isSim) {
            validateSimNumber.execute(new ValidateSerialNumberUseCase.Params(serialNumber), it -> {
                handleResult(it);
                return Unit.INSTANCE;
            });
        } else {
            validateSerialNumber.execute(new ValidateSerialNumber.Request(serialNumber), it -> {
                handleResult(it);
                return Unit.INSTANCE;
            });
        }
    }

    private void handleResult(Result<? extends AppError, ? extends Unit> it) {
        if (it instanceof Result.Success) {
            result.setValue(true);
        } else if (it instanceof Result.Failure) {
            handleFailure((AppError) ((Result.Failure) it).getError());
        }
    }
}
