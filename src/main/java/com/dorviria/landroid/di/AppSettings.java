package com.dorviria.landroid.di;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings: the properties asset app.properties, where a Java system property of the
 * same name overrides each value (runs and tests point the app at their own server that way).
 */
final class AppSettings {
    private final Properties properties = new Properties();

    AppSettings(Context context) {
        try (InputStream in = context.getAssets().open("app.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the app settings", e);
        }
    }

    /**
     * Returns null when the setting is in neither place.
     */
    String get(String key) {
        return System.getProperty(key, properties.getProperty(key));
    }
}
