/*
 * Hosts the device-info screen with the app bar shown, a DeviceInfoFragment as content and the
 * device-info navigation item as its home entry, all supplied through BaseActivity overrides.
 * Companion.createIntent builds the launch intent and stores a root flag in it. Views are cached
 * by id in a map built on first lookup.
 */
package com.dorviria.landroid.features.deviceInfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;

import java.util.HashMap;

public final class DeviceInfoActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private HashMap<Integer, View> viewCache;

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null hit, including a stored null from a failed lookup, causes findViewById to run
        // again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_device_info;
    }

    @Override
    public boolean shouldHideAppBar() {
        // Returning false keeps the app bar visible for this screen.
        return false;
    }

    @Override
    public DeviceInfoFragment createFragment() {
        return new DeviceInfoFragment();
    }

    @Override
    public int getHomeMenuItemId() {
        // Links this screen to the device-info navigation menu item.
        return R.id.nav_device_info;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(@NonNull Context context, boolean isRoot) {
            Intent intent = new Intent(context, DeviceInfoActivity.class);
            // The flag is stored under this exact key, so any reader of the intent must use the
            // same string.
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return intent;
        }
    }
}
