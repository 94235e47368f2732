/*
 * Checked throwable with no message, fields or behaviour of its own.
 */
package app.ar.error;

public final class PlaneException extends Throwable {
}
