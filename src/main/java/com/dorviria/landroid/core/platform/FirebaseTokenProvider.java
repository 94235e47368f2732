package com.dorviria.landroid.core.platform;

import com.google.firebase.iid.FirebaseInstanceId;

import app.domain.user.StorePushNotificationToken;

import kotlin.coroutines.SafeContinuation;
import j.h0.j.b_2;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import j.k0.d.q;

public final class FirebaseTokenProvider implements StorePushNotificationToken.TokenProvider {
    // Suspends until Firebase delivers the instance token.
    @Override
    public Object fetchToken(kotlin.coroutines.Continuation<? super String> continuation) {
        // The callback receives this wrapper, not the original continuation.
        SafeContinuation safeContinuation = new SafeContinuation<>(b_2.c(continuation));
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        q.b(instanceId, "FirebaseInstanceId.getInstance()");
        // FirebaseTokenCallback resumes the wrapper once the task completes.
        instanceId.getInstanceId().addOnCompleteListener(new FirebaseTokenCallback<>(safeContinuation));
        Object result = safeContinuation.getOrThrow();
        if (result == b_2.d()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        // Returns whatever the wrapper holds at this point, which may be the marker b_2.d().
        return result;
    }
}
