/*
 * Screen shown before the firmware tutorial, with two buttons that both forward the serial number
 * from the fragment arguments to Navigator. Install opens the firmware tutorial; done goes
 * straight to the find-my tutorial. The Navigator is injected in onCreate through the app
 * component, so it is in place before any click handler calls getNavigator. Views are found
 * through a per-id cache that onDestroyView empties. Companion.newInstance is the way the serial
 * reaches the arguments bundle.
 */
package com.dorviria.landroid.features.firmwareTutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FirmwarePreTutorialFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by FirmwarePreTutorialFragmentInjector. Until then, getNavigator throws instead of
     * returning null.
     */
    public Navigator mNavigator;
    private HashMap viewCache;

    public final Navigator getNavigator() {
        Navigator navigator = this.mNavigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated attaches the click handlers that read
        // mNavigator.
        getAppComponent().injectFirmwarePreTutorialFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton) findCachedViewById(ViewIds.firmware_pre_tutorial_install)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Navigator navigator = FirmwarePreTutorialFragment.this.getNavigator();
                Context requireContext = FirmwarePreTutorialFragment.this.requireContext();
                // Falls back to an empty string if the key is absent. requireArguments throws if
                // the fragment has no arguments bundle at all.
                String string = FirmwarePreTutorialFragment.this.requireArguments().getString("SERIAL_NUMBER_PARAM", "");
                navigator.showFirmwareTutorial(requireContext, string);
            }
        });
        ((MaterialButton) findCachedViewById(ViewIds.firmware_pre_tutorial_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Navigator navigator = FirmwarePreTutorialFragment.this.getNavigator();
                Context requireContext = FirmwarePreTutorialFragment.this.requireContext();
                String string = FirmwarePreTutorialFragment.this.requireArguments().getString("SERIAL_NUMBER_PARAM", "");
                // Unlike install, done skips the firmware tutorial and passes the same serial
                // straight to the find-my tutorial.
                navigator.showFindMyLandroidTutorial(requireContext, string);
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_firmware_pre_tutorial;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Without clearing, a recreated view
        // would be served stale references.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the serial under SERIAL_NUMBER_PARAM, the key both click handlers read back.
         */
        public final FirmwarePreTutorialFragment newInstance(String serialNumber) {
            FirmwarePreTutorialFragment fragment = new FirmwarePreTutorialFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SERIAL_NUMBER_PARAM", serialNumber);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Looks each id up under the current root view once and reuses the result afterwards.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Before the view exists, or after it is destroyed, there is no root. Null is returned
            // and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

}
