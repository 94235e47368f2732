/*
 * Shows the mower's current and latest firmware versions, lets the user start an install, and
 * sends the auto-update switch state, all through FirmwareUpdateViewModel. onCreate gets the view
 * model and registers observers for auto-update state, version info, update state, the saved flag
 * and failures. onViewCreated blanks the views and asks for an update check when isFirstCreation
 * is true for the saved state. The version observer records in updateAvailable whether an update
 * is required; the action button and the checkbox observer read it to choose between installing
 * and finishing. Progress is shown before each request and hidden by the observers as results
 * arrive.
 */
package com.dorviria.landroid.features.firmwareUpdate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.FragmentExtensions;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.features.firmwareUpdate.model.FirmwareVersions;
import com.dorviria.landroid.features.firmwareUpdate.model.UpdateState;

import app.result.AppError;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

public final class FirmwareUpdateFragment extends BaseFragment {

    /**
     * Assigned at the end of onCreate. onViewsReady and getViewModel throw an
     * uninitialized-property exception while it is still null.
     */
    private FirmwareUpdateViewModel viewModel;
    /**
     * False until a non-null FirmwareVersions arrives, then mirrors its isUpdateRequired.
     */
    private boolean updateAvailable;
    /**
     * Lazily created map from id to view, emptied when the view is destroyed.
     */
    private HashMap viewCache33;

    // Caches view lookups by id; returns null while the fragment has no view.
    public View findCachedView(int id) {
        if (this.viewCache33 == null) {
            this.viewCache33 = new HashMap();
        }

        // A cached null counts as a miss, so an id not found before is looked up again.
        View view = (View) this.viewCache33.get(id);
        if (view == null) {
            View root = this.getView();
            // With no root view, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache33.put(id, view);
        }

        return view;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_update_firmware;
    }

    @Override
    public void onViewsReady() {
        // Progress stays on screen until an observer that calls hideProgress receives a result.
        this.showProgress();
        FirmwareUpdateViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateFirmwareUpdateViewModel");
        }
        CompoundButton firmware_update_checkbox = (SwitchMaterial) this.findCachedView(ViewIds.firmware_update_checkbox);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_checkbox, "firmware_update_checkbox");
        // The switch is read at this moment, so the value sent is whatever the user toggled or
        // CheckboxObserver last applied.
        viewModel.setAutoUpdates(firmware_update_checkbox.isChecked());
    }

    @Override
    public void clearViewCache() {
        // The map is null before the first lookup, and then there is nothing to clear.
        if (this.viewCache33 != null) {
            this.viewCache33.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the provider below uses getViewModelFactory.
        this.getAppComponent().inject(this);
        // A provider scoped to this fragment returns the same view model instance for as long as
        // the fragment's view model store lives.
        ViewModel baseViewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(FirmwareUpdateViewModel.class);
        FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) baseViewModel;
        // All five observers are registered once per fragment instance, before any view exists,
        // and the field is assigned only after them.
        LiveDataExtKt.observe(this, viewModel.getAutoUpdateEnabled(), new CheckboxObserver());
        LiveDataExtKt.observe(this, viewModel.getFirmwareVersions(), new VersionInfoObserver());
        LiveDataExtKt.observe(this, viewModel.getUpdateState(), new StateObserver());
        LiveDataExtKt.observe(this, viewModel.getAutoUpdateSaved(), new FinishObserver());
        // Failures go through FailureHandler to showError.
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new FailureHandler(this));
        this.viewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy, so a recreated view is not served stale cached
        // instances.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Starts blank: all texts are hidden and emptied and the button is gone until version info
        // arrives.
        this.resetViews();
        // When isFirstCreation is false for the saved state, no new check is requested and no
        // progress is shown here.
        if (this.isFirstCreation(savedInstanceState)) {
            this.showProgress();
            this.viewModel.checkForUpdate();
        }

        ((MaterialButton) this.findCachedView(ViewIds.firmware_update_action_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With an update pending the button starts the install; otherwise it acts as a
                // close button and finishes the host activity.
                if (FirmwareUpdateFragment.isUpdateAvailable(FirmwareUpdateFragment.this)) {
                    FirmwareUpdateFragment.this.showProgress();
                    MaterialButton firmware_update_action_btn = (MaterialButton) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_action_btn);
                    Intrinsics.checkExpressionValueIsNotNull(firmware_update_action_btn, "firmware_update_action_btn");
                    // 4 is View.INVISIBLE, so the button disappears but keeps its layout space
                    // while the install runs.
                    firmware_update_action_btn.setVisibility(4);
                    FirmwareUpdateFragment.getViewModel(FirmwareUpdateFragment.this).updateFirmware();
                } else {
                    FirmwareUpdateFragment.this.requireActivity().finish();
                }

            }
        });
    }

    /**
     * Each of the three texts and the button is hidden and its text emptied. The repeated
     * findCachedView calls hit the cache after the first lookup.
     */
    private final void resetViews() {
        AppCompatTextView firmware_update_hero = (AppCompatTextView) this.findCachedView(ViewIds.firmware_update_hero);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_hero, "firmware_update_hero");
        firmware_update_hero.setVisibility(View.GONE);
        AppCompatTextView firmware_update_hero2 = (AppCompatTextView) this.findCachedView(ViewIds.firmware_update_hero);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_hero2, "firmware_update_hero");
        firmware_update_hero2.setText((CharSequence) "");
        AppCompatTextView firmware_update_primary_text = (AppCompatTextView) this.findCachedView(ViewIds.firmware_update_primary_text);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_primary_text, "firmware_update_primary_text");
        firmware_update_primary_text.setVisibility(View.GONE);
        AppCompatTextView firmware_update_primary_text2 = (AppCompatTextView) this.findCachedView(ViewIds.firmware_update_primary_text);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_primary_text2, "firmware_update_primary_text");
        firmware_update_primary_text2.setText((CharSequence) "");
        AppCompatTextView firmware_update_secondary_text = (AppCompatTextView) this.findCachedView(ViewIds.firmware_update_secondary_text);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_secondary_text, "firmware_update_secondary_text");
        firmware_update_secondary_text.setVisibility(View.GONE);
        AppCompatTextView firmware_update_secondary_text2 = (AppCompatTextView) this.findCachedView(ViewIds.firmware_update_secondary_text);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_secondary_text2, "firmware_update_secondary_text");
        firmware_update_secondary_text2.setText((CharSequence) "");
        MaterialButton firmware_update_action_btn = (MaterialButton) this.findCachedView(ViewIds.firmware_update_action_btn);
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_action_btn, "firmware_update_action_btn");
        firmware_update_action_btn.setVisibility(View.GONE);
        Button firmware_update_action_btn2 = (Button) ((MaterialButton) this.findCachedView(ViewIds.firmware_update_action_btn));
        Intrinsics.checkExpressionValueIsNotNull(firmware_update_action_btn2, "firmware_update_action_btn");
        firmware_update_action_btn2.setText((CharSequence) "");
    }

    /**
     * These static accessors let the inner observer and listener classes reach the fragment's
     * private members.
     */
    public static final void resetViewsFor(FirmwareUpdateFragment $this) {
        $this.resetViews();
    }

    public static final boolean isUpdateAvailable(FirmwareUpdateFragment $this) {
        return $this.updateAvailable;
    }

    /**
     * Same null check as onViewsReady; the click listener uses it to start the install.
     */
    public static final FirmwareUpdateViewModel getViewModel(FirmwareUpdateFragment $this) {
        FirmwareUpdateViewModel viewModel = $this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateFirmwareUpdateViewModel");
        }

        return viewModel;
    }

    public static final void setUpdateAvailable(FirmwareUpdateFragment $this, boolean updateAvailable) {
        $this.updateAvailable = updateAvailable;
    }

    /**
     * Finishes the host activity whenever the saved flag emits, ignoring the value, so false or
     * null also closes the screen.
     */
    final class FinishObserver extends Lambda implements Function1 {
        FinishObserver() {
            super(1);
        }

        public final void finishActivity(Boolean it) {
            FirmwareUpdateFragment.this.requireActivity().finish();
        }

        @Override
        public Object invoke(Object o) {
            finishActivity((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    final class VersionInfoObserver extends Lambda implements Function1 {
        VersionInfoObserver() {
            super(1);
        }

        public final void showVersionInfo(FirmwareVersions versions) {
            // Progress is hidden even for a null value, which changes nothing else, not even
            // updateAvailable.
            FirmwareUpdateFragment.this.hideProgress();
            if (versions != null) {
                String heroText;
                AppCompatTextView textView;
                // When an update is required, the button shows with the install label and the hero
                // text says the firmware is not updated. Otherwise the button is hidden with no
                // text and the hero says the firmware is updated.
                if (versions.isUpdateRequired()) {
                    MaterialButton firmware_update_action_btn = (MaterialButton) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_action_btn);
                    Intrinsics.checkExpressionValueIsNotNull(firmware_update_action_btn, "firmware_update_action_btn");
                    firmware_update_action_btn.setVisibility(View.VISIBLE);
                    Button actionButton = (Button) ((MaterialButton) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_action_btn));
                    Intrinsics.checkExpressionValueIsNotNull(actionButton, "firmware_update_action_btn");
                    actionButton.setText(FirmwareUpdateFragment.this.getString(R.string.common_install));
                    AppCompatTextView firmware_update_hero = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_hero);
                    Intrinsics.checkExpressionValueIsNotNull(firmware_update_hero, "firmware_update_hero");
                    firmware_update_hero.setVisibility(View.VISIBLE);
                    textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_hero);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "firmware_update_hero");
                    heroText = FirmwareUpdateFragment.this.getString(R.string.firmware_update_firmware_update_firmware_not_updated);
                    textView.setText(heroText);
                } else {
                    MaterialButton firmware_update_action_btn = (MaterialButton) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_action_btn);
                    Intrinsics.checkExpressionValueIsNotNull(firmware_update_action_btn, "firmware_update_action_btn");
                    firmware_update_action_btn.setVisibility(View.GONE);
                    Button actionButton = (Button) ((MaterialButton) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_action_btn));
                    Intrinsics.checkExpressionValueIsNotNull(actionButton, "firmware_update_action_btn");
                    actionButton.setText((CharSequence) null);
                    AppCompatTextView firmware_update_hero2 = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_hero);
                    Intrinsics.checkExpressionValueIsNotNull(firmware_update_hero2, "firmware_update_hero");
                    firmware_update_hero2.setVisibility(View.VISIBLE);
                    textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_hero);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "firmware_update_hero");
                    heroText = FirmwareUpdateFragment.this.getString(R.string.firmware_update_firmware_update_firmware_updated);
                    textView.setText(heroText);
                }

                textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_primary_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "firmware_update_primary_text");
                textView.setVisibility(View.VISIBLE);
                AppCompatTextView firmware_update_primary_text = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_primary_text);
                Intrinsics.checkExpressionValueIsNotNull(firmware_update_primary_text, "firmware_update_primary_text");
                // The label is set first and the version appended after it, so a label X with
                // mower version 3.2 reads X: 3.2.
                firmware_update_primary_text.setText(FirmwareUpdateFragment.this.getString(R.string.firmware_update_firmware_update_current_version));
                textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_primary_text);
                StringBuilder builder = new StringBuilder();
                builder.append(": ");
                builder.append(versions.getMowerVersion());
                textView.append(builder.toString());
                textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_secondary_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "firmware_update_secondary_text");
                textView.setVisibility(View.VISIBLE);
                textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_secondary_text);
                Intrinsics.checkExpressionValueIsNotNull(textView, "firmware_update_secondary_text");
                // The latest version uses the same label-then-append pattern.
                textView.setText(FirmwareUpdateFragment.this.getString(R.string.firmware_update_firmware_update_latest_version));
                textView = (AppCompatTextView) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_secondary_text);
                builder = new StringBuilder();
                builder.append(": ");
                builder.append(versions.getLatestVersion());
                textView.append(builder.toString());
                // Set last, after the views are filled; the click listener and CheckboxObserver
                // read it.
                FirmwareUpdateFragment.setUpdateAvailable(FirmwareUpdateFragment.this, versions.isUpdateRequired());
            }

        }

        @Override
        public Object invoke(Object o) {
            showVersionInfo((FirmwareVersions) o);
            return Unit.INSTANCE;
        }
    }

    final class StateObserver extends Lambda implements Function1 {
        StateObserver() {
            super(1);
        }

        public final void onStateChanged(UpdateState it) {
            // Every state first hides progress. IN_PROGRESS shows it again and blanks all texts
            // and the button while the install runs; other states leave the views as they are.
            FirmwareUpdateFragment.this.hideProgress();
            if (it == null) {
                FragmentExtensions.noop(FirmwareUpdateFragment.this);
            } else {
                switch(it) {
                    case IN_PROGRESS:
                        FirmwareUpdateFragment.this.showProgress();
                        FirmwareUpdateFragment.resetViewsFor(FirmwareUpdateFragment.this);
                        break;
                    default:
                        break;
                }
            }

        }

        @Override
        public Object invoke(Object o) {
            onStateChanged((UpdateState) o);
            return Unit.INSTANCE;
        }
    }

    final class CheckboxObserver extends Lambda implements Function1 {
        CheckboxObserver() {
            super(1);
        }

        /**
         * A null value leaves the switch unchecked. The button text becomes OK unless an update is
         * available, but its visibility is not changed here.
         */
        public final void applyCheckboxState(Boolean it) {
            FirmwareUpdateFragment.this.hideProgress();
            SwitchCompat firmware_update_checkbox = (SwitchMaterial) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_checkbox);
            Intrinsics.checkExpressionValueIsNotNull(firmware_update_checkbox, "firmware_update_checkbox");
            firmware_update_checkbox.setChecked(it != null ? it.booleanValue() : false);
            Button actionButton = (Button) ((MaterialButton) FirmwareUpdateFragment.this.findCachedView(ViewIds.firmware_update_action_btn));
            Intrinsics.checkExpressionValueIsNotNull(actionButton, "firmware_update_action_btn");
            // Before version info arrives updateAvailable is false, so the label becomes OK. If
            // versions needing an update arrive later, VersionInfoObserver replaces it with the
            // install label, and once the flag is true this observer leaves the label alone.
            if (!FirmwareUpdateFragment.isUpdateAvailable(FirmwareUpdateFragment.this)) {
                actionButton.setText((CharSequence) FirmwareUpdateFragment.this.getString(R.string.common_ok));
            }
        }

        @Override
        public Object invoke(Object o) {
            applyCheckboxState((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    // Function reference to showFailure on the given fragment.
    final class FailureHandler extends FunctionReference implements Function1 {
        FailureHandler(FirmwareUpdateFragment fragment) {
            super(1, fragment);
        }

        @Override
        public final String getName() {
            return "showFailure";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FirmwareUpdateFragment.class);
        }

        @Override
        public final String getSignature() {
            return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
        }

        /**
         * receiver is the fragment passed to the constructor, and the failure is shown through its
         * showError.
         */
        public final void handleFailure(AppError p1) {
            ((FirmwareUpdateFragment) this.receiver).showError(p1);
        }

        @Override
        public Object invoke(Object o) {
            // The emitted value is cast to AppError, and Unit is returned as the Kotlin function
            // type requires.
            handleFailure((AppError) o);
            return Unit.INSTANCE;
        }
    }
}
