/*
 * Hosts the Wi-Fi setup screen for one device serial number. IntentFactory.createIntent stores the
 * serial number as an intent extra, and createFragment reads that same extra back to build the
 * fragment through WiFiFragment's factory. getTitleResId supplies the screen title, and onCreate
 * adds the up button.
 */
package com.dorviria.landroid.features.addMower.wiFi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 *
 * Activity to display @WiFiFragment
 *
 */
public final class WiFiActivity extends BaseActivity {

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.common_wifi_setup);
    }

    @Override
    public WiFiFragment createFragment() {
        // set the serial number too
        WiFiFragment.WiFiFragmentFactory factory = WiFiFragment.FACTORY;
        // The key must match the one written in IntentFactory.createIntent.
        String stringExtra = getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER");
        if (stringExtra != null) {
            return factory.newInstance(stringExtra);
        }
        // If the activity was started without the serial extra, throwNpe raises a
        // NullPointerException here, so start it only through createIntent.
        Intrinsics.throwNpe();
        throw null;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments are checked up front, so a null context or serial number fails here
         * rather than later in createFragment.
         */
        public final Intent createIntent(Context context, String serialNumber) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");

            Intent intent = new Intent(context, WiFiActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);

            return intent;
        }
    }

    public static final IntentFactory INTENT_FACTORY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    static {
        // The single shared factory instance used by callers as INTENT_FACTORY.
        INTENT_FACTORY = new IntentFactory((DefaultConstructorMarker) null);
    }

    private HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        // The map is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(i);
        // A lookup that finds no view stores null, so that id is queried again on every later
        // call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
