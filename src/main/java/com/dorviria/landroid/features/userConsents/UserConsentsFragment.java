/*
 * onCreate injects the fragment, takes the fragment-scoped view model and attaches three observers
 * before onViewCreated can start the first load. The loaded ProfileFlags fill both switches, and
 * the button sends the switch states back in the same order. The consentsSaved emission closes the
 * host activity, while a failure leaves the screen open. Progress is shown before each request and
 * hidden when consents arrive or the save succeeds.
 */
package com.dorviria.landroid.features.userConsents;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.user.profile.ProfileFlags;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;

import it.positec.landroid.R;

import kotlin.Unit;

/**
 * Shows the user's two optional consents as switches, prefilled from the account, and saves them.
 * Saving ends the host activity with RESULT_OK; the caller then refreshes the session.
 */
public final class UserConsentsFragment extends BaseFragment {
    private UserConsentsViewModel userConsentsViewModel;

    @Override
    public int layoutId() {
        return R.layout.fragment_user_consents;
    }

    private CompoundButton marketingSwitch() {
        // The view is looked up on each call, and requireView throws if the fragment has no view
        // at that moment.
        return (CompoundButton) requireView().findViewById(ViewIds.consents_marketing_switch);
    }

    private CompoundButton profilingSwitch() {
        return (CompoundButton) requireView().findViewById(ViewIds.consents_profiling_switch);
    }

    /** An unset consent shows as off. */
    private void showConsents(ProfileFlags consents) {
        hideProgress();
        // The first flag feeds the marketing switch and the second the profiling switch, the same
        // order the save button sends them in.
        marketingSwitch().setChecked(Boolean.TRUE.equals(consents.getFirstFlag()));
        profilingSwitch().setChecked(Boolean.TRUE.equals(consents.getSecondFlag()));
    }

    private void onSaved() {
        hideProgress();
        FragmentActivity activity = requireActivity();
        // The result is set before finish, so the activity that opened this screen receives
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // The view model is scoped to this fragment, so it survives a configuration change and
        // keeps its LiveData values.
        userConsentsViewModel = new ViewModelProvider(this, getViewModelFactory()).get(UserConsentsViewModel.class);
        LiveDataExtKt.observe(this, userConsentsViewModel.getConsents(), consents -> {
            showConsents(consents);
            return Unit.INSTANCE;
        });
        // The value itself is ignored; any emission counts as a successful save.
        LiveDataExtKt.observe(this, userConsentsViewModel.getConsentsSaved(), saved -> {
            onSaved();
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observeFailure(this, userConsentsViewModel.getFailure(), failure -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore the ViewModel hands its last consents to the new observer.
        if (isFirstCreation(savedInstanceState)) {
            showProgress();
            userConsentsViewModel.loadConsents();
        }
        // The click listener is attached on every view creation, including after a restore, while
        // the load runs only the first time.
        view.findViewById(ViewIds.user_consents_btn).setOnClickListener(clicked -> {
            showProgress();
            userConsentsViewModel.saveConsents(marketingSwitch().isChecked(), profilingSwitch().isChecked());
        });
    }
}
