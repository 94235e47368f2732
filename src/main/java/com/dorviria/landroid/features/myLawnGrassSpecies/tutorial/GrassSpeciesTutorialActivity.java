/*
 * Hosts GrassSpeciesTutorialFragment, with a cancel menu and the grass-species string as the
 * screen title. It is started through the plain intent from Companion.createIntent. findCachedView
 * stores each looked-up view in a lazily created map keyed by view id.
 */
package com.dorviria.landroid.features.myLawnGrassSpecies.tutorial;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GrassSpeciesTutorialActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);
    private HashMap viewCache60;
    private final int menuId;

    @Override
    public BaseFragment createFragment() {
        return new GrassSpeciesTutorialFragment();
    }

    @Override
    public Integer getMenuResId() {
        return this.menuId;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.my_lawn_my_lawn_grass_species);
    }

    public GrassSpeciesTutorialActivity() {
        // The menu id is fixed at construction, and getMenuResId returns it boxed.
        this.menuId = R.menu.cancel_menu;
    }

    // Looks a view up once and keeps it for later calls.
    @Override
    public View findCachedView(int id) {
        if (viewCache60 == null) {
            viewCache60 = new HashMap();
        }
        Object view = viewCache60.get(id);
        // A null result from findViewById is stored too, but get returns null again next time, so
        // a missing id is looked up on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache60.put(id, view);
        }
        return (View) view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The intent carries no extras, so nothing is passed to the screen.
            return new Intent(context, GrassSpeciesTutorialActivity.class);
        }
    }
}
