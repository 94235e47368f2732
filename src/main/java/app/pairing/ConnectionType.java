/*
 * Three connection kinds, declared as Wifi, Cellular, then RadioLink.
 */
package app.pairing;

public enum ConnectionType {
  Wifi,
  Cellular,
  RadioLink
}
