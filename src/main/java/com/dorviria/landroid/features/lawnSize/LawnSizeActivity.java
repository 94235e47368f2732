/*
 * Hosts LawnSizeFragment under a visible app bar titled with the lawn size string, and hands a
 * chosen size back to the screen that launched it. returnResult is the exit path: it always
 * reports RESULT_OK and closes the activity. It puts the size under RESULT_VALUE only when done is
 * true.
 */
package com.dorviria.landroid.features.lawnSize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

public final class LawnSizeActivity extends BaseActivity {
    private static final String RESULT_VALUE = "RESULT_VALUE";

    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> findViewCache;

    // Looks up a view by id once and caches it
    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A missing view is cached as null, so it is searched for again on the next call.
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public BaseFragment createFragment() {
        return new LawnSizeFragment();
    }

    @Override
    public Integer getTitleResId() {
        return R.string.common_lawn_size;
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    public final void returnResult(String size, boolean done) {
        Intent intent = new Intent();
        // When done is false the extra is set to null, so the caller still receives RESULT_OK but
        // reads no size. For example, returnResult("120", false) returns an Intent whose
        // RESULT_VALUE is null.
        intent.putExtra(RESULT_VALUE, done ? size : null);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static final class Companion {
        private Companion() {}

        // isRoot defaults to false
        public final Intent newIntent(Context context) {
            return newIntent(context, false);
        }

        public final Intent newIntent(Context context, boolean isRoot) {
            Intent intent = new Intent(context, LawnSizeActivity.class);
            // newIntent(context) passes false here. The flag goes under a literal key that this
            // class never reads itself.
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return intent;
        }
    }
}
