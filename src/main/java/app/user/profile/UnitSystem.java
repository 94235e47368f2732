/*
 * Names the two measurement systems a user profile can prefer.
 */
package app.user.profile;

public enum UnitSystem {
    METRIC,
    IMPERIAL
}
