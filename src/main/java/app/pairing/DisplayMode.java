/*
 * Five display modes: three SMARTLINK variants, manual, and NOT_SUPPORTED.
 */
package app.pairing;

public enum DisplayMode {
	SMARTLINK_NO_DISPLAY,
	SMARTLINK_DISPLAY,
	SMARTLINK_TUBE_DISPLAY,
	MANUAL_DISPLAY,
	NOT_SUPPORTED
}
