/*
 * Fragment that inflates only the loading-state layout and empties its view cache after its view
 * is destroyed. MowerStatusActivity supplies it first, and onMower later replaces the container
 * content.
 */
package com.dorviria.landroid.features.mowerStatus;

import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.HashMap;

public final class LoadingStateFragment extends BaseFragment {

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_loading_state;
    }
}
