/*
 * Shows the status of one mower accessory, chosen by the accessory code in the fragment arguments,
 * and lets the user toggle its enabled switch. onCreate injects dependencies, builds AccessoryInfo
 * from the code and subscribes to the MowerStatusViewModel's status, enabled, close, loading and
 * failure streams. Each of those handlers writes into views fetched through findCachedViewById.
 * onViewCreated shows the enable row only for ultrasonic accessories and, on first creation, marks
 * the status OK and loads the current enabled value. onViewsReady pushes the switch state back to
 * the ViewModel, whose successful save emits the close event that finishes the activity.
 */
package com.dorviria.landroid.features.mowerAccessory;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.features.mowerAccessory.details.AccessoryInfo;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

/**
 * Displays the accessory status.
 */
public final class MowerAccessoryStatusFragment extends BaseFragment {

    /**
     * Single shared factory; the marker-argument constructor is the only public way to build it.
     */
    public static final FragmentFactory factory = new FragmentFactory((DefaultConstructorMarker) null);

    /**
     * Set from outside by MowerAccessoryFragmentInjector.injectComponent; this class never reads
     * it.
     */
    public Navigator component;
    /**
     * Assigned at the end of onCreate and then used by onViewCreated and onViewsReady, which run
     * after it in the fragment lifecycle.
     */
    private MowerStatusViewModel mowerStatusViewModel;
    /**
     * Built in onCreate from the param_accessory argument; it decides whether the enable row is
     * shown and whether the status is loaded.
     */
    private AccessoryInfo accessoryInfo;
    /**
     * Looks a view up under the current root once and memoises it by id. It returns null without
     * caching when the fragment has no view yet. A null result of findViewById is stored, but a
     * later call reads null and searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache44 == null) {
            this.viewCache44 = new HashMap();
        }

        View view = (View)this.viewCache44.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache44.put(viewId, view);
        }

        return view;
    }
    /**
     * Id-to-View cache, created on the first lookup and emptied by clearViewCache when the view is
     * destroyed.
     */
    private HashMap viewCache44;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache44;
        if (cache != null) {
            cache.clear();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before getViewModelFactory is read below.
        this.getAppComponent().inject(this);
        AccessoryInfo.Factory infoFactory = AccessoryInfo.Factory;
        String accessoryCode = this.requireArguments().getString("param_accessory");
        // A missing argument becomes an empty code rather than passing null to the factory.
        if (accessoryCode == null) {
            accessoryCode = "";
        }

        this.accessoryInfo = infoFactory.create(accessoryCode);
        ViewModelProvider.Factory viewModelFactory = this.getViewModelFactory();
        // Scoping the provider to this fragment returns the same ViewModel instance across
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MowerStatusViewModel.class);
        MowerStatusViewModel statusViewModel = (MowerStatusViewModel)viewModel;
        LiveDataExtKt.observe(this, statusViewModel.getStatusState(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onStatusChanged((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void onStatusChanged(Boolean status) {
                // Null is ignored. True writes the OK text, while false writes the error text and
                // switches to the danger colour, which the true branch does not reset.
                if (status != null) {
                    if (status.booleanValue()) {
                        AppCompatTextView statusInfo = (AppCompatTextView)MowerAccessoryStatusFragment.this.findCachedViewById(ViewIds.status_info);
                        statusInfo.setText(MowerAccessoryStatusFragment.this.getString(R.string.common_ok));
                    } else {
                        AppCompatTextView statusInfo = (AppCompatTextView)MowerAccessoryStatusFragment.this.findCachedViewById(ViewIds.status_info);
                        statusInfo.setText(MowerAccessoryStatusFragment.this.getString(R.string.error_error));
                        ((AppCompatTextView)MowerAccessoryStatusFragment.this.findCachedViewById(ViewIds.status_info)).setTextColor(ContextCompat.getColor(MowerAccessoryStatusFragment.this.requireContext(), R.color.colorDanger));
                    }

                }
            }
        });
        LiveDataExtKt.observe(this, statusViewModel.getEnabledState(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onEnableChanged((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void onEnableChanged(Boolean enabled) {
                SwitchMaterial enableSwitch = (SwitchMaterial)MowerAccessoryStatusFragment.this.findCachedViewById(ViewIds.enable_switch);
                // Comparing with Boolean.TRUE maps both false and null to an unchecked switch.
                enableSwitch.setChecked(Boolean.TRUE.equals(enabled));
            }
        });
        LiveDataExtKt.observe(this, statusViewModel.getCloseEvent(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onCloseRequested((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void onCloseRequested(Boolean close) {
                // Only a true value finishes the hosting activity; null and false do nothing.
                if (close != null) {
                    if (close.booleanValue()) {
                        MowerAccessoryStatusFragment.this.requireActivity().finish();
                    }

                }
            }
        });
        LiveDataExtKt.observe(this, statusViewModel.getLoading(), new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onStateChanged((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void onStateChanged(Boolean loading) {
                // True shows and false hides the base fragment's progress indicator; null leaves
                // it as it is.
                if (loading != null) {
                    if (loading.booleanValue()) {
                        MowerAccessoryStatusFragment.this.showProgress();
                    } else {
                        MowerAccessoryStatusFragment.this.hideProgress();
                    }

                }
            }
        });
        // Function-reference wrapper that forwards each failure to this fragment's showFailure;
        // the name, owner and signature overrides only supply Kotlin reflection metadata.
        final class ShowFailureReference extends FunctionReference implements Function1 {
            ShowFailureReference(MowerAccessoryStatusFragment fragment) {
                super(1, fragment);
            }

            @Override
            public Object invoke(Object value) {
                this.onFailure((AppError)value);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MowerAccessoryStatusFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            public final void onFailure(AppError failure) {
                ((MowerAccessoryStatusFragment)this.receiver).showFailure(failure);
            }
        }
        // Failures are routed through observeFailure rather than observe.
        LiveDataExtKt.observeFailure(this, statusViewModel.getFailure(), new ShowFailureReference(this));
        this.mowerStatusViewModel = statusViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so none of them outlive the destroyed view hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout enableLayout = (ConstraintLayout)this.findCachedViewById(ViewIds.enable);
        AccessoryInfo info = this.accessoryInfo;

        // 0 and 8 are View.VISIBLE and View.GONE, so the enable row appears only for ultrasonic
        // accessories.
        if (info.isUltrasonic()) {
            enableLayout.setVisibility(0);
        } else {
            enableLayout.setVisibility(8);
        }

        ((MaterialButton)this.findCachedViewById(ViewIds.enable_switch_content)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Toggles the switch by setting the inverse of its current state; both lookups
                // return the same cached view.
                SwitchMaterial enableSwitch = (SwitchMaterial)MowerAccessoryStatusFragment.this.findCachedViewById(ViewIds.enable_switch);
                SwitchMaterial currentSwitch = (SwitchMaterial)MowerAccessoryStatusFragment.this.findCachedViewById(ViewIds.enable_switch);
                enableSwitch.setChecked(!currentSwitch.isChecked());
            }
        });
        // Seeding the status and loading are gated on isFirstCreation for the saved state.
        if (this.isFirstCreation(savedInstanceState)) {
            MowerStatusViewModel viewModel = this.mowerStatusViewModel;

            // Status starts as OK. loadStatus only updates the enabled value or reports failures,
            // so it never changes this text.
            viewModel.setStatusOk();
            AccessoryInfo currentInfo = this.accessoryInfo;

            if (currentInfo.isUltrasonic()) {
                viewModel = this.mowerStatusViewModel;

                // Fetches the ultrasonic value, which the enabled observer writes into the switch.
                viewModel.loadStatus();
            }
        }

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mower_accesory_status;
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        MowerStatusViewModel viewModel = this.mowerStatusViewModel;

        SwitchMaterial enableSwitch = (SwitchMaterial)this.findCachedViewById(ViewIds.enable_switch);
        // Sends the switch position to updateEnabled. Loading shows while the save runs, and a
        // successful save closes the activity through the close event.
        viewModel.updateEnabled(enableSwitch.isChecked());
    }

    public static final class FragmentFactory {
        /**
         * Packs the accessory code under param_accessory, which onCreate reads back, and the title
         * under param_title.
         */
        public final MowerAccessoryStatusFragment newInstance(int title, String accessoryCode) {
            MowerAccessoryStatusFragment fragment = new MowerAccessoryStatusFragment();
            Bundle arguments = new Bundle();
            arguments.putString("param_accessory", accessoryCode);
            arguments.putInt("param_title", title);
            fragment.setArguments(arguments);
            return fragment;
        }

        private FragmentFactory() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public FragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
