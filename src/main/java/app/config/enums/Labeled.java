/*
 * Declares getLabel, a single accessor for a String label.
 */
package app.config.enums;

public interface Labeled {
    String getLabel();
}
