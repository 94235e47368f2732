/*
 * Error that fetch emits when the ssid is empty.
 */
package wifi.smartconfig;

public final class EmptySsidException extends Throwable {
  public EmptySsidException() {
    super("ssid cannot be empty");
  }
}
