/*
 * Shows bundled HTML pages in a WebView with its own page history. onViewCreated loads the policy
 * page and installs a client that loads every tapped link itself, pushing the page being left onto
 * urlHistory and retitling the activity. isBackEnabled pops that history one page per back press
 * before deferring to the base class. currentURI and urlHistory are the state shared by both
 * paths.
 */
package com.dorviria.landroid.features.privacyPolicy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PrivacyPolicyFragment extends BaseFragment {
    public String currentURI;
    private HashMap viewCache;
    private List<String> urlHistory = new ArrayList<>();

    /**
     * The two known asset pages get their own titles; any other URI, the policy page included,
     * falls back to the privacy policy title, and nothing is set unless the host is a
     * BaseActivity.
     */
    private final void updateTitle(String uri) {
        Integer titleResId;
        switch (uri) {
            case "file:///android_asset/PrivacyNotice.html":
                titleResId = R.string.common_privacy_notice;
                break;
            case "file:///android_asset/TermsOfUse.html":
                titleResId = R.string.common_terms_of_use;
                break;
            default:
                titleResId = null;
                break;
        }
        Activity activity = requireActivity();
        if (activity instanceof BaseActivity) {
            activity.setTitle(titleResId != null ? titleResId.intValue() : R.string.common_privacy_policy);
        }
    }

    /**
     * Unlike the activity version, returns null without caching anything while the fragment has no
     * view.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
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

    public final String getCurrentURI() {
        return currentURI;
    }

    public final List<String> getUrlHistory() {
        return urlHistory;
    }

    public final void setCurrentURI(String value) {
        currentURI = value;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the layout just destroyed, so they are dropped before a new view
        // can be created.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before any link can be followed, because shouldOverrideUrlLoading pushes currentURI
        // onto the history.
        currentURI = "file:///android_asset/PrivacyPolicy.html";
        ((WebView) _$_findCachedViewById(ViewIds.privacy_policy_content)).loadUrl(currentURI);
        WebView content = (WebView) _$_findCachedViewById(ViewIds.privacy_policy_content);
        content.setWebViewClient(new WebViewClient() {
            // Color 0 is fully transparent, so the layout behind the WebView shows through after
            // each page loads.
            @Override
            public void onPageFinished(WebView view, String url) {
                ((WebView) _$_findCachedViewById(ViewIds.privacy_policy_content)).setBackgroundColor(0);
            }

            // Example: from the policy, tapping TermsOfUse.html pushes PrivacyPolicy.html, shows
            // the terms title and makes TermsOfUse.html current; returning true stops the WebView
            // from loading the link a second time.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                updateTitle(url);
                // Returning to the policy itself starts the history over
                if (url.equals("file:///android_asset/PrivacyPolicy.html")) {
                    getUrlHistory().clear();
                } else {
                    getUrlHistory().add(getCurrentURI());
                }
                ((WebView) _$_findCachedViewById(ViewIds.privacy_policy_content)).loadUrl(url);
                // Updated only after the push, so the history receives the page being left, not
                // the target.
                setCurrentURI(url);
                return true;
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_privacy_policy;
    }

    /**
     * Example: after policy, terms, notice the history is [policy, terms]; back loads terms,
     * leaves [policy] and returns false so the screen stays; on an empty history the base class
     * decides.
     */
    @Override
    public boolean isBackEnabled() {
        boolean result;
        // Steps back through the visited documents before leaving the screen
        if (urlHistory.size() > 0) {
            String previousUri = urlHistory.get(urlHistory.size() - 1);
            urlHistory = new ArrayList<>(urlHistory.subList(0, urlHistory.size() - 1));
            ((WebView) _$_findCachedViewById(ViewIds.privacy_policy_content)).loadUrl(previousUri);
            currentURI = previousUri;
            updateTitle(previousUri);
            result = false;
        } else {
            result = super.isBackEnabled();
        }
        return result;
    }

    public PrivacyPolicyFragment() {
        super();
    }
}
