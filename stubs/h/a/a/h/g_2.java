// io.ktor.client.statement.HttpStatement (final, so this wraps one)
package h.a.a.h;

import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpStatement;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;

public final class g_2 {
    private final HttpStatement statement;

    /**
     * Each execution gets a Job of its own: ktor 1.3.1 cancels the builder's Job when a request
     * fails, so a builder sent again (a retried Single) would otherwise fail at once.
     */
    public g_2(h.a.a.g.c_2 builder, h.a.a.a client) {
        builder.getBuilder().setExecutionContext$ktor_client_core(JobKt.Job(null));
        this.statement = new HttpStatement(builder.getBuilder(), client.getClient());
    }

    /**
     * execute. The suspend function is run to its end on the calling thread (runBlocking), so
     * Kotlin callers write c() without a continuation.
     */
    public c_2 c() throws InterruptedException {
        HttpResponse response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> statement.execute(continuation));
        return new c_2(response);
    }
}
