/*
 * A package-private final class with no fields or methods, so it holds no state.
 */
package app.mower;

final class ProvisionStatusMap {
}
