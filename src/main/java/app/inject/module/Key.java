package app.inject.module;

/**
 * A type key a Registry resolves providers by.
 */
public interface Key {
}
