/*
 * Data for one grass species: an id, a name string resource, an optional tutorial order, a mutable
 * present flag, an icon drawable, the tutorial slides and the matching
 * AutoScheduleSettings.GrassType. setPresent is the only in-place change; copy and
 * copyWithDefaults build new objects instead. The mask constructor and copyWithDefaults read a bit
 * mask in which each bit picks one argument in declaration order: 1 id, 2 name, 4 tutorialOrder, 8
 * present, 16 icon, 32 slides, 64 grass. equals and hashCode cover all seven fields.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.model;

import j.e0.p;
import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.List;

import app.mower.schedule.AutoScheduleSettings;

public final class GrassSpecie {
    private final AutoScheduleSettings.GrassType grass;
    private final int icon;
    private final int id;
    private final int name;
    /**
     * The only non-final field. Changing it changes the results of equals and hashCode.
     */
    private boolean present;
    private final List<GrassSlide> slides;
    /**
     * Null when the species has no tutorial position, as with the catalog's mixed entry.
     */
    private final Integer tutorialOrder;


    public GrassSpecie(int id, int name, Integer tutorialOrder, boolean present, int icon, List<GrassSlide> slides, AutoScheduleSettings.GrassType grass) {
        Intrinsics.c(slides, "slides");
        Intrinsics.c(grass, "grass");
        this.id = id;
        this.name = name;
        this.tutorialOrder = tutorialOrder;
        this.present = present;
        this.icon = icon;
        this.slides = slides;
        this.grass = grass;
    }

    /**
     * Replaces the arguments flagged in mask by their defaults: no tutorial order, not present, no slides
     */
    public GrassSpecie(int id, int name, Integer tutorialOrder, boolean present, int icon, List<GrassSlide> slides, AutoScheduleSettings.GrassType grass, int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 8 and 32 are read here. Example: mask 44 = 4 + 8 + 32 yields a null
        // tutorialOrder, present false and slides from p.d(), while id, name, icon and grass keep
        // the passed values.
        this(id, name, (mask & 4) != 0 ? null : tutorialOrder, (mask & 8) != 0 ? false : present, icon, (mask & 0x20) != 0 ? p.d() : slides, grass);
    }

    /**
     * Create a copy, taking the values flagged in mask from the given specie
     */
    public static GrassSpecie copyWithDefaults(GrassSpecie grassSpecie, int id, int name, Integer tutorialOrder, boolean present, int icon, List slides, AutoScheduleSettings.GrassType grass, int mask, Object marker) {
        // Each set bit replaces the passed argument with the source's field. Example: mask 119
        // (every bit except 8) takes all fields from grassSpecie except present, giving a copy
        // that differs only in presence.
        if ((mask & 1) != 0) {
            id = grassSpecie.id;
        }
        if ((mask & 2) != 0) {
            name = grassSpecie.name;
        }
        if ((mask & 4) != 0) {
            tutorialOrder = grassSpecie.tutorialOrder;
        }
        if ((mask & 8) != 0) {
            present = grassSpecie.present;
        }
        if ((mask & 16) != 0) {
            icon = grassSpecie.icon;
        }
        if ((mask & 32) != 0) {
            slides = grassSpecie.slides;
        }
        if ((mask & 64) != 0) {
            grass = grassSpecie.grass;
        }
        // Always builds a new object and leaves grassSpecie unchanged; the slides list is passed
        // on as the same reference.
        return grassSpecie.copy(id, name, tutorialOrder, present, icon, slides, grass);
    }

    public final GrassSpecie copy(int id, int name, Integer tutorialOrder, boolean present, int icon, List<GrassSlide> slides, AutoScheduleSettings.GrassType grass) {
        Intrinsics.c(slides, "slides");
        Intrinsics.c(grass, "grass");
        return new GrassSpecie(id, name, tutorialOrder, present, icon, slides, grass);
    }

    /**
     * Return the grass
     */
    public final AutoScheduleSettings.GrassType getGrass() {
        return grass;
    }

    /**
     * Return the icon
     */
    public final int getIcon() {
        return icon;
    }

    /**
     * Return the id
     */
    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GrassSpecie) {
                GrassSpecie grassSpecie = (GrassSpecie) obj;
                // tutorialOrder, slides and grass are compared through Intrinsics.areEqual; the
                // four other fields are compared with ==.
                if (this.id == grassSpecie.id && this.name == grassSpecie.name && Intrinsics.areEqual(this.tutorialOrder, grassSpecie.tutorialOrder) && this.present == grassSpecie.present && this.icon == grassSpecie.icon && Intrinsics.areEqual(this.slides, grassSpecie.slides) && Intrinsics.areEqual(this.grass, grassSpecie.grass)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Return the name
     */
    public final int getName() {
        return name;
    }

    /**
     * Return the present
     */
    public final boolean isPresent() {
        return present;
    }

    /**
     * Return the slides
     */
    public final List<GrassSlide> getSlides() {
        return slides;
    }

    /**
     * HashCode overriding
     */
    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with multiplier 31, so equal objects get equal
        // hashes. Example: id 2 and name 10 give (2*31 + 10)*31 = 2232 before tutorialOrder is
        // added.
        int result = ((this.id * 31) + this.name) * 31;
        Integer order = this.tutorialOrder;
        result = (result + (order != null ? order.hashCode() : 0)) * 31;
        result = (((result + (this.present ? 1 : 0)) * 31) + this.icon) * 31;
        List<GrassSlide> list = this.slides;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        AutoScheduleSettings.GrassType grassType = this.grass;
        return result + (grassType != null ? grassType.hashCode() : 0);
    }

    /**
     * Return the tutorialOrder
     */
    public final Integer getTutorialOrder() {
        return tutorialOrder;
    }

    public final void setPresent(boolean present) {
        this.present = present;
    }

    @Override
    public String toString() {
        return "GrassSpecie(id=" + this.id + ", name=" + this.name + ", tutorialOrder=" + this.tutorialOrder + ", present=" + this.present + ", icon=" + this.icon + ", slides=" + this.slides + ", grass=" + this.grass + ")";
    }
}
