/*
 * Groups the data for the grass-species tutorial: a list of headers, lists of integer image and
 * question values, and a confirm flag. The four-argument constructor rejects null lists. The
 * no-argument and mask constructors replace unset arguments with new empty lists and false, then
 * delegate to it. equals, hashCode and toString cover all four fields, and images is the only
 * field not declared final.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GrassSpeciesTutorial {

    private List<Integer> images;
    private final boolean isConfirm;
    private final List<Integer> questions;
    private final List<GrassSpeciesHeader> species;

    public GrassSpeciesTutorial() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments take their defaults: three new
        // empty ArrayLists and false.
        this(null, null, null, false, 15, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GrassSpeciesTutorial(List species, List images, List questions, boolean isConfirm, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces species and questions with new empty lists
        // and keeps the passed images and isConfirm.
        this((mask & 1) != 0 ? new ArrayList() : species, (mask & 2) != 0 ? new ArrayList() : images,
                (mask & 4) != 0 ? new ArrayList() : questions, (mask & 8) != 0 ? false : isConfirm);
    }

    public final List<Integer> getImages() {
        return this.images;
    }

    public final List<Integer> getQuestions() {
        return this.questions;
    }

    public final List<GrassSpeciesHeader> getSpecies() {
        return this.species;
    }

    public final boolean isConfirm() {
        return this.isConfirm;
    }

    public GrassSpeciesTutorial(List<GrassSpeciesHeader> species, List<Integer> images, List<Integer> questions, boolean isConfirm) {
        // Each check throws before any field is assigned, so this constructor never leaves a null
        // list in the object.
        Intrinsics.checkNotNullParameter(species, "species");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.species = species;
        this.images = images;
        this.questions = questions;
        this.isConfirm = isConfirm;
    }

    @Override
    public int hashCode() {
        List<GrassSpeciesHeader> list = this.species;
        int result = 0;
        // Each list adds its own hashCode (0 if null), and the running total is multiplied by 31
        // before the next field is added.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Integer> list2 = this.images;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Integer> list3 = this.questions;
        if (list3 != null) {
            result = list3.hashCode();
        }
        result = (hashCode2 + result) * 31;
        // isConfirm adds 1 or 0 last; with three empty lists (each hashCode 1) and true, the
        // result is ((1*31+1)*31+1)*31+1 = 30784.
        int confirm = this.isConfirm ? 1 : 0;
        if (confirm != 0) {
            confirm = 1;
        }
        return result + confirm;
    }

    @Override
    public String toString() {
        List<GrassSpeciesHeader> list = this.species;
        List list2 = this.images;
        List list3 = this.questions;
        boolean z = this.isConfirm;
        return "GrassSpeciesTutorial(species=" + list + ", images=" + list2 + ", questions=" + list3 + ", isConfirm=" + z + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GrassSpeciesTutorial) {
                GrassSpeciesTutorial grassSpeciesTutorial = (GrassSpeciesTutorial) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the
                // lists are compared element by element, using GrassSpeciesHeader.equals for
                // species.
                if (Intrinsics.areEqual(this.species, grassSpeciesTutorial.species) && Intrinsics.areEqual(this.images, grassSpeciesTutorial.images) && Intrinsics.areEqual(this.questions, grassSpeciesTutorial.questions) && this.isConfirm == grassSpeciesTutorial.isConfirm) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
