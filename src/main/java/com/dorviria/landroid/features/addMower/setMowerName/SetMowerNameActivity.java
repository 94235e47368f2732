/*
 * Hosts the mower-naming screen. The Companion builds a launch Intent that carries a serial number
 * and an optional string resource id. createFragment reads those extras back to build the
 * SetMowerNameFragment that does the work. The activity itself only sets a title and shows the up
 * button.
 */
package com.dorviria.landroid.features.addMower.setMowerName;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;
import java.util.Objects;

public final class SetMowerNameActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Lazily created map from view id to found view; stays null until the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns a cached view when one is stored; a null lookup result is stored as null, so that id
     * is searched again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_connected;
    }

    @Override
    public SetMowerNameFragment createFragment() {
        // The serial number extra is required: requireNonNull throws if the Intent was built
        // without it, for example when it was not made by Companion.newIntent.
        String serialNumber = Objects.requireNonNull(getIntent().getStringExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER"));
        int topTextResId = getIntent().getIntExtra("com.dorviria.INTENT_EXTRA_TOP_TEXT", -1);
        // -1 means no top text was passed
        return SetMowerNameFragment.Companion.newInstance(
                serialNumber,
                topTextResId != -1 ? Integer.valueOf(topTextResId) : null
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUpButton();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The top-text extra is only added when the id is non-null, so createFragment reads the -1
         * default back and turns it into null.
         */
        public final Intent newIntent(Context context, String serialNumber, @StringRes Integer topTextResId) {
            Intent intent = new Intent(context, SetMowerNameActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_SERIAL_NUMBER", serialNumber);
            if (topTextResId != null) {
                intent.putExtra("com.dorviria.INTENT_EXTRA_TOP_TEXT", topTextResId.intValue());
            }
            return intent;
        }
    }
}
