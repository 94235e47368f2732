// Stands for kotlin.coroutines.jvm.internal.DebugProbesKt.
package j.h0.k.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public class h_2 {
    protected h_2() {
    }

    /** probeCoroutineSuspended */
    public static void c(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
