/*
 * Shows a support page in a WebView, with the URL and an auto-complete flag passed in through
 * fragment arguments. onCreate injects dependencies, gets the SupportViewModel and observes its
 * loading flag and its AutoCompleteInfo state; onViewCreated asks the view model to load support
 * info and, when auto-complete is off, loads the page at once. Each non-null state, and that
 * direct call, goes through loadContent, which picks the URL, installs a new SupportWebViewClient
 * and loads the page. A back press away from the base URL reloads the fragment's URL instead of
 * leaving.
 */
package com.dorviria.landroid.features.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.features.support.autocomplete.AutoCompleteInfo;

import androidx.core.os.BundleKt;

import it.positec.landroid.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import j.k0.d.Intrinsics;

import java.util.HashMap;

public final class SupportFragment extends BaseFragment {

    public static final SupportFragmentFactory factory = new SupportFragmentFactory(null);

    private final Lazy autoComplete;

    private final Lazy url;

    private SupportViewModel supportViewModel;

    private SupportWebViewClient webViewClient;

    /**
     * Filled from outside by SupportFragmentInjector; loadContent and onViewsReady fail with an
     * exception if it is still null.
     */
    public Navigator navigator;

    private final boolean isAutoComplete() {
        return (Boolean) autoComplete.getValue();
    }

    private final String getUrl() {
        return (String) url.getValue();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private final void loadContent(AutoCompleteInfo state) {
        WebView webView = (WebView) _$_findCachedViewById(ViewIds.web_view);
        Intrinsics.b(webView, "web_view");
        WebSettings settings = webView.getSettings();
        Intrinsics.b(settings, "web_view.settings");
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) _$_findCachedViewById(ViewIds.web_view);
        Intrinsics.b(webView2, "web_view");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.b(settings2, "web_view.settings");
        settings2.setDomStorageEnabled(true);
        String string = (String) state.getData().get("url");
        // A state without a "url" entry loads the fragment's URL.
        if (string == null) {
            // If the fragment has no URL either, an empty string is loaded.
            string = getUrl() != null ? getUrl() : "";
        }
        WebView webView3 = (WebView) _$_findCachedViewById(ViewIds.web_view);
        Intrinsics.b(webView3, "web_view");
        Context context = webView3.getContext();
        Intrinsics.b(context, "web_view.context");
        Navigator navigator = this.navigator;
        if (navigator == null) {
            j.k0.d.Intrinsics.n("navigator");
            throw null;
        }
        this.webViewClient = new SupportWebViewClient(context, navigator, state, string);
        WebView webView4 = (WebView) _$_findCachedViewById(ViewIds.web_view);
        Intrinsics.b(webView4, "web_view");
        SupportWebViewClient webViewClient = this.webViewClient;
        if (webViewClient != null) {
            webView4.setWebViewClient(webViewClient);
            ((WebView) _$_findCachedViewById(ViewIds.web_view)).loadUrl(string);
        } else {
            j.k0.d.Intrinsics.n("webViewClient");
            throw null;
        }
    }

    public SupportFragment() {

        // Both lazies read the arguments on first use rather than at construction, because
        // newInstance sets the arguments after the constructor runs. url uses requireArguments,
        // which throws when no arguments were set, while autoComplete falls back to false.
        this.url = LazyKt.lazy((Function0<String>) () -> requireArguments().getString("URL"));
        this.autoComplete = LazyKt.lazy((Function0<Boolean>) () -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getBoolean("AUTOCOMPLETE") : false;
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_support;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before loadContent or onViewsReady reads navigator.
        getAppComponent().inject(this);
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SupportViewModel.class);
        Intrinsics.b(viewModel, "ViewModelProvider(this, factory)[T::class.java]");
        SupportViewModel supportViewModel = (SupportViewModel) viewModel;
        // Shows the progress indicator while the loading value is true and hides it for any other
        // value.
        LiveDataExtKt.observe(this, supportViewModel.getLoading(), (Function1<Boolean, Unit>) loading -> {
            if (Intrinsics.a(loading, true)) {
                showProgress();
            } else {
                hideProgress();
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, supportViewModel.getState(), (Function1<AutoCompleteInfo, Unit>) state -> {
            // A null state is ignored; each non-null one reloads the page with a fresh client.
            if (state != null) {
                loadContent(state);
            }
            return Unit.INSTANCE;
        });
        // Kept in a field because onViewCreated needs it to start loading.
        this.supportViewModel = (SupportViewModel) supportViewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views from the destroyed hierarchy, so a recreated view is
        // looked up again.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SupportViewModel supportViewModel = this.supportViewModel;
        if (supportViewModel != null) {
            Context requireContext = requireContext();
            Intrinsics.b(requireContext, "requireContext()");
            // With auto-complete on, the page waits for the view model's state; otherwise it loads
            // now with a default AutoCompleteInfo and can load again if a state arrives later.
            supportViewModel.loadSupportInfo(requireContext, isAutoComplete(), getUrl());
            if (!isAutoComplete()) {
                loadContent(new AutoCompleteInfo(null, false, 3, null));
            }
        } else {
            Intrinsics.n("supportViewModel");
            throw null;
        }
    }

    @Override
    public boolean isBackEnabled() {
        boolean back;
        SupportWebViewClient webViewClient = this.webViewClient;
        if (webViewClient != null) {
            // At the base URL the parent's back handling decides; elsewhere the fragment's URL is
            // reloaded and false is returned. A back press before any loadContent finds no client
            // and throws.
            if (webViewClient.isAtBaseUrl()) {
                back = super.isBackEnabled();
            } else {
                WebView webView = (WebView) _$_findCachedViewById(ViewIds.web_view);
                String str = getUrl();
                webView.loadUrl(str);
                back = false;
            }
            return back;
        } else {
            Intrinsics.n("webViewClient");
            throw null;
        }
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        Navigator navigator = this.navigator;
        if (navigator != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.b(requireActivity, "requireActivity()");
            // Opens the main screen from the hosting activity as soon as the views are ready.
            navigator.showMain(requireActivity, null);
        } else {
            Intrinsics.n("navigator");
            throw null;
        }
    }

    public static final class SupportFragmentFactory {

        private SupportFragmentFactory() {
        }

        public SupportFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the URL under "URL" and the flag under "AUTOCOMPLETE", the keys the two lazies
         * read back.
         */
        public final SupportFragment newInstance(String url, boolean autoComplete) {
            SupportFragment fragment = new SupportFragment();

            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("URL", url), TuplesKt.to("AUTOCOMPLETE", autoComplete)));
            return fragment;
        }
    }

    private HashMap viewCache;

    /**
     * Returns null while the fragment has no view; otherwise each lookup is cached by id until
     * clearViewCache runs.
     */
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
