/*
 * Error type that carries no message or cause of its own.
 */
package wifi.smartconfig;

public final class SmartConfigException extends Throwable {
}
