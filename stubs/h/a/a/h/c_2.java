// io.ktor.client.statement.HttpResponse (wraps the response ktor made; f = getStatus)
package h.a.a.h;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

public final class c_2 extends HttpResponse {
    private final HttpResponse response;

    public c_2(HttpResponse response) {
        this.response = response;
    }

    /** The wrapped ktor response. */
    public HttpResponse getResponse() {
        return response;
    }

    /** getStatus */
    public h.a.b.v f() {
        // Unlike ktor's getStatus, this returns a new v wrapper on each call; v.equals compares
        // the wrapped codes.
        return new h.a.b.v(response.getStatus());
    }

    @Override
    public HttpClientCall getCall() {
        return response.getCall();
    }

    @Override
    public HttpStatusCode getStatus() {
        return response.getStatus();
    }

    @Override
    public HttpProtocolVersion getVersion() {
        return response.getVersion();
    }

    @Override
    public GMTDate getRequestTime() {
        return response.getRequestTime();
    }

    @Override
    public GMTDate getResponseTime() {
        return response.getResponseTime();
    }

    @Override
    public ByteReadChannel getContent() {
        return response.getContent();
    }

    @Override
    public Headers getHeaders() {
        return response.getHeaders();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return response.getCoroutineContext();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
