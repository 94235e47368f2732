/*
 * Sets the Crashlytics user id from the signed-in state. trackUser(true) runs the GetCurrentUser
 * use case and, on success, passes the profile id as a string to applyUser. A failure, or
 * trackUser(false), calls applyUser with null instead. applyUser writes every outcome to the debug
 * log.
 */
package com.dorviria.landroid.navigation;

import android.util.Log;

import app.result.Result;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.constants.UseCase;
import app.result.AppError;
import app.domain.user.GetCurrentUser;
import app.user.profile.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserTracker {
    private final GetCurrentUser getCurrentUser;

    public UserTracker(GetCurrentUser getCurrentUser) {
        this.getCurrentUser = getCurrentUser;
    }

    private final void applyUser(String str) {
        Log.d(UserTracker.class.getSimpleName(), "User -> " + str);
        // A null value is only logged, as "User -> null", so Crashlytics keeps whatever id it was
        // given before.
        if (str != null) {
            FirebaseCrashlytics.getInstance().setUserId(str);
        }
    }

    public final void trackUser(boolean z) {
        if (z) {

            getCurrentUser.execute(new UseCase.Marker(), new Function1() {
                @Override
                public Object invoke(Object o) {
                    handle((Result) o);
                    return Unit.INSTANCE;
                }
                public final void handle(Result<? extends AppError, UserProfile> it) {
                    if (it instanceof Result.Success) {
                        // String.valueOf turns the id into text, so an id of 42 is set as "42".
                        setUser(UserTracker.this, String.valueOf(((UserProfile) ((Result.Success) it).getValue()).getId()));
                    } else if (it instanceof Result.Failure) {
                        setUser(UserTracker.this, null);
                    }
                }
            });
            return;
        }
        applyUser(null);
    }


    public final static void setUser(UserTracker userTracker, String user) {
        userTracker.applyUser(user);
    }
}
