/*
 * Sends HTTP requests through the client's httpClient to a URL made of the client's endpoint,
 * apiPrefix and the given path. Each verb method passes its HttpMethod to the builder and goes
 * through execute, which runs sendRequest inside runBlocking within w.p. When auth is enabled, a
 * response whose status equals v.d0.T() causes one session refresh, locked on the client, and one
 * retry.
 */
package app.api

import h.a.a.g.c_2
import h.a.a.h.g_2
import io.ktor.http.HttpMethod
import h.a.b.v
import h.b.w
import h.a.a.h.c_2 as HttpResponse
import kotlinx.coroutines.runBlocking

class HttpRequest(private val client: DefaultApiClient) {

    /**
     * When true, a session must exist or checkNotNull throws IllegalStateException, and the
     * refresh-and-retry path becomes possible.
     */
    var isAuthEnabled: Boolean = false
    var isSigningEnabled: Boolean = false
    /**
     * Has no effect unless isAuthEnabled is also true.
     */
    var isRetryOnExpiry: Boolean = true

    fun delete(path: String, builder: c_2): w<HttpResponse> {
        builder.k(HttpMethod.Delete)
        return execute(path, builder)
    }

    fun get(path: String, builder: c_2 = c_2()): w<HttpResponse> {
        builder.k(HttpMethod.Get)
        return execute(path, builder)
    }

    fun post(path: String, builder: c_2): w<HttpResponse> {
        builder.k(HttpMethod.Post)
        return execute(path, builder)
    }

    fun put(path: String, builder: c_2): w<HttpResponse> {
        builder.k(HttpMethod.Put)
        return execute(path, builder)
    }

    fun execute(path: String, builder: c_2): w<HttpResponse> {
        return w.p { runBlocking { sendRequest(path, builder) } }
    }

    private suspend fun sendRequest(path: String, builder: c_2): HttpResponse {
        // Leading slashes are trimmed, so "//items" and "items" give the same URL.
        builder.b(client.endpoint + client.apiPrefix + path.trimStart('/'))

        // Kept so the check inside the lock can tell whether another request has already replaced
        // the session.
        var session = client.session2
        if (isAuthEnabled) {
            checkNotNull(session)
        }
        if (isAuthEnabled || isSigningEnabled) {
            session?.applyAuthorization(builder)
        }

        val response = g_2(builder, client.httpClient).c()
        // Returns at once unless auth and retry are both on and the status matches.
        if (!isAuthEnabled || !isRetryOnExpiry || response.f() != v.d0.T()) {
            return response
        }

        // Refresh the session once (unless another request already replaced it) and repeat the request.
        synchronized(client) {
            if (session == client.session2) {
                try {
                    val refreshed = checkNotNull(client.startSession().c())
                    client.setSession(refreshed)
                    session = refreshed
                } catch (ignored: Throwable) {
                    // A failed refresh, including a null result, returns the first response
                    // instead of throwing.
                    return response
                }
            } else {
                session = client.session2
            }
        }

        session!!.applyAuthorization(builder)
        return g_2(builder, client.httpClient).c()
    }

    companion object {
        /*
         * The forms Java callers use for get with its default builder (bit 2 of mask: no builder
         * given), as Kotlin compiles a call that leaves the builder out.
         */
        @JvmStatic
        fun get(request: HttpRequest, path: String, builder: c_2?, mask: Int, marker: Any?): w<HttpResponse> =
            if (mask and 2 != 0) request.get(path) else request.get(path, builder!!)

        /**
         * Marker is passed along but never read.
         */
        @JvmStatic
        fun getWithDefaults(request: HttpRequest, path: String, builder: c_2?, mask: Int, marker: Any?): w<HttpResponse> =
            get(request, path, builder, mask, marker)
    }
}
