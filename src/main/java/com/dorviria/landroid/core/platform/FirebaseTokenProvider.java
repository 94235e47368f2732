/*
 * Implements the token provider as a suspending call: it wraps the caller's continuation,
 * registers a FirebaseTokenCallback on the Firebase instance ID task, and returns to the coroutine
 * machinery until that callback resumes the wrapper.
 */
package com.dorviria.landroid.core.platform;

import com.google.firebase.iid.FirebaseInstanceId;

import app.domain.user.StorePushNotificationToken;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import j.k0.d.q;

public final class FirebaseTokenProvider implements StorePushNotificationToken.TokenProvider {
    // Suspends until Firebase delivers the instance token.
    @Override
    public Object fetchToken(kotlin.coroutines.Continuation<? super String> continuation) {
        // Intercepting first makes the later resume go through the continuation's dispatcher
        // rather than wherever the listener fires.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        q.b(instanceId, "FirebaseInstanceId.getInstance()");
        instanceId.getInstanceId().addOnCompleteListener(new FirebaseTokenCallback<>(safeContinuation));
        // getOrThrow returns the token directly if the callback already resumed, otherwise the
        // suspension marker, meaning the result is delivered later.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        // Returns whatever the wrapper holds at this point, which may be the marker IntrinsicsKt.getCOROUTINE_SUSPENDED().
        return result;
    }
}
