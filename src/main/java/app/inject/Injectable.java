package app.inject;

/**
 * A type the injection registry can scope bindings by (see ScopedBy).
 */
public interface Injectable {
}
