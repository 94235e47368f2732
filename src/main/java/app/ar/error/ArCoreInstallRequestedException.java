/*
 * A final checked Throwable with no fields, constructors or message of its own.
 */
package app.ar.error;

public final class ArCoreInstallRequestedException extends Throwable {
}
