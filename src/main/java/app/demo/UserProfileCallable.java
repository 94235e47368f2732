/*
 * Merges a demo profile update into the cached "cache.user" record: each value left null on the
 * UserProfileOp keeps the cached user's value, and the result is saved back with the existing
 * certificate. The user is read from storage, not from the request, so each update builds on what
 * an earlier one wrote. A missing cached user throws IllegalStateException, which the surrounding
 * Completable reports as its error.
 */
package app.demo;

import app.mower.User;
import app.mower.storage.SynchronizedStore;

import java.util.concurrent.Callable;

final class UserProfileCallable<V> implements Callable<Object> {
    final UserProfileOp owner;

    UserProfileCallable(UserProfileOp userProfileOp) {
        this.owner = userProfileOp;
    }

    @Override
    public final SynchronizedStore call() {
        User user = DemoMowerClient.getStorage(this.owner.demoClient).get("cache.user", User.Companion.serializer());
        if (user != null) {
            app.api.model.User userData = user.getValue();
            String requestedFirstName = UserProfileOp.getFirstName(this.owner);
            // Null keeps the cached value, e.g. a request with only first name "Ann" stores "Ann"
            // and leaves surname, email and every flag as cached.
            String firstName = requestedFirstName == null ? user.getValue().getName() : requestedFirstName;
            String requestedLastName = UserProfileOp.getLastName(this.owner);
            String lastName = requestedLastName == null ? user.getValue().getSurname() : requestedLastName;
            String requestedUserName = UserProfileOp.getUserName(this.owner);
            String userName = requestedUserName == null ? user.getValue().getEmail() : requestedUserName;
            Boolean requestedMarketingOptIn = UserProfileOp.getMarketingOptIn(this.owner);
            // Primitive flags are unboxed only when non-null, so a null request flag never throws;
            // the three consent values stay boxed, so a null cached value passes through
            // unchanged.
            boolean marketingOptIn = requestedMarketingOptIn != null ? requestedMarketingOptIn.booleanValue() : user.getValue().getPushNotifications();
            Boolean requestedNewsletter = UserProfileOp.getNewsletter(this.owner);
            boolean newsletter = requestedNewsletter != null ? requestedNewsletter.booleanValue() : user.getValue().getTermsOfUseAgreed();
            Boolean requestedSmsEnabled = UserProfileOp.getSmsEnabled(this.owner);
            Boolean smsEnabled = requestedSmsEnabled == null ? user.getValue().getConsentMarketing() : requestedSmsEnabled;
            Boolean requestedEmailEnabled = UserProfileOp.getEmailEnabled(this.owner);
            Boolean emailEnabled = requestedEmailEnabled == null ? user.getValue().getConsentProfiling() : requestedEmailEnabled;
            Boolean requestedNotifications = UserProfileOp.getNotificationsEnabled(this.owner);
            app.api.model.User updatedUserData = app.api.model.User.copy$default(userData, 0, userName, firstName, lastName, null, null, marketingOptIn, null, newsletter, smsEnabled, emailEnabled, requestedNotifications == null ? user.getValue().getConsentAdvertising() : requestedNotifications, 0, null, null, null, null, 127153, null);
            SynchronizedStore storage = DemoMowerClient.getStorage(this.owner.demoClient);
            // The certificate is carried over from the cached record, so getErrors still finds it
            // after the update.
            storage.put("cache.user", new User(updatedUserData, user.getCertificate(), false), User.Companion.serializer());
            return storage;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
