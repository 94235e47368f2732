// io.ktor.client.HttpClient (final, so this wraps one)
package h.a.a;

import io.ktor.client.HttpClient;

public final class a {
    private final HttpClient client;

    public a(HttpClient client) {
        this.client = client;
    }

    /** The wrapped ktor client. */
    public HttpClient getClient() {
        return client;
    }
}
