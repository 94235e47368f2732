package app.weed;

import domain.mower.status.Coordinates;

import java.util.Locale;

/**
 * Implementations supply translated text by key and a Coordinates value per Locale.
 */
public interface Localization {

    /**
     * Translates a domain specific keyword to the respective string.
     *
     * @param key The key for the associated string.
     * @return The translated string.
     */
    String translate(String key);

    /**
     * Returns the coordinates information for the given locale.
     */
    Coordinates forLocale(Locale locale);
}
