/*
 * Immutable pair of resource ids for one tutorial slide: an image resource and a text resource,
 * read back through the two getters.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.model;

public final class GrassSlide {
    private final int imageRes;
    private final int textRes;

    public GrassSlide(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }

    /**
     * Return the imageRes
     */
    public final int getImageRes() {
        return imageRes;
    }

    /**
     * Return the textRes
     */
    public final int getTextRes() {
        return textRes;
    }

}
