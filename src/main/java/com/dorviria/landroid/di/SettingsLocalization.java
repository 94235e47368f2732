package com.dorviria.landroid.di;

import app.mower.Location;
import app.weed.Localization;
import domain.mower.status.Coordinates;

import java.util.Locale;

/**
 * The demo mode's data from the app settings: the product shown for a country
 * (demo.product.<iso>, else demo.product) and the place of the demo mower
 * (demo.location.<country>, else demo.location, as "latitude,longitude").
 */
final class SettingsLocalization implements Localization {
    private final AppSettings settings;

    SettingsLocalization(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public String translate(String key) {
        String value = settings.get("demo.product." + key);
        return value != null ? value : settings.get("demo.product");
    }

    @Override
    public Coordinates forLocale(Locale locale) {
        String value = settings.get("demo.location." + locale.getCountry());
        String[] latLng = (value != null ? value : settings.get("demo.location")).split(",");
        return new Coordinates(new Location(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim())));
    }
}
