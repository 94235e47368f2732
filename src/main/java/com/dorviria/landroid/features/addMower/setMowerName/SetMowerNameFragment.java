/*
 * Shows an editable mower name prefilled from the view model, lets the user save it with the
 * button or the Enter key, and navigates to the main screen once saving succeeds. onCreate injects
 * dependencies, obtains the view model and subscribes to its name, saved, loading and failure
 * streams. onViewCreated then starts the name load on first creation and wires up the inputs. The
 * serial number and optional top-text resource travel in the arguments Bundle that
 * FragmentCompanion.newInstance sets. While loading, the field and button are disabled; a failure
 * re-enables them and shows the error.
 */
package com.dorviria.landroid.features.addMower.setMowerName;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.EditTextExtensions;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import app.result.AppError;

import it.positec.landroid.R;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SetMowerNameFragment extends BaseFragment {

    public static final FragmentCompanion Companion = new FragmentCompanion();

    /**
     * Set through injection in onCreate, before any observer that navigates can run.
     */
    @Inject
    public Navigator navigator;

    /**
     * Assigned in onCreate, so onViewCreated and the click handlers depend on onCreate having run
     * first.
     */
    public SetMowerNameViewModel setMowerNameViewModel;

    private HashMap<Integer, View> viewCache;

    /**
     * Static bridge that lets the nested OnFailureReference reach the private handleFailure.
     */
    public static final void access$handleFailure(SetMowerNameFragment fragment, AppError failure) {
        fragment.handleFailure(failure);
    }

    /**
     * Same caching as the activity, but it searches the fragment's root view; when there is no
     * view yet, or it was destroyed, it returns null without caching anything.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Emptying the cache stops views from a destroyed hierarchy from being returned after the view
     * is recreated.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    public final SetMowerNameViewModel getSetMowerNameViewModel() {
        return setMowerNameViewModel;
    }

    @Override
    public int layoutId() {
        return R.layout.frament_add_mower_set_mower_name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so navigator is set before any observer below can use it.
        getAppComponent().inject(this);
        // Scoped to this fragment's ViewModelStore, so the same view model survives configuration
        // changes and its LiveData keeps its last values.
        setMowerNameViewModel = new ViewModelProvider(this, getViewModelFactory()).get(SetMowerNameViewModel.class);

        LiveData<String> mowerNameLiveData = setMowerNameViewModel.getMowerNameLiveData();
        // selectAll highlights the prefilled name, so typing replaces it rather than appending.
        LiveDataExtKt.observe(this, mowerNameLiveData, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String mowerName) {
                ((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text)).setText(mowerName);
                ((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text)).selectAll();
                return Unit.INSTANCE;
            }
        });

        LiveDataExtKt.observe(this, setMowerNameViewModel.getMowerSavedLiveData(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean saved) {
                // Only a true value navigates; null or false does nothing.
                if (saved != null && saved) {
                    // Navigate to Main screen
                    getNavigator().showMain(requireActivity(), null);
                }
                return Unit.INSTANCE;
            }
        });

        LiveDataExtKt.observe(this, setMowerNameViewModel.getLoading(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean loading) {
                // Boolean.TRUE.equals treats a null value as not loading.
                if (Boolean.TRUE.equals(loading)) {
                    showProgress();
                } else {
                    hideProgress();
                }
                return Unit.INSTANCE;
            }
        });
        // Failures are routed through OnFailureReference to handleFailure.
        LiveDataExtKt.observeFailure(this, setMowerNameViewModel.getFailure(), new FragmentCompanion.OnFailureReference(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached for the old hierarchy are dropped together with it.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The load and top text run only when isFirstCreation reports true, so a restored screen
        // does not start another load.
        if (isFirstCreation(savedInstanceState)) {
            // requireArguments and requireNonNull throw if the fragment was created without a
            // serial number.
            setMowerNameViewModel.loadUnnamedMower(Objects.requireNonNull(requireArguments().getString("SERIAL_NUMBER_PARAM")));
            // The top text is optional: a missing key gives null, the instanceof check fails, and
            // the text view keeps its layout text.
            Object topTextResId = getArguments() != null ? getArguments().get("TOP_TEXT_PARAM") : null;
            if (topTextResId instanceof Integer) {
                ((AppCompatTextView) _$_findCachedViewById(ViewIds.add_mower_confirm_add_mower_confirm_text1))
                        .setText(((Integer) topTextResId).intValue());
            }
        }

        ((Button) _$_findCachedViewById(ViewIds.add_mower_save_mower_name_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The save button and the Enter key both pass the field's current text to
                // updateMowerName, so the two paths behave the same.
                setMowerNameViewModel.updateMowerName(requireActivity(), String.valueOf(
                        ((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text)).getText()));
            }
        });
        // The Enter key on the name field triggers the same save as the button.
        EditTextExtensions.onEnter((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                setMowerNameViewModel.updateMowerName(requireActivity(), String.valueOf(
                        ((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text)).getText()));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showProgress() {
        // Disabling the field and button stops another save from starting while a request is in
        // progress.
        super.showProgress();
        ((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text)).setEnabled(false);
        ((Button) _$_findCachedViewById(ViewIds.add_mower_save_mower_name_button)).setEnabled(false);
    }

    @Override
    public void hideProgress() {
        // Re-enables input once loading ends, whether the request succeeded or failed.
        super.hideProgress();
        ((AppCompatEditText) _$_findCachedViewById(ViewIds.add_mower_set_mower_name_edit_text)).setEnabled(true);
        ((Button) _$_findCachedViewById(ViewIds.add_mower_save_mower_name_button)).setEnabled(true);
    }

    /**
     * Inputs are re-enabled before the error is shown, so the user can edit the name and retry.
     */
    private void handleFailure(AppError failure) {
        hideProgress();
        super.showError(failure);
    }

    public static final class FragmentCompanion {
        private FragmentCompanion() {
        }

        /**
         * The serial number is always stored; the top text is stored only when non-null, which
         * matches the fragment's instanceof check.
         */
        public final SetMowerNameFragment newInstance(String serialNumber, Integer topTextResId) {
            SetMowerNameFragment fragment = new SetMowerNameFragment();
            Bundle args = new Bundle();
            args.putString("SERIAL_NUMBER_PARAM", serialNumber);

            if (topTextResId != null) {
                args.putInt("TOP_TEXT_PARAM", topTextResId.intValue());
            }
            fragment.setArguments(args);
            return fragment;
        }

        // Function reference to the fragment's failure handler
        static final class OnFailureReference extends FunctionReference implements Function1 {
            /**
             * Binds the fragment as the receiver of a one-argument function.
             */
            OnFailureReference(SetMowerNameFragment fragment) {
                super(1, fragment);
            }

            @Override
            public final String getName() {
                // Name, owner and signature only describe the target for Kotlin reflection; the
                // call path goes through invoke.
                return "onFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SetMowerNameFragment.class);
            }

            @Override
            public final String getSignature() {
                return "onFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            public final void onFailure(AppError failure) {
                SetMowerNameFragment.access$handleFailure((SetMowerNameFragment) receiver, failure);
            }

            /**
             * Casts the argument to AppError and forwards it; any other type would throw
             * ClassCastException.
             */
            @Override
            public Unit invoke(Object failure) {
                onFailure((AppError) failure);
                return Unit.INSTANCE;
            }
        }
    }
}
