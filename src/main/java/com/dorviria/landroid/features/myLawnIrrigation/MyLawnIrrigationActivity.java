/*
 * Shows the irrigation screen as a non-root activity with a done menu. Companion.createIntent
 * stores a boolean under the enabled extra key. createFragment reads that boolean back, defaulting
 * to false, to build MyLawnIrrigationFragment. finishWithResult returns the chosen boolean under
 * RESULT_VALUE with result code -1 and closes the screen. The extra key string must match in
 * createIntent and createFragment.
 */
package com.dorviria.landroid.features.myLawnIrrigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MyLawnIrrigationActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);
    private HashMap viewCache62;
    private final int menuId;

    @Override
    public Integer getMenuResId() {
        return this.menuId;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.my_lawn_my_lawn_irrigation);
    }

    @Override
    public boolean isRootActivity() {
        return false;
    }

    public MyLawnIrrigationActivity() {
        this.menuId = R.menu.done_menu;
    }

    // Looks a view up once and keeps it for later calls.
    @Override
    public View findCachedView(int id) {
        if (viewCache62 == null) {
            viewCache62 = new HashMap();
        }
        Object view = viewCache62.get(id);
        // A null lookup result is stored but still reads as null, so that id is looked up again on
        // the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache62.put(id, view);
        }
        return (View) view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, boolean z) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MyLawnIrrigationActivity.class);
            // createFragment reads this key back, so renaming it on one side only would make the
            // fragment always receive false.
            intent.putExtra("com.dorviria.INTENT_EXTRA_ENABLED", z);
            return intent;
        }
    }

    @Override
    public MyLawnIrrigationFragment createFragment() {
        // If the intent has no such extra, for example when it was not built by createIntent, the
        // fragment gets false.
        return MyLawnIrrigationFragment.Companion.newInstance(getIntent().getBooleanExtra("com.dorviria.INTENT_EXTRA_ENABLED", false));
    }

    public final void finishWithResult(boolean z) {
        Intent intent = new Intent();
        intent.putExtra("RESULT_VALUE", z);
        // -1 is the value of Activity.RESULT_OK, and the boolean travels in the result intent
        // under RESULT_VALUE.
        setResult(-1, intent);
        finish();
    }
}
