/*
 * Hosts FindMyLandroidFragment as its content, titled with the geo-fence string and offering
 * save_menu as its options menu. The up button is shown in onCreate. Callers start it with the
 * Intent from Companion.createIntent. findCachedView looks views up in the activity window, caches
 * them by id and searches again for an id that was not found before.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;
import j.k0.d.DefaultConstructorMarker;

import java.util.HashMap;

public final class FindMyLandroidSettingsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    @Override
    public Integer getTitleResId() {
        return R.string.common_geo_fence;
    }

    @Override
    public Integer getMenuResId() {
        // Only the menu resource is supplied here; handling its items is left to other code.
        return R.menu.save_menu;
    }

    @Override
    public FindMyLandroidFragment createFragment() {
        // A new fragment instance is returned on every call.
        return new FindMyLandroidFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            // Explicit intent with no extras.
            return new Intent(context, FindMyLandroidSettingsActivity.class);
        }
    }

    private HashMap _$_findViewCache;

    @Override
    public android.view.View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    public FindMyLandroidSettingsActivity() {
    }
}
