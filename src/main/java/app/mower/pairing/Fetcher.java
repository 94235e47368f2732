/*
 * Declares fetch, which takes three strings and a timeout in milliseconds and returns an
 * io.reactivex Single of String.
 */
package app.mower.pairing;

import h.b.w;

public interface Fetcher {
    io.reactivex.Single<String> fetch(String first, String second, String third, int timeoutMillis);
}
