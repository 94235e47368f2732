/*
 * Demo profile-update request whose update() returns a deferred Completable running
 * UserProfileCallable against the cached user. The static accessors expose the inherited request
 * getters to the callable under different names.
 */
package app.demo;

import app.api.DefaultApiClient;
import app.api.model.UpdateUserRequest;

import io.reactivex.Completable;

import k.a.e0.a;

public final class UserProfileOp extends UpdateUserRequest {
    final DemoMowerClient demoClient;

    UserProfileOp(DemoMowerClient demoClient, DefaultApiClient defaultApiClient, a json) {
        super(defaultApiClient, json);
        this.demoClient = demoClient;
    }

    public static final String getUserName(UserProfileOp op) {
        // Returns the inherited getEmail(); the callable stores it as the user's email.
        return op.getEmail();
    }

    public static final String getFirstName(UserProfileOp op) {
        return op.getName();
    }

    public static final Boolean getMarketingOptIn(UserProfileOp op) {
        return op.getPushNotifications();
    }

    public static final String getLastName(UserProfileOp op) {
        return op.getSurname();
    }

    public static final Boolean getNewsletter(UserProfileOp op) {
        return op.getTermsOfUseAgreed();
    }

    public static final Boolean getNotificationsEnabled(UserProfileOp op) {
        // Returns the inherited getAdvertisingConsent(), applied as the user's advertising
        // consent.
        return op.getAdvertisingConsent();
    }

    public static final Boolean getSmsEnabled(UserProfileOp op) {
        return op.getMarketingConsent();
    }

    public static final Boolean getEmailEnabled(UserProfileOp op) {
        return op.getProfilingConsent();
    }

    @Override
    public Completable update() {
        return Completable.fromCallable(new UserProfileCallable<>(this));
    }
}
