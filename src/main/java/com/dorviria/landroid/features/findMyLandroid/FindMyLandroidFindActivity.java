/*
 * Shows where the mower currently is. onCreate injects dependencies, obtains
 * FindMyLandroidFindViewModel and observes both its location and its failures. Every onResume asks
 * the view model to load the location. A non-null location replaces the loading fragment with a
 * FindMyLandroidMapFragment built from its latitude and longitude. A failure is turned into text
 * by ErrorMessageFormatter and shown through showFinishingMessageDialog.
 */
package com.dorviria.landroid.features.findMyLandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import domain.mower.status.Coordinates;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.common.error.ErrorMessageFormatter;
import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.features.mowerStatus.LoadingStateFragment;

import it.positec.landroid.R;
import kotlin.Unit;
import j.k0.d.DefaultConstructorMarker;

import java.util.HashMap;

public final class FindMyLandroidFindActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by FindMyLandroidFindActivityInjector and read only in the failure observer.
     */
    public ErrorMessageFormatter messageUtils;

    /**
     * Stored so onResume can trigger loading; it is assigned in onCreate, which always runs before
     * onResume.
     */
    private FindMyLandroidFindViewModel findMyLandroidFindViewModel;

    @Override
    public LoadingStateFragment createFragment() {
        // A loading placeholder fills the container until the first location replaces it.
        return new LoadingStateFragment();
    }

    public final ErrorMessageFormatter getMessageUtils() {
        return messageUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede the failure observer, which dereferences messageUtils.
        getAppComponent().inject(this);
        showUpButton();
        FindMyLandroidFindViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(FindMyLandroidFindViewModel.class);
        LiveDataExtKt.observe(this, viewModel.getLocationLiveData(), location -> {
            showMapFragment(location);
            return Unit.INSTANCE;
        });
        findMyLandroidFindViewModel = viewModel;
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), (error -> {
            showFinishingMessageDialog(getMessageUtils().getErrorMessage(error));
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the position each time the screen returns, replacing
        // the map fragment again.
        findMyLandroidFindViewModel.loadLocation();
    }

    private void showMapFragment(Coordinates location) {
        // A null value is ignored and the current fragment stays.
        if (location == null) return;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, FindMyLandroidMapFragment.Companion.newInstance(location.getLatitude(), location.getLongitude()))
                .commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, FindMyLandroidFindActivity.class);
        }
    }

    private HashMap _$_findViewCache;

    @Override
    public android.view.View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            // Searches the whole activity window; as in the fragments, a null result is stored but
            // retried on the next call.
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    public FindMyLandroidFindActivity() {
    }
}
