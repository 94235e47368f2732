/*
 * Checked throwable that carries another throwable as its cause, nothing more.
 */
package app.ar.error;

import j.k0.d.q;

public final class WrappedException extends Throwable {

    public WrappedException(Throwable cause) {
        super(cause);
        q.c(cause, "cause");
    }
}
