/*
 * Bridges a Play services task completion into a Kotlin coroutine: onComplete resumes the stored
 * continuation with the instance ID token when the task succeeded and produced a result, and with
 * null otherwise.
 */
package com.dorviria.landroid.core.platform;

import com.google.firebase.iid.InstanceIdResult;

import kotlin.coroutines.Continuation;
import j.k0.d.q;
import j.r;

final class FirebaseTokenCallback<TResult> implements com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult> {
    final Continuation continuation;

    FirebaseTokenCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    // Resumes with the token, or with null when the task failed.
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<InstanceIdResult> task) {
        q.c(task, "task");
        String token = null;
        Continuation target;
        if (!task.isSuccessful()) {
            target = continuation;
            r.a companion = r.e;
            r.a(null);
            target.resumeWith(null);
        } else {
            target = continuation;
            r.a companion = r.e;
            InstanceIdResult instanceIdResult = task.getResult();
            // A successful task can still yield a null result; then token stays null and the
            // continuation resumes with null, just as on failure.
            if (instanceIdResult != null) {
                token = instanceIdResult.getToken();
            }
            r.a(token);
            target.resumeWith(token);
        }
    }
}
