/*
 * Error that fetch emits when the bssid is null or empty.
 */
package wifi.smartconfig;

public final class EmptyBssidException extends Throwable {
  public EmptyBssidException() {
    super("bssid cannot be empty");
  }
}
