/*
 * Shows a screen where the user types a mower serial number by hand and checks it. Clicking the
 * check button shows progress, disables the button and passes the text to
 * SerialNumberValidatorViewModel. The result observer set up in onCreate then re-enables the
 * button. On a true result it either opens the connection-mode choice or returns the number to the
 * calling activity, and then finishes that activity. Arguments written by Companion.newInstance
 * steer the info dialog, the SIM flag and the result key, and views are looked up through a cache
 * that onDestroyView empties.
 */
package com.dorviria.landroid.features.addMower.readSerialNumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import app.result.AppError;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ManualInputFragment extends BaseFragment {

    /**
     * Public so ManualInputNavigatorInjector, in the same package, can assign it; getNavigator
     * throws while it is still null.
     */
    public Navigator navigator;

    /**
     * Assigned at the end of onCreate; requireViewModel throws while it is null.
     */
    private SerialNumberValidatorViewModel serialNumberValidatorViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // A ViewModelProvider scoped to this fragment returns the same view model instance for as
        // long as the fragment's ViewModelStore lives.
        SerialNumberValidatorViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SerialNumberValidatorViewModel.class);
        // Every result, true or false, ends the progress and re-enables the button; only true
        // leaves the screen.
        LiveDataExtKt.observe(this, viewModel.getResult(), (Boolean result)->{
            hideProgress();
            findCachedView(ViewIds.manual_input_check_button).setEnabled(true);
            // Intrinsics.areEqual treats a null result as not true, so null behaves like a failed
            // check.
            if (Intrinsics.areEqual(result, Boolean.valueOf(true))) {
                final Activity activity = requireActivity();
                final Bundle arguments = getArguments();
                String resultKey = null;
                if (arguments != null) {
                    resultKey = arguments.getString("RESULT_INTENT_KEY");
                }
                // With no result key the typed number goes to the connection-mode screen; with a
                // key it goes back to the caller under that key with RESULT_OK.
                if (resultKey == null) {
                    getNavigator().showChooseConnectionMode(activity, ((String.valueOf(((AppCompatEditText) activity.findViewById(ViewIds.manual_input_edit_text)).getText()))));
                } else {
                    final Intent intent = new Intent();
                    intent.putExtra(resultKey, String.valueOf(((AppCompatEditText) activity.findViewById(ViewIds.manual_input_edit_text)).getText()));
                    activity.setResult(Activity.RESULT_OK, intent);
                }
                // Runs in both branches, so a valid number always closes the hosting activity.
                activity.finish();
            }
            return Unit.INSTANCE;
        });
        // Failures are routed into the overridden showFailure, which also resets the progress and
        // the button.
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), (AppError failure)->{showFailure(failure);return Unit.INSTANCE;});
        serialNumberValidatorViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views lets the next onViewCreated look them up in the new view tree.
        clearViewCache();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findCachedView(ViewIds.manual_input_check_button).setOnClickListener((View it) -> {
            showProgress();
            // Stays disabled until the result observer or showFailure re-enables it, so only one
            // check is in flight from this button.
            findCachedView(ViewIds.manual_input_check_button).setEnabled(false);
            SerialNumberValidatorViewModel viewModel = requireViewModel(ManualInputFragment.this);
            AppCompatEditText editText = (AppCompatEditText) findCachedView(ViewIds.manual_input_edit_text);
            // requireArguments throws if the fragment has no arguments; a missing INFO_DIALOG_SIM
            // key reads as false.
            viewModel.validateSerialNumber(String.valueOf(editText.getText()), requireArguments().getBoolean("INFO_DIALOG_SIM"));
        });
        findCachedView(ViewIds.manual_input_show_info_btn).setOnClickListener((View it) -> {
            Bundle arguments = getArguments();
            Integer titleRes = null;
            if (arguments != null) {
                // Bundle.getInt returns 0 for a missing key, so titleRes stays null only when the
                // fragment has no arguments, which makes the throwNpe below fire.
                titleRes = arguments.getInt("INFO_DIALOG_TITLE");
            }
            if (titleRes == null) {
                Intrinsics.throwNpe();
            }
            int title = titleRes;
            Bundle bodyArguments = getArguments();
            Integer bodyRes = null;
            if (bodyArguments != null) {
                bodyRes = bodyArguments.getInt("INFO_DIALOG_BODY");
            }
            if (bodyRes == null) {
                Intrinsics.throwNpe();
            }
            showInfoDialog(title, bodyRes, R.drawable.ic_serial_number_info, false, null);
        });
    }

    @Override public int layoutId() {
        return R.layout.fragment_sn_manual_input;
    }

    /**
     * Clears progress and re-enables the check button before the base class shows the error.
     */
    @Override public void showFailure(AppError failure) {
        hideProgress();
        findCachedView(ViewIds.manual_input_check_button).setEnabled(true);
        super.showFailure(failure);
    }

    public static final SerialNumberValidatorViewModel requireViewModel(ManualInputFragment fragment) {
        SerialNumberValidatorViewModel viewModel = fragment.serialNumberValidatorViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serialNumberValidatorViewModel");
        }
        return viewModel;
    }

    private HashMap viewCache;

    /**
     * Caches views by id. For example, the first call for the check button finds it in getView()
     * and stores it, and later calls return the stored view. If getView() is null it returns null
     * and caches nothing. A null found by findViewById is stored, but it reads back as null, so
     * the next call searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }

    @Override
    public void clearViewCache(){
        if( viewCache != null){
            viewCache.clear();
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * A null resultKey makes a valid number open the connection-mode screen instead of
         * returning an activity result.
         */
        public final ManualInputFragment newInstance(int infoDialogTitle, int infoDialogBody, boolean isSimInput, String resultKey) {
            ManualInputFragment fragment = new ManualInputFragment();
            Bundle args = new Bundle();
            args.putInt("INFO_DIALOG_TITLE", infoDialogTitle);
            args.putInt("INFO_DIALOG_BODY", infoDialogBody);
            args.putBoolean("INFO_DIALOG_SIM", isSimInput);
            args.putString("RESULT_INTENT_KEY", resultKey);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
