/*
 * Hosts the firmware tutorial screen, under the same title resource as the pre-tutorial screen.
 * Companion.createIntent puts the serial number into an intent extra. createFragment reads it back
 * and hands it to FirmwareTutorialFragment.newInstance.
 */
package com.dorviria.landroid.features.firmwareTutorial;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FirmwareTutorialActivity extends BaseActivity {
    /**
     * Single shared instance, so callers write
     * FirmwareTutorialActivity.Companion.createIntent(...).
     */
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.common_firmware_update);
    }

    @Override
    public FirmwareTutorialFragment createFragment() {
        FirmwareTutorialFragment.Companion companion = FirmwareTutorialFragment.Companion;
        // The key has to match the one Companion.createIntent writes; any other value yields null
        // here.
        String stringExtra = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
        if (stringExtra != null) {
            return companion.newInstance(stringExtra);
        }
        // Without the extra, throwNpe raises a NullPointerException, and the following throw null
        // is never reached.
        Intrinsics.throwNpe();
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String serialNumber) {
            Intent intent = new Intent(context, FirmwareTutorialActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
            return intent;
        }

        /**
         * Marker-taking constructor used to build the static Companion field; it only calls the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Memoizes findViewById per id. A stored null is treated as a miss and looked up again on the
     * next call.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
