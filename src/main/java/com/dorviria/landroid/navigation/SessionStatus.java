package com.dorviria.landroid.navigation;

import app.weed.Authenticator;

import kotlin.coroutines.Continuation;

/**
 * Thin wrapper that passes both calls to the Authenticator.
 */
public final class SessionStatus {
    private final Authenticator authenticator;

    public SessionStatus(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public final boolean isAuthenticated() {
        return this.authenticator.isAuthenticated();
    }

    /**
     * Suspend-style call: the result is either mowersCount's Integer or a coroutine suspension
     * marker, so it is returned as Object.
     */
    public final Object checkAuthState(Continuation<? super Integer> continuation) {
        return this.authenticator.mowersCount(continuation);
    }

}
