/*
 * Immutable pair of a one-character string and its position, with equality and hashing over both
 * fields.
 */
package com.dorviria.landroid.features.statistics;

import kotlin.jvm.internal.Intrinsics;

public final class Character {
    private final String value;
    private final int index;

    public Character(String value, int index) {
        this.value = value;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Character) {
                Character other = (Character) o;
                if (Intrinsics.areEqual(value, other.value) && index == other.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = value;
        // A null value hashes as 0; for value "7" and index 2 the result is 55 * 31 + 2 = 1707.
        return (text != null ? text.hashCode() : 0) * 31 + index;
    }

    @Override
    public String toString() {
        return "Character(value=" + value + ", index=" + index + ")";
    }
}
