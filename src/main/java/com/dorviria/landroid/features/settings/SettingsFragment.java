/*
 * Shows and edits a mower's settings: its name, location name, notification switch and level,
 * Wi-Fi reconfiguration and unpairing. onCreate obtains a SettingsViewModel and registers one
 * observer per LiveData. onResume resets the view model and requests settings, and the
 * MowerSettings observer then fills the views, enables the disabled buttons and asks for the
 * location name. Buttons read the current MowerSettings value at click time and pass the work to
 * the navigator or the view model. The notification level is kept locally as a string resource id
 * and is sent, with the switch state, when onViewsReady saves.
 */
package com.dorviria.landroid.features.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.result.AppError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.features.settings.model.MowerSettings;

import it.positec.landroid.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;
import java.util.List;

public final class SettingsFragment extends BaseFragment {

    /**
     * Injected through SettingsFragmentInjector. Read it through getNavigator, which throws while
     * the field is still null.
     */
    public Navigator navigator;

    /**
     * Set at the end of onCreate; every accessor throws an uninitialized-property exception before
     * then.
     */
    private SettingsViewModel settingsViewModel;

    /**
     * Holds R.string.common_notices, R.string.common_warnings or null, never a list index. This is
     * the value onViewsReady saves.
     */
    private Integer notificationLevel = null;

    /**
     * Maps view ids to found views, valid only for the current view hierarchy.
     */
    private HashMap viewCache88;

    /**
     * The list order is notices, then warnings, which matches the index rules in
     * selectNotificationLevel and in the click listener.
     */
    private final List<String> getNotificationLevelNames() {
        return (List)notificationLevelNames.getValue();
    }

    /**
     * Built on first use, because getString needs the fragment attached to a context, which it is
     * not while fields are initialized.
     */
    private final Lazy notificationLevelNames = LazyKt.lazy(new NotificationNames());


    public final Navigator getNavigator() {
        Navigator mNavigator = this.navigator;
        if (mNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        }
        return mNavigator;
    }

    /**
     * These package-level static accessors let the click listener and the dialog callbacks read
     * and change the fragment's private state.
     */
    public static final Integer getNotificationLevel(SettingsFragment fragment) {
        return fragment.notificationLevel;
    }

    public static final List getNotificationLevelNames(SettingsFragment fragment) {
        return fragment.getNotificationLevelNames();
    }

    /**
     * Throws while onCreate has not yet run, since the field is still null until then.
     */
    public static final SettingsViewModel getSettingsViewModel(SettingsFragment fragment) {
        SettingsViewModel viewModel = fragment.settingsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        }
        return viewModel;
    }

    public static final void selectNotificationLevel(SettingsFragment fragment, int index) {
        fragment.selectNotificationLevel(index);
    }

    // Index 0 of the level list is "notices", any other index is "warnings".
    private final void selectNotificationLevel(int index) {
        // The index must be 0 or 1; any other index makes the list lookup throw.
        TextView levelView = (AppCompatTextView)this.findCachedView(ViewIds.notification_level_text_view);
        levelView.setText((CharSequence)getNotificationLevelNames().get(index));
        this.notificationLevel = index == 0 ? R.string.common_notices : R.string.common_warnings;
    }

    /**
     * Fills the screen from loaded settings. This enables the three buttons disabled in
     * onViewCreated; the level button also follows the switch afterwards.
     */
    private final void showMowerSettings(MowerSettings mowerSettings) {
        TextView nameView = (AppCompatTextView)this.findCachedView(ViewIds.mower_name);
        nameView.setText(mowerSettings.getName());
        Button changeNameButton = (MaterialButton)this.findCachedView(ViewIds.settings_change_name_btn);
        changeNameButton.setEnabled(true);
        Button togglerButton = (MaterialButton)this.findCachedView(ViewIds.settings_notifications_enabled_toggler);
        togglerButton.setEnabled(true);
        SwitchCompat enabledSwitch = (SwitchMaterial)this.findCachedView(ViewIds.settings_notifications_enabled_checkbox);
        // Setting the switch fires its change listener from onViewCreated whenever the value
        // differs, so the level wrapper's visibility follows the loaded flag.
        enabledSwitch.setChecked(mowerSettings.isNotificationsEnabled());
        Button levelButton = (MaterialButton)this.findCachedView(ViewIds.change_notification_level_btn);
        // Follows the loaded flag. Flipping the switch later updates both the wrapper's
        // visibility and this button's enabled state.
        levelButton.setEnabled(mowerSettings.isNotificationsEnabled());
        // A null level leaves the label text as it was, yet the stored level below still becomes
        // null.
        Integer level = mowerSettings.getNotificationLevel();
        if (level != null) {
            int levelRes = level.intValue();
            TextView levelView = (AppCompatTextView)this.findCachedView(ViewIds.notification_level_text_view);
            levelView.setText(getString(levelRes));
        }
        this.notificationLevel = mowerSettings.getNotificationLevel();
        SettingsViewModel viewModel = this.settingsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        }
        FragmentActivity activity = requireActivity();
        // Requests the location name for this mower; LocationNameObserver shows it when it
        // arrives.
        viewModel.loadLocationName(activity, mowerSettings.getMower());
    }

    /**
     * Returns null while the fragment has no view; otherwise it looks up and caches the view on
     * its first request. A null findViewById result is stored but looked up again next time,
     * because a null entry reads as missing.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache88 == null) {
            viewCache88 = new HashMap();
        }
        View cachedView = (View)this.viewCache88.get(viewId);
        if (cachedView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(viewId);
            this.viewCache88.put(viewId, cachedView);
        }

        return cachedView;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache88 != null) {
            // Without clearing, views from a destroyed hierarchy would still be returned after the
            // view is recreated.
            this.viewCache88.clear();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAppComponent().inject(this);
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        // Scoped to this fragment, so the same SettingsViewModel instance is returned while the
        // fragment's ViewModelStore lives.
        ViewModel viewModelBase = (new ViewModelProvider(this, factory)).get(SettingsViewModel.class);
        SettingsViewModel viewModel = (SettingsViewModel)viewModelBase;
        Function1 observer = new MowerSettingsObserver();
        // One observer each for settings, save result, location name, unpair progress, save
        // success and unpair start; failures go to showFailure through ShowFailureReference.
        LiveDataExtKt.observe(this, viewModel.getMowerSettings(), observer);
        observer = new SaveResultObserver();
        LiveDataExtKt.observe(this, viewModel.getSaveResult(), observer);
        observer = new LocationNameObserver();
        LiveDataExtKt.observe(this, viewModel.getLocationName(), observer);
        observer = new UnpairProgressObserver();
        LiveDataExtKt.observe(this, viewModel.getUnpairProgress(), observer);
        observer = new SaveSuccessObserver();
        LiveDataExtKt.observe(this, viewModel.getSaveSuccess(), observer);
        observer = new UnpairButtonObserver();
        LiveDataExtKt.observe(this, viewModel.getUnpairStarted(), observer);
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new ShowFailureReference(this));
        this.settingsViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so that a recreated view is looked up afresh.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        }
        // Each resume first resets the view model's state and then reloads settings;
        // MowerSettingsObserver refills the screen when they arrive.
        settingsViewModel.resetState();
        SettingsViewModel loadingViewModel = this.settingsViewModel;
        if (loadingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        }
        loadingViewModel.loadSettings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((MaterialButton)this.findCachedView(ViewIds.settings_notifications_enabled_toggler)).setEnabled(false);
        ((MaterialButton)this.findCachedView(ViewIds.settings_change_name_btn)).setEnabled(false);
        ((MaterialButton)this.findCachedView(ViewIds.change_notification_level_btn)).setEnabled(false);
        ((SwitchMaterial)this.findCachedView(ViewIds.settings_notifications_enabled_checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checked makes the level wrapper VISIBLE (0) and enables its button. Unchecked makes
            // it INVISIBLE (4), so it keeps its space, and disables the button.
            public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                ConstraintLayout wrapper = (ConstraintLayout)SettingsFragment.this.findCachedView(ViewIds.change_notification_level_wrapper);
                Intrinsics.checkExpressionValueIsNotNull(wrapper, "change_notification_level_wrapper");
                byte visibility;
                if (checked) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }

                wrapper.setVisibility(visibility);
                ((MaterialButton)SettingsFragment.this.findCachedView(ViewIds.change_notification_level_btn)).setEnabled(checked);
            }
        });
        ((MaterialButton)this.findCachedView(ViewIds.settings_notifications_enabled_toggler)).setOnClickListener(new View.OnClickListener() {
            // Flips the switch. Because the state always changes, setChecked fires the listener
            // above, and the level row follows the toggle.
            public final void onClick(View it) {
                SwitchMaterial enabledSwitch = (SwitchMaterial)SettingsFragment.this.findCachedView(ViewIds.settings_notifications_enabled_checkbox);
                Intrinsics.checkExpressionValueIsNotNull(enabledSwitch, "settings_notifications_enabled_checkbox");
                enabledSwitch = (SwitchMaterial)SettingsFragment.this.findCachedView(ViewIds.settings_notifications_enabled_checkbox);
                Intrinsics.checkExpressionValueIsNotNull(enabledSwitch, "settings_notifications_enabled_checkbox");
                enabledSwitch.setChecked(enabledSwitch.isChecked() ^ true);
            }
        });
        ((MaterialButton)this.findCachedView(ViewIds.settings_change_name_btn)).setOnClickListener(new View.OnClickListener() {
            // Passes the currently loaded name, and throws NullPointerException if no
            // MowerSettings value is held yet.
            public final void onClick(View it) {
                Navigator navigator = SettingsFragment.this.getNavigator();
                FragmentActivity activity = SettingsFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                Object settings = SettingsFragment.getSettingsViewModel(SettingsFragment.this).getMowerSettings().getValue();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }

                navigator.showSettingsChangeName(activity, ((MowerSettings)settings).getName());
            }
        });
        ((MaterialButton)this.findCachedView(ViewIds.settings_change_location_btn)).setOnClickListener(new View.OnClickListener() {
            // Opens the location screen with the loaded mower's name, and throws
            // NullPointerException if no MowerSettings value is held.
            public final void onClick(View it) {
                Navigator navigator = SettingsFragment.this.getNavigator();
                FragmentActivity activity = SettingsFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                Object settings = SettingsFragment.getSettingsViewModel(SettingsFragment.this).getMowerSettings().getValue();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }

                navigator.showSettingsLocation(activity, ((MowerSettings)settings).getName());
            }
        });
        ((MaterialButton)this.findCachedView(ViewIds.change_notification_level_btn)).setOnClickListener(new NotificationLevelClickListener(this));
        ((MaterialButton)this.findCachedView(ViewIds.reconfigure_wifi_btn)).setOnClickListener(new View.OnClickListener() {
            // Starts Wi-Fi reconfiguration for the loaded mower's serial number, passing along the
            // navigator and the activity.
            public final void onClick(View it) {
                SettingsViewModel viewModel = SettingsFragment.getSettingsViewModel(SettingsFragment.this);
                FragmentActivity activity = SettingsFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                Navigator navigator = SettingsFragment.this.getNavigator();
                Object settings = SettingsFragment.getSettingsViewModel(SettingsFragment.this).getMowerSettings().getValue();
                if (settings == null) {
                    Intrinsics.throwNpe();
                }

                String serialNumber = ((MowerSettings)settings).getSerialNumber();
                viewModel.reconfigureWifi(navigator, activity, serialNumber);
            }
        });
        ((MaterialButton)this.findCachedView(ViewIds.unpair_btn)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Wraps the unpair step as a Function0 so that showConfirmDialog can run it later.
                final class UnpairAction extends Lambda implements Function0 {
                    UnpairAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        unpair();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reads the serial number when the action runs, not when the button was
                     * clicked, and throws if no settings are loaded at that moment.
                     */
                    public final void unpair() {
                        SettingsViewModel viewModel = SettingsFragment.getSettingsViewModel(SettingsFragment.this);
                        Object settings = SettingsFragment.getSettingsViewModel(SettingsFragment.this).getMowerSettings().getValue();
                        if (settings == null) {
                            Intrinsics.throwNpe();
                        }

                        viewModel.unpair(((MowerSettings)settings).getSerialNumber());
                    }
                }
                SettingsFragment.this.showConfirmDialog(R.string.settings_settings_unpair_confirmation, R.string.common_unpair, null, new UnpairAction());
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewsReady() {
        // Shows progress, then saves the switch state together with the stored level resource id,
        // which may be null. SaveResultObserver and SaveSuccessObserver react to the outcome.
        this.showProgress();
        SettingsViewModel viewModel = this.settingsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
        }

        CompoundButton enabledCheckbox = (SwitchMaterial)this.findCachedView(ViewIds.settings_notifications_enabled_checkbox);
        Intrinsics.checkExpressionValueIsNotNull(enabledCheckbox, "settings_notifications_enabled_checkbox");
        viewModel.saveSettings(enabledCheckbox.isChecked(), this.notificationLevel);
    }

    /**
     * Lets MowerSettingsObserver reach the private showMowerSettings.
     */
    public static final void applyMowerSettings(SettingsFragment fragment, MowerSettings mowerSettings) {
        fragment.showMowerSettings(mowerSettings);
    }

    /**
     * Hides the unpair button entirely (GONE, 8) once unpairing has started and shows it (VISIBLE,
     * 0) otherwise; null values are ignored.
     */
    final class UnpairButtonObserver extends Lambda implements Function1 {
        public final void handle(Boolean it) {
            if (it != null) {
                boolean unpairStarted = it.booleanValue();
                ((MaterialButton)SettingsFragment.this.findCachedView(ViewIds.unpair_btn)).setVisibility(!unpairStarted ? 0 : 8);
            }
        }

        @Override
        public Object invoke(Object value) {
            this.handle((Boolean)value);
            return Unit.INSTANCE;
        }

        UnpairButtonObserver() {
            super(1);
        }
    }

    /**
     * Any non-null value, true or false, opens the main screen, because the Boolean's value is
     * read but not used.
     */
    final class SaveSuccessObserver extends Lambda implements Function1 {
        public final void handle(Boolean it) {
            if (it != null) {
                it.booleanValue();
                Navigator navigator = SettingsFragment.this.getNavigator();
                FragmentActivity activity = SettingsFragment.this.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                navigator.showMain(activity, null);
            }
        }

        @Override
        public Object invoke(Object value) {
            this.handle((Boolean)value);
            return Unit.INSTANCE;
        }

        SaveSuccessObserver() {
            super(1);
        }
    }

    /**
     * Null is treated like false, leaving the progress bar INVISIBLE and the unpair button
     * VISIBLE; while true, the two swap. This observer and UnpairButtonObserver both set the
     * button's visibility, so the later emission wins.
     */
    final class UnpairProgressObserver extends Lambda implements Function1 {
        public final void handle(Boolean unpairInProgress) {
            ProgressBar progressBar = (ProgressBar)SettingsFragment.this.findCachedView(ViewIds.unpair_progress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "unpair_progress");
            byte progressVisibility;
            if (Intrinsics.areEqual(unpairInProgress, Boolean.TRUE)) {
                progressVisibility = 0;
            } else {
                progressVisibility = 4;
            }

            progressBar.setVisibility(progressVisibility);
            MaterialButton unpairButton = (MaterialButton)SettingsFragment.this.findCachedView(ViewIds.unpair_btn);
            Intrinsics.checkExpressionValueIsNotNull(unpairButton, "unpair_btn");
            Boolean inProgress = unpairInProgress;
            byte buttonVisibility;
            if (Intrinsics.areEqual(inProgress, Boolean.TRUE)) {
                buttonVisibility = 4;
            } else {
                buttonVisibility = 0;
            }

            unpairButton.setVisibility(buttonVisibility);
        }

        @Override
        public Object invoke(Object value) {
            this.handle((Boolean)value);
            return Unit.INSTANCE;
        }

        UnpairProgressObserver() {
            super(1);
        }
    }

    /**
     * Ignores null and leaves the previous location text in place.
     */
    final class LocationNameObserver extends Lambda implements Function1 {
        public final void handle(String locationName) {
            if (locationName != null) {
                TextView locationView = (AppCompatTextView)SettingsFragment.this.findCachedView(ViewIds.mower_location);
                Intrinsics.checkExpressionValueIsNotNull(locationView, "mower_location");
                locationView.setText((CharSequence)locationName);
            }
        }

        @Override
        public Object invoke(Object value) {
            this.handle((String)value);
            return Unit.INSTANCE;
        }

        LocationNameObserver() {
            super(1);
        }
    }

    /**
     * Finishes the hosting activity on any non-null value, whether it is true or false.
     */
    final class SaveResultObserver extends Lambda implements Function1 {
        public final void handle(Boolean it) {
            if (it != null) {
                it.booleanValue();
                SettingsFragment.this.requireActivity().finish();
            }
        }

        @Override
        public Object invoke(Object value) {
            this.handle((Boolean)value);
            return Unit.INSTANCE;
        }

        SaveResultObserver() {
            super(1);
        }
    }

    /**
     * Only non-null settings reach showMowerSettings; a null value leaves the screen unchanged.
     */
    final class MowerSettingsObserver extends Lambda implements Function1 {
        public final void handle(MowerSettings it) {
            if (it != null) {
                SettingsFragment.applyMowerSettings(SettingsFragment.this, it);
            }
        }

        @Override
        public Object invoke(Object value) {
            this.handle((MowerSettings)value);
            return Unit.INSTANCE;
        }

        MowerSettingsObserver() {
            super(1);
        }
    }

    /**
     * Lazy initializer for the level names. Both strings come from the fragment's resources, are
     * resolved once on first access and are then cached by the Lazy.
     */
    final class NotificationNames extends Lambda implements Function0 {
        @Override
        public final List<String> invoke() {
            List<String> list = CollectionsKt.listOf(new String[]{SettingsFragment.this.getString(it.positec.landroid.R.string.common_notices), SettingsFragment.this.getString(it.positec.landroid.R.string.common_warnings)});
            return list;
        }

        NotificationNames() {
            super(0);
        }
    }

    /**
     * Function reference to showFailure on the fragment given at construction. It is passed to
     * observeFailure, and its invoke casts each value to AppError and forwards it.
     */
    static final class ShowFailureReference extends FunctionReference implements Function1 {
        ShowFailureReference(SettingsFragment fragment) {
            super(1, fragment);
        }

        @Override
        public final String getName() {
            return "showFailure";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SettingsFragment.class);
        }

        @Override
        public final String getSignature() {
            return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
        }

        /**
         * The receiver is the fragment passed to the constructor.
         */
        public final void handle(AppError failure) {
            ((SettingsFragment)receiver).showFailure(failure);
        }

        @Override
        public Object invoke(Object value) {
            this.handle((AppError)value);
            return Unit.INSTANCE;
        }
    }
}
