/*
 * Shows three masked password fields and a button, and sends their text to ChangePasswordViewModel
 * when the button is pressed. onCreate must run first: it builds the view model, subscribes to its
 * result and failure streams, and stores it in the field the click handler reads. A true or false
 * result ends the host activity with OK or CANCELED, and failures go to showFailure. Views are
 * cached by id between onViewCreated and onDestroyView.
 */
package com.dorviria.landroid.features.changePassword;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.extensions.LiveDataExtKt;

import it.positec.landroid.R;

import kotlin.Unit;

import java.util.HashMap;

public final class ChangePasswordFragment extends BaseFragment {

    private ChangePasswordViewModel changePasswordViewModel;
    private HashMap<Integer, View> viewCache;

    // Looks views up in the fragment's root view and caches them until the view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created on first use and reused after clearViewCache empties it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, this returns null and caches nothing, so
            // a later call retries.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Emptying rather than dropping the map keeps later lookups from building a new one.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's scope lives, for example across a configuration change.
        final ChangePasswordViewModel changePasswordViewModel = new ViewModelProvider(this, getViewModelFactory()).get(ChangePasswordViewModel.class);

        LiveDataExtKt.observe(this, changePasswordViewModel.getPasswordChangeResult(), success -> {
            // Null is skipped; true gives RESULT_OK and false gives RESULT_CANCELED, after which
            // the activity finishes so its launcher can read the result.
            if (success != null) {
                Activity activity = requireActivity();
                activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                activity.finish();
            }
            return Unit.INSTANCE;
        });

        LiveDataExtKt.observeFailure(
                this,
                changePasswordViewModel.getFailure(),
                failure -> {
                    showFailure(failure);
                    return Unit.INSTANCE;
                }
        );

        // Assigned only after both observers are registered; onViewCreated's click handler depends
        // on this field being set.
        this.changePasswordViewModel = changePasswordViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served stale views from the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatEditText oldPasswordView = (AppCompatEditText) findCachedViewById(ViewIds.old_password_edit_text);
        // Masks the typed characters of each password field.
        oldPasswordView.setTransformationMethod(new PasswordTransformationMethod());

        AppCompatEditText newPasswordView = (AppCompatEditText) findCachedViewById(ViewIds.new_password_edit_text);
        newPasswordView.setTransformationMethod(new PasswordTransformationMethod());

        AppCompatEditText confirmPasswordView = (AppCompatEditText) findCachedViewById(ViewIds.confirm_password_edit_text);
        confirmPasswordView.setTransformationMethod(new PasswordTransformationMethod());

        MaterialButton changePasswordButton = (MaterialButton) findCachedViewById(ViewIds.change_password_button);
        // The fields are read again at click time, so the current text is sent in the order old,
        // new, confirmation; any checks on it are left to the view model's use case.
        changePasswordButton.setOnClickListener(button -> changePasswordViewModel.changePassword(
                String.valueOf(((AppCompatEditText) findCachedViewById(ViewIds.old_password_edit_text)).getText()),
                String.valueOf(((AppCompatEditText) findCachedViewById(ViewIds.new_password_edit_text)).getText()),
                String.valueOf(((AppCompatEditText) findCachedViewById(ViewIds.confirm_password_edit_text)).getText())
        ));
    }

}
