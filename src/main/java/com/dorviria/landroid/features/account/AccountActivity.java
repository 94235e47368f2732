/*
 * Hosts the account screen inside the base activity. The companion's newIntent builds the
 * launching Intent with a root-screen flag. The overrides tell the base class which fragment to
 * create, which title and home navigation item to use, and that the app bar stays visible. Views
 * looked up by id are kept in a map that is created on the first lookup.
 */
package com.dorviria.landroid.features.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;

import it.positec.landroid.R;

import java.util.HashMap;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores rootScreen as a boolean extra under a fixed key. A null context fails the
         * parameter check before any Intent is built.
         */
        public final Intent newIntent(Context context, boolean rootScreen) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, AccountActivity.class);
            intent.putExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", rootScreen);
            return intent;
        }
    }

    @Override
    public View findCachedView(int id) {
        // The map is created on the first lookup. A null result from findViewById is stored, but a
        // stored null reads the same as a miss, so that id is looked up again on every call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getHomeMenuItemId() {
        // Names the navigation menu item the base activity should mark for this screen.
        return R.id.nav_account;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.common_account);
    }

    @Override
    public boolean shouldHideAppBar() {
        return false;
    }

    @Override
    public AccountFragment createFragment() {
        return new AccountFragment();
    }
}
