/*
 * Error that fetch emits when the bssid does not match the MAC-address pattern.
 */
package wifi.smartconfig;

public final class InvalidBssidFormatException extends Throwable {
  public InvalidBssidFormatException() {
    super("bssid has invalid format (accepted format aa:bb:cc:dd:ee:ff)");
  }
}
