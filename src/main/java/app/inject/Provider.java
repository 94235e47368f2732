package app.inject;

/**
 * What a Registry hands out to obtain an instance of a bound type.
 */
public interface Provider {
}
