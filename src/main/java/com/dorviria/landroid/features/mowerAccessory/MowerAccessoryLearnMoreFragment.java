/*
 * Shows the page at the param_link argument in a WebView. onResume attaches a new
 * LearnMoreWebViewClient and loads the link, and onPause detaches the client. The client keeps
 * link clicks inside the same WebView and tracks the current target URL and a list of earlier
 * targets.
 */
package com.dorviria.landroid.features.mowerAccessory;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseFragment;

import it.positec.landroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MowerAccessoryLearnMoreFragment extends BaseFragment {
    public static final Factory factory = new Factory();
    private HashMap viewCache;

    public static final class LearnMoreWebViewClient extends WebViewClient {
        /**
         * The URL last loaded through this client; it starts as the fragment's link.
         */
        private String targetLink;
        private List<String> visitedLinks;
        private final WebView holderView;

        public LearnMoreWebViewClient(WebView holderView, String targetLink) {
            super();
            this.holderView = holderView;
            this.targetLink = targetLink;
            this.visitedLinks = new ArrayList();
        }

        // Loads every link in the holder view and remembers the previously shown one
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Clicking the current target again clears the list; anything else appends the
            // previous target. For example, with target A, a click on B gives [A] and target B,
            // and a second click on B empties the list.
            if (url != null && url.equals(targetLink)) {
                visitedLinks.clear();
            } else {
                visitedLinks.add(targetLink);
            }
            holderView.loadUrl(url);
            // A null url is stored as "".
            String targetLink = url == null ? "" : url;
            this.targetLink = targetLink;
            // Returning true tells the WebView that this client has already handled the
            // navigation.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Colour 0 is fully transparent, so whatever lies behind the WebView shows through
            // once the page is loaded.
            holderView.setBackgroundColor(0);
        }
    }

    public static final class Factory  {
        private Factory() {
        }

        public MowerAccessoryLearnMoreFragment newInstance(String str) {
            MowerAccessoryLearnMoreFragment fragment = new MowerAccessoryLearnMoreFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param_link", str);
            fragment.setArguments(bundle);
            return fragment;

        }
    }


    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View findViewById = (View) viewCache.get(i);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            viewCache.put(i, findViewById);
        }
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each onResume installs a fresh client with an empty list, so the link history does not
        // carry over across pause and resume.
        WebView webView = (WebView) findCachedView(ViewIds.learn_more_content);
        webView.setWebViewClient((WebViewClient) null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The link is reloaded from the arguments on every resume, so returning to the fragment
        // starts again at the original page.
        String str = requireArguments().getString("param_link", "");
        WebView webView = (WebView) findCachedView(ViewIds.learn_more_content);
        WebView webView2 = (WebView) findCachedView(ViewIds.learn_more_content);
        // The same WebView is both the view the client is set on and the holder the client loads
        // into.
        webView.setWebViewClient(new LearnMoreWebViewClient(webView2, str));
        ((WebView) findCachedView(ViewIds.learn_more_content)).loadUrl(str);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mower_accesory_learn_more;
    }
}
