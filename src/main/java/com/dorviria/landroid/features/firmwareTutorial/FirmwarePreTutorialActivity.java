/*
 * Hosts the firmware pre-tutorial screen, with the title taken from
 * R.string.common_firmware_update. Companion.createIntent stores the serial number as an intent
 * extra. createFragment reads that extra back and passes it to
 * FirmwarePreTutorialFragment.newInstance, so the fragment receives the serial through its
 * arguments.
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

public final class FirmwarePreTutorialActivity extends BaseActivity {
    /**
     * Single shared instance, so callers write
     * FirmwarePreTutorialActivity.Companion.createIntent(...).
     */
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.common_firmware_update);
    }

    @Override
    public FirmwarePreTutorialFragment createFragment() {
        FirmwarePreTutorialFragment.Companion companion = FirmwarePreTutorialFragment.Companion;
        // The key must match the one written by Companion.createIntent, or the lookup returns
        // null.
        String stringExtra = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
        if (stringExtra != null) {
            return companion.newInstance(stringExtra);
        }
        // A missing extra ends here: throwNpe throws a NullPointerException, so the throw null
        // after it is never reached.
        Intrinsics.throwNpe();
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String serialNumber) {
            Intent intent = new Intent(context, FirmwarePreTutorialActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
            return intent;
        }

        /**
         * Marker-taking constructor used by the static Companion field; it just delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Looks each id up once and keeps the result. A null lookup is stored too, but because a null
     * entry counts as a miss, it is retried on the next call.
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
