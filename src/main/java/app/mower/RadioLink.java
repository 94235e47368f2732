/*
 * Immutable value holding one flag, pendingActivation, with equality, hashing and text form based
 * on that flag alone.
 */
package app.mower;

public final class RadioLink {
    private final boolean pendingActivation;

    public RadioLink(boolean z) {
        this.pendingActivation = z;
    }

    public final boolean getPendingActivation() {
        return this.pendingActivation;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RadioLink) {
                if (this.pendingActivation != ((RadioLink) obj).pendingActivation) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        boolean z = this.pendingActivation;
        // True hashes to 1 and false to 0, so equal instances always share a hash.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "RadioLink(pendingActivation=" + this.pendingActivation + ")";
    }
}
