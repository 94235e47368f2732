/*
 * Drives the sign-up form. onCreate injects dependencies, takes CountriesViewModel and
 * SignUpUserViewModel from a ViewModelProvider, and subscribes to their data and failure streams.
 * onViewCreated styles the country spinner, wires the clicks and requests countries when needed. A
 * sign-up click swaps the button for a progress bar and hands the fields, the selected Country and
 * the switch state to signUp; success leads to navigateAfterSignUp and failure to showFailure,
 * both of which restore the button. Views come through findCachedViewById, whose cache is cleared
 * in onDestroyView.
 */
package com.dorviria.landroid.features.signUp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.isapanah.awesomespinner.AwesomeSpinner;
import app.result.AppError;
import app.mower.client.domain.country.model.Country;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import kotlin.Unit;

import java.util.HashMap;

/**
 * Fragment that lets a new user sign up.
 */
public final class SignUpFragment extends BaseFragment {

    /**
     * Public so the injector can assign it; onCreate then overwrites it with the provider-scoped
     * instance, which outlives configuration changes.
     */
    public CountriesViewModel countriesViewModel;
    public SignUpUserViewModel signUpUserViewModel;
    public Navigator mNavigator;
    /**
     * Holds views of the current view hierarchy only, keyed by id.
     */
    private HashMap<Integer, View> findViewCache;

    /**
     * Called by the spinnerData observer. A new adapter wraps the list on each call, so the
     * spinner shows the latest names; a null index skips setSelection.
     */
    private void onCountriesReceived(CountriesViewModel.SpinnerData spinnerData) {
        hideProgress();
        if (spinnerData != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    requireActivity(),
                    R.layout.country_spinner_item,
                    android.R.id.text1,
                    spinnerData.getCountries()
            );
            ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner)).setAdapter(adapter);
            Integer selectedIndex = spinnerData.getSelectedIndex();
            if (selectedIndex != null) {
                int index = selectedIndex;
                ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner)).setSelection(index);
            }
        }
    }

    /**
     * Returns the button and progress bar to their idle state before opening the main screen
     * through the navigator.
     */
    private void navigateAfterSignUp() {
        hideProgress();
        Button signUpButton = (MaterialButton) findCachedViewById(ViewIds.sign_up_button);
        signUpButton.setVisibility(View.VISIBLE);
        ProgressBar signUpProgress = (ProgressBar) findCachedViewById(ViewIds.sign_up_progress);
        signUpProgress.setVisibility(View.INVISIBLE);
        Navigator navigator = mNavigator;
        FragmentActivity activity = requireActivity();
        navigator.showMain(activity, null);
    }

    /**
     * With no view yet it returns null and caches nothing, so a call made after the view exists
     * still finds it; a missing id caches null and is searched again.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public final CountriesViewModel getCountriesViewModel() {
        return countriesViewModel;
    }

    public final Navigator getMNavigator() {
        return mNavigator;
    }

    public final SignUpUserViewModel getSignUpUserViewModel() {
        return signUpUserViewModel;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used when the terms of use are opened
        if (requestCode == 1) {
            SwitchCompat termsOfUseCheckbox = (SwitchMaterial) findCachedViewById(ViewIds.terms_of_use_checkbox);
            // Any result other than RESULT_OK, a cancel included, turns the switch off.
            termsOfUseCheckbox.setChecked(resultCode == Activity.RESULT_OK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        // A provider scoped to this fragment returns the same view model across recreation, so
        // observers are registered again in each onCreate while the loaded data is kept.
        ViewModelProvider.Factory factory = getViewModelFactory();
        CountriesViewModel countries = new ViewModelProvider(this, factory).get(CountriesViewModel.class);
        LiveDataExtKt.observe(this, countries.getSpinnerData(), spinnerData -> {
            onCountriesReceived(spinnerData);
            return Unit.INSTANCE;
        });
        // getFailure comes from BaseViewModel; failures from both view models end in this
        // fragment's showFailure.
        LiveDataExtKt.observeFailure(this, countries.getFailure(), failure -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
        countriesViewModel = countries;

        ViewModelProvider.Factory signUpFactory = getViewModelFactory();
        // Same pattern as the countries model: the success stream triggers navigation and failures
        // reset the form.
        SignUpUserViewModel signUpUser = new ViewModelProvider(this, signUpFactory).get(SignUpUserViewModel.class);
        LiveDataExtKt.observe(this, signUpUser.getSignUpSuccess(), success -> {
            navigateAfterSignUp();
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observeFailure(this, signUpUser.getFailure(), failure -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
        signUpUserViewModel = signUpUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, references to views from the destroyed hierarchy would be handed out after
        // the view is recreated.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner))
                .setHintTextColor(Color.parseColor(getString(R.string.common_hints_color)));
        ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner))
                .setDownArrowTintColor(Color.parseColor(getString(R.string.common_brand_color)));
        ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner))
                .setSelectedItemHintColor(Color.parseColor(getString(R.string.common_white_color)));

        View downArrow = ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner))
                .findViewById(R.id.awesomeSpinner_downArrow);
        downArrow.setVisibility(View.GONE);

        ((AwesomeSpinner) findCachedViewById(ViewIds.countries_spinner))
                .setOnSpinnerItemClickListener((position, item) ->
                        getCountriesViewModel().setSelectedIndex(position));

        // Countries are loaded on first creation or when the view model holds none yet. Otherwise
        // the retained view model's LiveData redelivers its last value to the new observer.
        if (isFirstCreation(savedInstanceState) || countriesViewModel.getSpinnerData().getValue() == null) {
            // This progress indicator is hidden again by onCountriesReceived or by showFailure.
            showProgress();
            countriesViewModel.loadCountries();
        }

        ((AppCompatTextView) findCachedViewById(ViewIds.sign_up_terms_of_use_text)).setOnClickListener(clicked -> {
            Navigator navigator = getMNavigator();
            FragmentActivity activity = requireActivity();
            // The last argument, 1, must match the request code checked in onActivityResult so the
            // switch reflects the outcome.
            navigator.showTermsOfUse(activity, false, true, true, 1);
        });

        ((AppCompatTextView) findCachedViewById(ViewIds.sign_up_privacy_policy_text)).setOnClickListener(clicked -> {
            Navigator navigator = getMNavigator();
            FragmentActivity activity = requireActivity();
            navigator.showPrivacyPolicy(activity);
        });

        ((MaterialButton) findCachedViewById(ViewIds.sign_up_button)).setOnClickListener(clicked -> {
            // The button is hidden while the request runs, which keeps it from being pressed again
            // until success or failure restores it.
            showProgress();
            Button signUpButton = (MaterialButton) findCachedViewById(ViewIds.sign_up_button);
            signUpButton.setVisibility(View.INVISIBLE);
            ProgressBar signUpProgress = (ProgressBar) findCachedViewById(ViewIds.sign_up_progress);
            signUpProgress.setVisibility(View.VISIBLE);
            SignUpUserViewModel signUpUser = getSignUpUserViewModel();
            AppCompatEditText nameEditText = (AppCompatEditText) findCachedViewById(ViewIds.name_edit_text);
            // String.valueOf yields the text "null" instead of throwing if getText returns null;
            // the same holds for the fields below.
            String name = String.valueOf(nameEditText.getText());
            AppCompatEditText surnameEditText = (AppCompatEditText) findCachedViewById(ViewIds.surname_edit_text);
            String surname = String.valueOf(surnameEditText.getText());
            AppCompatEditText emailEditText = (AppCompatEditText) findCachedViewById(ViewIds.email_edit_text);
            String email = String.valueOf(emailEditText.getText());
            AppCompatEditText passwordEditText = (AppCompatEditText) findCachedViewById(ViewIds.password_edit_text);
            String password = String.valueOf(passwordEditText.getText());
            // Null when no country has been selected, and it is passed on as is.
            Country country = getCountriesViewModel().getSelectedCountry();
            CompoundButton termsOfUseCheckbox = (SwitchMaterial) findCachedViewById(ViewIds.terms_of_use_checkbox);
            signUpUser.signUp(name, surname, email, password, country, termsOfUseCheckbox.isChecked());
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void showFailure(AppError failure) {
        hideProgress();
        Button signUpButton = (MaterialButton) findCachedViewById(ViewIds.sign_up_button);
        signUpButton.setVisibility(View.VISIBLE);
        ProgressBar signUpProgress = (ProgressBar) findCachedViewById(ViewIds.sign_up_progress);
        signUpProgress.setVisibility(View.INVISIBLE);
        super.showFailure(failure);
    }
}
