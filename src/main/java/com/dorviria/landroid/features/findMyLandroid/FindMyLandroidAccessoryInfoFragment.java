/*
 * Fills a static info screen with a background, a logo and a text, and wires two buttons to the
 * injected Navigator. The settings button calls showFindMyLandroidSettings and the find button
 * calls showFindMyLandroidFind. onCreate injects the Navigator before onViewCreated runs, so it is
 * set before any click can reach the listeners. Views are looked up through findCachedView, which
 * keeps a lazily built id-to-view map. onDestroyView empties that map.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

public final class FindMyLandroidAccessoryInfoFragment extends BaseFragment {

    /**
     * Public so FindMyLandroidAccessoryInfoFragmentInjector can assign it directly; it stays null
     * until onCreate has run the injection.
     */
    public Navigator mNavigator;

    @Override
    public int layoutId() {
        return R.layout.fragment_mower_accesory_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageView) findCachedView(ViewIds.accessory_info_background)).setImageResource(R.drawable.find_my_landroid_background);
        ((AppCompatImageView) findCachedView(ViewIds.accessory_info_logo)).setImageResource(R.drawable.find_my_product_item);
        TextView infoText = (AppCompatTextView) findCachedView(ViewIds.accessory_info_text);
        infoText.setText(getString(R.string.accessory_cellular_main_text_geo_fence_on));
        // The install button is relabelled with the generic settings string, and its listener
        // below opens the settings screen.
        Button installButton = (MaterialButton) findCachedView(ViewIds.accessory_info_install);
        installButton.setText(getString(R.string.common_settings));
        ((MaterialButton) findCachedView(ViewIds.accessory_info_install)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The Navigator is read when the click happens rather than when the view
                        // is created.
                        Navigator navigator = FindMyLandroidAccessoryInfoFragment.this.getNavigator();
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the click is handled.
                        Context context = FindMyLandroidAccessoryInfoFragment.this.requireContext();
                        navigator.showFindMyLandroidSettings(context);
                    }
                }
        );
        // The learn button is relabelled with the find string and opens the find screen instead of
        // any learn-more content.
        Button learnButton = (MaterialButton) findCachedView(ViewIds.accessory_info_learn);
        learnButton.setText(getString(R.string.common_find));
        ((MaterialButton) findCachedView(ViewIds.accessory_info_learn)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Navigator navigator = FindMyLandroidAccessoryInfoFragment.this.getNavigator();
                        Context context = FindMyLandroidAccessoryInfoFragment.this.requireContext();
                        navigator.showFindMyLandroidFind(context);
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here because onCreate precedes onViewCreated in the fragment
        // lifecycle.
        this.getAppComponent().inject(this);
    }

    public final Navigator getNavigator() {
        return this.mNavigator;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache prevents views of the destroyed hierarchy from being returned once
        // the view is recreated.
        this.clearViewCache();
    }

    /**
     * Maps a boxed view id to the View found for it; created on first lookup.
     */
    private HashMap _$_findViewCache;

    // Looks up views of the fragment's root view and caches them by id.
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        // A cached null counts as a miss, so an id that was not found is searched again on every
        // call.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // getView is null before the view exists or after it is destroyed; nothing is cached
            // then, so a later call can still succeed.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        // Does nothing if no lookup ever created the map.
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }

    public FindMyLandroidAccessoryInfoFragment() {
    }
}
