/*
 * Hosts the Find My Landroid tutorial screen. Callers build the start intent with
 * launcher.createIntent, which stores the serial number under the INTENT_EXTRA_SERIAL_NUMBER
 * extra, and createFragment reads that extra back to build the tutorial fragment. The title comes
 * from a string resource, and views are looked up once and cached by id.
 */
package com.dorviria.landroid.features.findMyLandroid.tutorial;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FindMyLandroidTutorialActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);
    private HashMap _$_findViewCache;

    /**
     * Caches findViewById results by id; a null result is stored too, but because get then returns
     * null, the next call for that id repeats the lookup.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.accessories_cellular_name;
    }

    @Override
    public FindMyLandroidTutorialFragment createFragment() {
        FindMyLandroidTutorialFragment.Factory factory = FindMyLandroidTutorialFragment.factory;
        // The extra must be present: an activity started without it hits throwNpe, which raises
        // NullPointerException, so it has to be launched through Launcher.createIntent.
        String serialNumber = this.getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
        if(serialNumber != null) {
            return factory.newInstance(serialNumber);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public static final class Launcher {
        public final Intent createIntent(Context context, String serialNumber) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
            Intent intent = (new Intent(context, FindMyLandroidTutorialActivity.class)).putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
            return intent;
        }

        private Launcher() {
        }

        /**
         * Public constructor that takes a marker only to reach the private one; the static
         * launcher field passes null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
