/*
 * Hosts the units screen as a root activity with a save menu. The base activity asks these hooks
 * for the menu, title, highlighted home menu item and fragment. createFragment returns a fresh
 * UnitsFragment on each call. The companion builds the launch intent carrying an is-root flag.
 */
package com.dorviria.landroid.features.units;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class UnitsActivity extends BaseActivity {
    /**
     * Fixed in the constructor to the save menu and handed out by getMenuResId.
     */
    private final int menuResId;
    private HashMap viewCache;
    public static final UnitsActivity.Companion Companion = new UnitsActivity.Companion((DefaultConstructorMarker)null);

    public UnitsActivity() {
        this.menuResId = R.menu.save_menu;
    }

    @Override
    public int getHomeMenuItemId() {
        return R.id.nav_units;
    }

    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        // A null result is stored but retried on the next call, since get cannot tell it from a
        // missing key.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public Integer getMenuResId() {
        return this.menuResId;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.account_units;
    }

    @Override
    public boolean isRootActivity() {
        return true;
    }

    @Override
    public UnitsFragment createFragment() {
        return new UnitsFragment();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context context, boolean isRoot) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent i = new Intent(context, UnitsActivity.class);
            i.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", isRoot);
            return i;
        }

        // isRoot defaults to true when bit 2 of the mask is set
        public static Intent newIntent$default(UnitsActivity.Companion companion, Context context, boolean isRoot, int mask, Object marker) {
            // For example, mask 2 yields true even when false was passed, while mask 0 keeps the
            // caller's value.
            if ((mask & 2) != 0) {
                isRoot = true;
            }

            return companion.newIntent(context, isRoot);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
