/*
 * Holds shared constant values; DEFAULT_VALUE is the boxed Integer 1.
 */
package app.constants;

public final class AppConstants {

    public static final Integer DEFAULT_VALUE = 1;
}
