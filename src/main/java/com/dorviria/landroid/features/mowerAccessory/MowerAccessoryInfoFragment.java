/*
 * Shows one accessory's background, logo, intro text, an install button and a learn-more button.
 * onCreate injects dependencies, turns the accessory-code argument into AccessoryInfo, gets the
 * fragment-scoped view model and observes its demo flag to show or hide the install button.
 * onViewCreated binds the views and click handlers and, on first creation only, asks the view
 * model to check demo mode. Install opens the tutorial with the serial-number argument, and
 * learn-more opens the learn-more page with the title argument and the accessory's URL. Arguments
 * are written by Factory.newInstance under the same keys read here.
 */
package com.dorviria.landroid.features.mowerAccessory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.features.mowerAccessory.details.AccessoryInfo;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MowerAccessoryInfoFragment extends BaseFragment {
    public static final Factory factory = new Factory();
    private HashMap viewCache;

    /**
     * Set from outside through MowerAccessoryInfoFragmentInjector.injectNavigator.
     */
    public Navigator navigator;

    /**
     * Throws if called before onCreate has assigned accessoryInfo.
     */
    public final AccessoryInfo getAccessoryInfo() {
        AccessoryInfo accessoryInfo = this.accessoryInfo;
        if (accessoryInfo != null) {
            return accessoryInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accessoryInfo");
        throw null;
    }

    /**
     * Throws if the navigator was never injected.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        throw null;
    }

    public AccessoryInfo accessoryInfo;
    private MowerAccessoryInfoViewModel viewModel;

    public static final class Factory {
        private Factory() {
            super();
        }

        /**
         * Keys must match the reads in onCreate, onViewCreated and the click handlers:
         * param_accessory, param_title and param_serial_number.
         */
        public final MowerAccessoryInfoFragment newInstance(int titleResId, String accessoryCode, String serialNumber) {
            MowerAccessoryInfoFragment fragment = new MowerAccessoryInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param_accessory", accessoryCode);
            bundle.putInt("param_title", titleResId);
            bundle.putString("param_serial_number", serialNumber);
            fragment.setArguments(bundle);
            return fragment;

        }
    }

    /**
     * Returns null when the fragment has no view, that is before onCreateView or after
     * onDestroyView.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View findViewById = (View) viewCache.get(i);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            viewCache.put(i, findViewById);
        }
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        AccessoryInfo.Factory accessoryFactory = AccessoryInfo.Factory;
        // A missing code becomes "", which is passed to AccessoryInfo.Factory.create.
        String string = requireArguments().getString("param_accessory");
        if (string == null) {
            string = "";
        }
        accessoryInfo = accessoryFactory.create(string);
        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        // The provider is scoped to this fragment, so the same view model and its demoMode survive
        // configuration changes.
        ViewModel baseViewModel = new ViewModelProvider(this, viewModelFactory).get(MowerAccessoryInfoViewModel.class);

        MowerAccessoryInfoViewModel mowerAccessoryInfoViewModel = (MowerAccessoryInfoViewModel) baseViewModel;
        // The install button is only offered for cellular accessories outside demo mode
        LiveDataExtKt.observe(this, mowerAccessoryInfoViewModel.getDemoMode(), bool -> {
            // A null value counts as not demo. For example, a cellular accessory with demo false
            // gives VISIBLE, and demo true gives GONE; a non-cellular accessory is always GONE.
            boolean isEnabled = Intrinsics.areEqual(bool, Boolean.TRUE);
            MaterialButton materialButton = (MaterialButton) findCachedView(ViewIds.accessory_info_install);
            materialButton.setVisibility(getAccessoryInfo().isCellular() && !isEnabled ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        viewModel = mowerAccessoryInfoViewModel;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageView) findCachedView(ViewIds.accessory_info_background)).setImageResource(accessoryInfo.getBackgroundResId());
        ((AppCompatImageView) findCachedView(ViewIds.accessory_info_logo)).setImageResource(accessoryInfo.getTitleResId());
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.accessory_info_text);
        appCompatTextView.setText(getString(accessoryInfo.getIntroTextResId()));
        ((MaterialButton) findCachedView(ViewIds.accessory_info_install)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Navigator navigator = getNavigator();
                Context requireContext = MowerAccessoryInfoFragment.this.requireContext();
                Bundle arguments = MowerAccessoryInfoFragment.this.requireArguments();
                // Falls back to "" when no serial number was stored.
                String serialNumber = arguments.getString("param_serial_number", "");
                navigator.showFindMyLandroidTutorial(requireContext, serialNumber);
            }
        });
        ((MaterialButton) findCachedView(ViewIds.accessory_info_learn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Navigator navigator = getNavigator();
                Context requireContext = MowerAccessoryInfoFragment.this.requireContext();
                // The title resource id is passed on so the learn-more screen shows the same
                // title.
                navigator.showMowerAccessoryLearnMore(requireContext, MowerAccessoryInfoFragment.this.requireArguments().getInt("param_title"), MowerAccessoryInfoFragment.this.getAccessoryInfo().getLearnMoreUrl());
            }
        });
        // Skipped when state is being restored, because the retained view model still holds
        // demoMode and the observer registered in onCreate receives that value again.
        if (isFirstCreation(savedInstanceState)) {
            MowerAccessoryInfoViewModel mowerAccessoryInfoViewModel = viewModel;
            if (mowerAccessoryInfoViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mowerAccessoryInfoViewModel");
                throw null;

            }
            mowerAccessoryInfoViewModel.checkDemoMode();

        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mower_accesory_info;
    }
}
