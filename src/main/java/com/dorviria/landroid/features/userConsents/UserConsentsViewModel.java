/*
 * Both methods post results with postValue, so the use-case callbacks may run on any thread, and
 * observers get the value later on the main thread. If two posts happen before the main thread
 * runs, only the last one is delivered. consents keeps the last loaded ProfileFlags, which a new
 * observer receives at once. consentsSaved only ever gets TRUE. Neither method changes state
 * before its request, so a failure leaves both fields as they were.
 */
package com.dorviria.landroid.features.userConsents;

import androidx.lifecycle.MutableLiveData;

import app.constants.UseCase;
import app.domain.user.GetUserConsents;
import app.domain.user.UpdateUserConsents;
import app.result.AppError;
import app.result.Result;
import app.user.profile.ProfileFlags;

import com.dorviria.landroid.core.platform.BaseViewModel;

import kotlin.Unit;

/**
 * Loads the user's consents and saves the two the screen edits. Failures go through
 * handleFailure.
 */
public final class UserConsentsViewModel extends BaseViewModel {
    private final GetUserConsents getUserConsents;
    private final UpdateUserConsents updateUserConsents;
    /**
     * Written only by loadConsents; a save does not update it.
     */
    private final MutableLiveData<ProfileFlags> consents = new MutableLiveData<>();
    private final MutableLiveData<Boolean> consentsSaved = new MutableLiveData<>();

    public UserConsentsViewModel(GetUserConsents getUserConsents, UpdateUserConsents updateUserConsents) {
        this.getUserConsents = getUserConsents;
        this.updateUserConsents = updateUserConsents;
    }

    public final MutableLiveData<ProfileFlags> getConsents() {
        return consents;
    }

    public final MutableLiveData<Boolean> getConsentsSaved() {
        return consentsSaved;
    }

    public final void loadConsents() {
        getUserConsents.execute(new UseCase.Marker(), it -> {
            if (it instanceof Result.Success) {
                // The cast relies on GetUserConsents returning a ProfileFlags as its Success
                // value.
                consents.postValue((ProfileFlags) ((Result.Success) it).getValue());
            } else if (it instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The first switch goes to UpdateUserConsents' first consent and the second to its second,
     * the same order GetUserConsents reads them back in (ProfileFlags first and second flag).
     */
    public final void saveConsents(boolean firstConsent, boolean secondConsent) {
        updateUserConsents.execute(new UpdateUserConsents.Consents(firstConsent, secondConsent), it -> {
            if (it instanceof Result.Success) {
                // TRUE is the only value ever posted here, so observers react to the emission
                // itself, not to its value.
                consentsSaved.postValue(Boolean.TRUE);
            } else if (it instanceof Result.Failure) {
                handleFailure((AppError) ((Result.Failure) it).getError());
            }
            return Unit.INSTANCE;
        });
    }
}
