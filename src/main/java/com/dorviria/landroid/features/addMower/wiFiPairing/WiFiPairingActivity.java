/*
 * Hosts the Wi-Fi pairing step. The companion's createIntent packs the SSID, BSSID, password and
 * serial number into intent extras, and createFragment reads them back to build
 * WiFiPairingFragment. The BSSID may be null at both ends, while the other three must be present
 * or createFragment throws. The title and up button are supplied through BaseActivity hooks.
 */
package com.dorviria.landroid.features.addMower.wiFiPairing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WiFiPairingActivity extends BaseActivity {
    /**
     * Lazily created id-to-View map used by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    public static final Companion Companion = new Companion(null);

    @Override
    public Integer getTitleResId() {
        return R.string.common_wifi_setup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    @Override
    public WiFiPairingFragment createFragment() {
        WiFiPairingFragment.Companion companion = WiFiPairingFragment.Companion;
        // Extra keys must match those written in createIntent; a missing SSID, password or serial
        // number raises a NullPointerException through Intrinsics.throwNpe, while a missing BSSID
        // is passed on as null.
        String stringExtra = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SSID");
        if (stringExtra != null) {
            String stringExtra2 = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_BSSID");
            String stringExtra3 = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SSID_PASSWORD");
            if (stringExtra3 != null) {
                String stringExtra4 = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
                if (stringExtra4 != null) {
                    return companion.newInstance(stringExtra, stringExtra2, stringExtra3, stringExtra4);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * A view found as null is stored, but a stored null is not returned; the next call sees null,
     * searches the activity again and stores the result again.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * ssid, ssidPassword and serialNumber are checked for null here; bssid is not, so its
         * extra may hold null.
         */
        public final Intent createIntent(Context context, String ssid, String bssid, String ssidPassword, String serialNumber) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(ssid, "ssid");
            Intrinsics.checkParameterIsNotNull(ssidPassword, "ssidPassword");
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
            Intent intent = new Intent(context, WiFiPairingActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SSID", ssid);
            intent.putExtra("com.dorviria.INTENT_EXTRA_BSSID", bssid);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SSID_PASSWORD", ssidPassword);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
