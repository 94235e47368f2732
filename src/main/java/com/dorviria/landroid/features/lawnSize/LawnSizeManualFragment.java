/*
 * Lets the user enter a lawn size by hand and save it through LawnSizeViewModel. onCreate injects
 * dependencies, builds the view model and subscribes to its failure, loading, area text, error
 * message and saved streams. onViewCreated calls loadCurrentUser(true), and any area text the view
 * model posts fills the size field and unit label. onViewsReady reads the field and submits it,
 * and a true saved value sets RESULT_OK and finishes the host activity.
 */
package com.dorviria.landroid.features.lawnSize;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;

public final class LawnSizeManualFragment extends BaseFragment {
    public Navigator units;
    private LawnSizeViewModel lawnSizeViewModel;
    private HashMap<Integer, View> findViewCache;

    // Looks up a view by id once and caches it; null while the fragment has no view
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // getView is null before the view exists or after it is destroyed, so null is returned
            // without caching. Callers here cast and use the result directly, so they need a live
            // view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appComponent().inject(this);
        ViewModelProvider.Factory factory = viewModelFactory();
        LawnSizeViewModel viewModel = new ViewModelProvider(this, factory).get(LawnSizeViewModel.class);
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), failure -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, viewModel.getLoading(), loading -> {
            // A null loading value counts as not loading and hides the progress.
            if (Boolean.TRUE.equals(loading)) {
                showProgress();
            } else {
                hideProgress();
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, viewModel.getAreaText(), (Pair<String, String> areaText) -> {
            if (areaText != null) {
                ((TextInputEditText) findCachedViewById(ViewIds.size_value)).setText(areaText.getFirst());
                TextView sizeUnit = (AppCompatTextView) findCachedViewById(ViewIds.size_unit);
                sizeUnit.setText(areaText.getSecond());
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, viewModel.getErrorMessage(), (String message) -> {
            if (message != null) {
                // Progress is hidden before the dialog opens, so an error does not leave the
                // spinner running.
                hideProgress();
                createDialogFromMessage(message);
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, viewModel.getSaved(), saved -> {
            // Only true triggers the exit; false or null leaves the screen open.
            if (Boolean.TRUE.equals(saved)) {
                hideProgress();
                Activity activity = requireActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            return Unit.INSTANCE;
        });
        // Assigned last. onViewCreated and onViewsReady dereference this field, so they depend on
        // onCreate having run first.
        lawnSizeViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops a later view from being served references from the destroyed
        // one.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lawnSizeViewModel.loadCurrentUser(true);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_lawn_size_manual;
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        AppCompatEditText sizeValue = (TextInputEditText) findCachedViewById(ViewIds.size_value);
        Editable text = sizeValue.getText();
        // An empty field sends an empty string; null is sent only when getText returns null.
        lawnSizeViewModel.submitLawnSize(text != null ? text.toString() : null);
    }

}
