/*
 * Hosts FindMyLandroidAccessoryInfoFragment as its content, titled with the cellular accessory
 * name string and showing the up button. Callers start it with the Intent from
 * Companion.createIntent. findCachedView caches window lookups by id, and an id that was not found
 * is searched again on the next call.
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

public final class FindMyLandroidInfoActivity extends BaseActivity {

    /**
     * Single static instance, used as FindMyLandroidInfoActivity.Companion.createIntent(context).
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public Integer getTitleResId() {
        return R.string.accessories_cellular_name;
    }

    @Override
    public FindMyLandroidAccessoryInfoFragment createFragment() {
        // A new fragment instance is returned on every call.
        return new FindMyLandroidAccessoryInfoFragment();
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
            // Explicit intent carrying no extras; the screen needs no input.
            return new Intent(context, FindMyLandroidInfoActivity.class);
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

    public FindMyLandroidInfoActivity() {
    }
}
