package app.inject;

/**
 * A binding a Registry registers: a base type and the type that provides its instances.
 */
public interface Binding {
}
