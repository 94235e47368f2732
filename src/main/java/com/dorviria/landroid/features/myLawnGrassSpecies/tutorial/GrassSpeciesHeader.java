/*
 * Holds the three int values of one grass-species header entry (icon, title and subtitle) as an
 * immutable value whose equals and hashCode cover all three fields. GrassSpeciesTutorial keeps a
 * list of these, so comparing two tutorials depends on the equals method here.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial;

public final class GrassSpeciesHeader {

    private final int icon;
    private final int subtitle;
    private final int title;

    /**
     * The parameter order is icon, title, subtitle, but the fields are declared as icon, subtitle,
     * title, so callers must pass title before subtitle.
     */
    public GrassSpeciesHeader(int icon, int title, int subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getSubtitle() {
        return this.subtitle;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order icon, title, subtitle with multiplier 31; for example
        // icon=1, title=2, subtitle=3 gives (1*31+2)*31+3 = 1026.
        return (((this.icon * 31) + this.title) * 31) + this.subtitle;
    }

    @Override
    public String toString() {
        int icon = this.icon;
        int title = this.title;
        return "GrassSpeciesHeader(icon=" + icon + ", title=" + title + "" + this.subtitle + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GrassSpeciesHeader) {
                GrassSpeciesHeader grassSpeciesHeader = (GrassSpeciesHeader) obj;
                if (this.icon == grassSpeciesHeader.icon && this.title == grassSpeciesHeader.title && this.subtitle == grassSpeciesHeader.subtitle) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
