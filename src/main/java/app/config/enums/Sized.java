/*
 * Declares getSize, a single accessor for an int size.
 */
package app.config.enums;

public interface Sized {
    int getSize();
}
