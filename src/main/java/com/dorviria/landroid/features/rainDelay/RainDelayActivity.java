/*
 * Hosts the rain delay editor with a save menu and the rain delay title. finishWithResult is its
 * exit path: it hands the chosen enabled flag to whichever screen started this one for a result,
 * then closes it.
 */
package com.dorviria.landroid.features.rainDelay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

public final class RainDelayActivity extends BaseActivity {
    public static final RainDelayActivity.Companion Companion = new RainDelayActivity.Companion();
    private HashMap viewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getMenuResId() {
        return R.menu.save_menu;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_rain_delay;
    }

    /**
     * -1 is Activity.RESULT_OK; the caller reads the flag under the RESULT_VALUE extra key.
     */
    public final void finishWithResult(boolean isEnabled) {
        Intent intent = new Intent();
        intent.putExtra("RESULT_VALUE", isEnabled);
        setResult(-1, intent);
        finish();
    }

    @Override
    public RainDelayFragment createFragment() {
        return new RainDelayFragment();
    }

    public RainDelayActivity() {
        super();
    }

    public static final class Companion {
        /**
         * isRoot goes under the same extra key that ScheduleActivity's intent also uses.
         */
        public final Intent createIntent(Context context, boolean isRoot) {
            Intent intent = new Intent(context, RainDelayActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return intent;
        }

        private Companion() {
            super();
        }
    }
}
