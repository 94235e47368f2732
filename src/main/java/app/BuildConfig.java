package app;

/**
 * Build settings the app reads. A multi-zone training needs the main zone plus at least one more
 * ("Add at least one zone"), so fewer than two zones are refused.
 */
public final class BuildConfig {
    public static final int min_multizone_zone_count = 2;

    private BuildConfig() {
    }
}
