/*
 * Holds four nullable Boolean consent flags in an immutable value, where null means the flag was
 * never given rather than false. The masked constructor and copy$default resolve per-field
 * defaults from bit masks and then hand off to the four-argument constructor. equals, hashCode and
 * toString cover all four fields.
 */
package app.mower;

import java.util.Objects;

public final class Consents {
    private final Boolean termsOfUse;
    private final Boolean advertising;
    private final Boolean marketing;
    private final Boolean profiling;

    public Consents() {
        // Mask 15 is binary 1111, so bits 1, 2, 4 and 8 are all set and every flag becomes null;
        // the marker argument is passed as null and never read.
        this(null, null, null, null, 15, null);
    }

    public Consents(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4) {
        this.termsOfUse = bool;
        this.advertising = bool2;
        this.marketing = bool3;
        this.profiling = bool4;
    }

    // Default-arguments constructor: each set bit of the mask replaces its argument with null.
    public Consents(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, int i2, j.k0.d.j_2 marker) {
        this((i2 & 1) != 0 ? null : bool,
                (i2 & 2) != 0 ? null : bool2,
                (i2 & 4) != 0 ? null : bool3,
                (i2 & 8) != 0 ? null : bool4);
    }

    /**
     * Each set mask bit keeps the existing field in place of the argument. For example, mask 5
     * (1|4) keeps termsOfUse and marketing from consents and takes bool2 and bool4 as given. The
     * trailing Object is ignored.
     */
    public static Consents copy$default(Consents consents, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            bool = consents.termsOfUse;
        }
        if ((i2 & 2) != 0) {
            bool2 = consents.advertising;
        }
        if ((i2 & 4) != 0) {
            bool3 = consents.marketing;
        }
        if ((i2 & 8) != 0) {
            bool4 = consents.profiling;
        }
        return consents.copy(bool, bool2, bool3, bool4);
    }

    public final Consents copy(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4) {
        return new Consents(bool, bool2, bool3, bool4);
    }

    public final Boolean getAdvertising() {
        return this.advertising;
    }

    public final Boolean getMarketing() {
        return this.marketing;
    }

    public final Boolean getProfiling() {
        return this.profiling;
    }

    public final Boolean getTermsOfUse() {
        return this.termsOfUse;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Consents) {
                Consents consents = (Consents) obj;
                // Objects.equals lets two null flags compare equal, so an unset flag matches only
                // another unset flag, never false.
                if (!Objects.equals(this.termsOfUse, consents.termsOfUse) || !Objects.equals(this.advertising, consents.advertising) || !Objects.equals(this.marketing, consents.marketing) || !Objects.equals(this.profiling, consents.profiling)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Boolean bool = this.termsOfUse;
        int i2 = 0;
        // Each field is folded in with the 31 multiplier and a null flag counts as 0, which keeps
        // hashes consistent with equals.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        Boolean bool2 = this.advertising;
        int hashCode2 = (hashCode + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.marketing;
        int hashCode3 = (hashCode2 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.profiling;
        if (bool4 != null) {
            i2 = bool4.hashCode();
        }
        return hashCode3 + i2;
    }

    public String toString() {
        return "Consents(termsOfUse=" + this.termsOfUse + ", advertising=" + this.advertising + ", marketing=" + this.marketing + ", profiling=" + this.profiling + ")";
    }
}
