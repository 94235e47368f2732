/*
 * Builds the cloud SDK objects and keeps no fields, so each call to a provider creates new
 * instances. provideWeedProxy reads the app settings, builds WebServiceInfo from the weed keys,
 * and hands it together with the app info and a settings-backed demo source to WeedFactory.
 * provideNotificationStream needs that proxy. The SharedPrefsCache is shared state, because
 * provideAppInfo reads installation_uuid from it and may write that key.
 */
package com.dorviria.landroid.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.location.platform.StreamHolder;
import app.storage.SharedPrefsCache;
import app.weed.AppInfo;
import app.weed.WebServiceInfo;
import app.weed.WeedFactory;
import app.weed.WeedProxy;

import java.util.UUID;

/**
 * Builds the cloud SDK ("weed") from the app settings (endpoint and OAuth client), the app's
 * preferences storage and the stream of in-app notifications.
 */
public final class NetworkModule {

    public WeedProxy provideWeedProxy(Context context, SharedPrefsCache preferences) {
        // The settings are read again on every call. A missing or unreadable app.properties throws
        // IllegalStateException from here.
        AppSettings settings = new AppSettings(context);
        // weed.client_id must be a decimal integer, so "42" gives 42. A missing key or a value
        // such as "12a" throws NumberFormatException.
        WebServiceInfo webServiceInfo = new WebServiceInfo(
                settings.get("weed.endpoint"),
                Integer.parseInt(settings.get("weed.client_id")),
                settings.get("weed.client_secret"),
                settings.get("weed.client_scope"));
        // The same AppSettings instance backs SettingsLocalization, so the demo keys and the weed
        // keys come from the same properties.
        WeedFactory weedFactory = new WeedFactory.Builder()
                .setContext(context)
                .setAppInfo(provideAppInfo(context, preferences))
                .setWebServiceInfo(webServiceInfo)
                .setMowerDemoInfoSource(new SettingsLocalization(settings))
                .build();
        return new WeedProxy(weedFactory);
    }

    public SharedPrefsCache providePreferences(Context context) {
        return new SharedPrefsCache(context);
    }

    public StreamHolder provideNotificationStream(WeedProxy weedProxy) {
        return new StreamHolder.Factory(weedProxy).create();
    }

    /**
     * The app's version from its package, and an id made once per installation and kept in the
     * preferences.
     */
    private static AppInfo provideAppInfo(Context context, SharedPrefsCache preferences) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception is rethrown unchecked, so callers of this provider do not have
            // to handle it.
            throw new IllegalStateException(e);
        }
        // The id is created only on the first call and then stored, so later calls reuse it for as
        // long as the preferences keep it.
        String uuid = preferences.getString("installation_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.put("installation_uuid", uuid);
        }
        return new AppInfo(packageInfo.versionName, packageInfo.versionCode, context.getPackageName(), uuid);
    }
}
