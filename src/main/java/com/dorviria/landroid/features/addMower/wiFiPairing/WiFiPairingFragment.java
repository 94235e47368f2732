/*
 * Shows a pairing tutorial and drives the final connect step. onCreate injects members, binds four
 * LiveData streams of WiFiPairingViewModel to nested callback classes and builds two button
 * animations. onResume requests fine location access and, once it is granted, asks the ViewModel
 * to load the support tutorial for the serial number; a DisplayMode from the pairing state then
 * fills the TutorialView. The main button steps through slides and on the last one calls onConnect
 * with values from the fragment arguments. Loading swaps the button for a progress bar, and a true
 * connected value navigates to naming the mower.
 */
package com.dorviria.landroid.features.addMower.wiFiPairing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import app.pairing.DisplayMode;
import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.common.permissions.PermissionDialogManager;
import com.dorviria.landroid.common.permissions.PermissionDialogSpec;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.core.tutorials.TutorialSteps;
import com.dorviria.landroid.core.tutorials.TutorialView;

import it.positec.landroid.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class WiFiPairingFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views of the fragment's root view; cleared in onDestroyView so views from a
     * destroyed layout are not reused.
     */
    private HashMap _$_findViewCache;
    /**
     * Played on the pairing button when loading ends; built in onCreate, so hideProgress throws if
     * it runs before that.
     */
    private AnimationSet fadeInAndSlideUp;
    /**
     * Played on the pairing button when loading starts; built in onCreate, so showProgress throws
     * if it runs before that.
     */
    private AnimationSet fadeOutAndSlideDown;
    /**
     * Filled by field injection in onCreate; getNavigator throws
     * UninitializedPropertyAccessException while it is still null.
     */
    @Inject
    public Navigator navigator;
    /**
     * Assigned in onCreate after the observers are registered; requireViewModel throws while it is
     * null.
     */
    private WiFiPairingViewModel wiFiPairingViewModel;

    /**
     * Static accessor used by the click listener and nested callbacks; it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public static final WiFiPairingViewModel requireViewModel(WiFiPairingFragment fragment) {
        WiFiPairingViewModel wiFiPairingViewModel2 = fragment.wiFiPairingViewModel;
        if (wiFiPairingViewModel2 != null) {
            return wiFiPairingViewModel2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wiFiPairingViewModel");
        throw null;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final Navigator getNavigator() {
        Navigator navigator2 = this.navigator;
        if (navigator2 != null) {
            return navigator2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so the navigator field is set before any callback can read it.
        getAppComponent().inject(this);
        // Scoped to this fragment, so ViewModelProvider returns the same instance while the
        // fragment's ViewModelStore lives.
        WiFiPairingViewModel vm = (WiFiPairingViewModel) new ViewModelProvider(this, getViewModelFactory()).get(WiFiPairingViewModel.class);
        // Each stream maps to one callback: failures to showFailure, loading to the progress
        // toggle, connected to navigation, and pairing state to the tutorial slides.
        LiveDataExtKt.observeFailure(this, vm.getFailure(), new FailureReference(this));
        LiveDataExtKt.observe(this, vm.getLoading(), new LoadingObserver(this));
        LiveDataExtKt.observe(this, vm.getConnected(), new ConnectedObserver(this));
        LiveDataExtKt.observe(this, vm.getPairingState(), new TutorialObserver(this));
        this.wiFiPairingViewModel = vm;
        // AnimationSet(true) shares its interpolator with its children, so the
        // AccelerateInterpolator set next replaces the interpolators of the loaded fade and slide
        // animations.
        Animation fadeInAni = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Animation slideUpAni = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        this.fadeInAndSlideUp = new AnimationSet(true);
        AnimationSet animationSet = this.fadeInAndSlideUp;
        if (animationSet != null) {
            animationSet.setInterpolator(new AccelerateInterpolator());
            AnimationSet animationSet2 = this.fadeInAndSlideUp;
            if (animationSet2 != null) {
                animationSet2.addAnimation(fadeInAni);
                AnimationSet animationSet3 = this.fadeInAndSlideUp;
                if (animationSet3 != null) {
                    animationSet3.addAnimation(slideUpAni);
                    AnimationSet animationSet4 = this.fadeInAndSlideUp;
                    if (animationSet4 != null) {
                        // fillAfter keeps the button faded in and raised once the animation ends
                        // instead of snapping back.
                        animationSet4.setFillAfter(true);
                        Animation fadeOutAni = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                        Animation slideDownAni = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
                        this.fadeOutAndSlideDown = new AnimationSet(true);
                        AnimationSet animationSet5 = this.fadeOutAndSlideDown;
                        if (animationSet5 != null) {
                            animationSet5.setInterpolator(new AccelerateInterpolator());
                            AnimationSet animationSet6 = this.fadeOutAndSlideDown;
                            if (animationSet6 != null) {
                                animationSet6.addAnimation(fadeOutAni);
                                AnimationSet animationSet7 = this.fadeOutAndSlideDown;
                                if (animationSet7 != null) {
                                    animationSet7.addAnimation(slideDownAni);
                                    AnimationSet animationSet8 = this.fadeOutAndSlideDown;
                                    if (animationSet8 != null) {
                                        // fillAfter keeps the button faded out and lowered after
                                        // the animation, so it stays hidden while loading.
                                        animationSet8.setFillAfter(true);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
        throw null;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_wifi_pairing;
    }

    // Back leaves the screen only from the first slide; otherwise it steps back one slide unless loading
    @Override
    public boolean isBackEnabled() {
        TutorialView wifi_tutorial_view = (TutorialView) _$_findCachedViewById(ViewIds.wifi_tutorial_view);
        if (wifi_tutorial_view.isFirstSlide()) {
            return super.isBackEnabled();
        }
        WiFiPairingViewModel wiFiPairingViewModel2 = this.wiFiPairingViewModel;
        if (wiFiPairingViewModel2 != null) {
            // During loading the press is swallowed: the slide stays where it is.
            if (!Intrinsics.areEqual((Boolean) wiFiPairingViewModel2.getLoading().getValue(), true)) {
                ((TutorialView) _$_findCachedViewById(ViewIds.wifi_tutorial_view)).previousSlide();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wiFiPairingViewModel");
            throw null;
        }
        // Past the first slide false is returned whether or not the slide moved.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.wifi_tutorial_view);
        ((MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // On the last slide the button starts pairing; on any other slide it advances one
                // slide.
                if (((TutorialView) WiFiPairingFragment.this._$_findCachedViewById(ViewIds.wifi_tutorial_view)).isLastSlide()) {
                    WiFiPairingViewModel viewModel = WiFiPairingFragment.requireViewModel(WiFiPairingFragment.this);
                    // SSID, password and serial number are required arguments set by
                    // Companion.newInstance; a missing one raises a NullPointerException, while
                    // BSSID may be null.
                    String ssid = WiFiPairingFragment.this.requireArguments().getString("SSID_PARAM");
                    if (ssid == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String ssidPassword = WiFiPairingFragment.this.requireArguments().getString("SSID_PASSWORD_PARAM");
                    if (ssidPassword == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String serialNumber = WiFiPairingFragment.this.requireArguments().getString("SERIAL_NUMBER_PARAM");
                    if (serialNumber == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // onConnect takes BSSID last, unlike newInstance, where it comes second.
                    viewModel.onConnect(ssid, ssidPassword, serialNumber, WiFiPairingFragment.this.requireArguments().getString("BSSID_PARAM"));
                } else {
                    ((TutorialView) WiFiPairingFragment.this._$_findCachedViewById(ViewIds.wifi_tutorial_view)).nextSlide();
                }
            }
        });
        ((TutorialView) _$_findCachedViewById(ViewIds.wifi_tutorial_view)).setPageListener(new SlideChangeListener(this));
    }

    // Asks for location access; the tutorial is loaded once it is granted, the screen closes otherwise
    @Override
    public void onResume() {
        super.onResume();
        PermissionDialogManager.Builder builder = new PermissionDialogManager.Builder();
        // Runs on every resume, so coming back to this screen rechecks fine location access and
        // may request the tutorial again.
        builder.setPermissions(CollectionsKt.listOf(new PermissionDialogSpec(CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"), R.string.location_access_location_access, R.drawable.ic_wifi_permission, R.string.location_access_wi_fi_text)));
        // Granting runs LoadSerialAction; the rationale path runs FinishActivityHandler, which
        // closes the hosting activity.
        builder.setAllGrantedHandler(new LoadSerialAction(this));
        builder.setRationaleHandler(new FinishActivityHandler(this));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        builder.setActivity(requireActivity);
        builder.build().start();
    }

    /**
     * Re-enables the button, restarts it with the fade-in animation after clearing any running
     * one, and hides the progress bar; 8 is View.GONE.
     */
    @Override
    public void hideProgress() {
        MaterialButton wifi_pairing_button = (MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button);
        Intrinsics.checkExpressionValueIsNotNull(wifi_pairing_button, "wifi_pairing_button");
        wifi_pairing_button.setEnabled(true);
        ((MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button)).clearAnimation();
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button);
        AnimationSet animationSet = this.fadeInAndSlideUp;
        if (animationSet != null) {
            materialButton.startAnimation(animationSet);
            ProgressBar wifi_pairing_progress = (ProgressBar) _$_findCachedViewById(ViewIds.wifi_pairing_progress);
            Intrinsics.checkExpressionValueIsNotNull(wifi_pairing_progress, "wifi_pairing_progress");
            wifi_pairing_progress.setVisibility(8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
        throw null;
    }

    /**
     * Mirror of hideProgress: the button is disabled so it takes no clicks while loading, then
     * faded out, and the progress bar is shown; 0 is View.VISIBLE.
     */
    @Override
    public void showProgress() {
        MaterialButton wifi_pairing_button = (MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button);
        Intrinsics.checkExpressionValueIsNotNull(wifi_pairing_button, "wifi_pairing_button");
        wifi_pairing_button.setEnabled(false);
        ((MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button)).clearAnimation();
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.wifi_pairing_button);
        AnimationSet animationSet = this.fadeOutAndSlideDown;
        if (animationSet != null) {
            materialButton.startAnimation(animationSet);
            ProgressBar wifi_pairing_progress = (ProgressBar) _$_findCachedViewById(ViewIds.wifi_pairing_progress);
            Intrinsics.checkExpressionValueIsNotNull(wifi_pairing_progress, "wifi_pairing_progress");
            wifi_pairing_progress.setVisibility(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
        throw null;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is gone keeps later lookups from returning views of
        // the old layout.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Only bssid may be null; the four argument keys must match those read in onClick,
         * ConnectedObserver and LoadSerialAction.
         */
        public final WiFiPairingFragment newInstance(String ssid, String bssid, String ssidPassword, String serialNumber) {
            Intrinsics.checkParameterIsNotNull(ssid, "ssid");
            Intrinsics.checkParameterIsNotNull(ssidPassword, "ssidPassword");
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
            WiFiPairingFragment fragment = new WiFiPairingFragment();
            Bundle args = new Bundle();
            args.putString("SERIAL_NUMBER_PARAM", serialNumber);
            args.putString("SSID_PARAM", ssid);
            args.putString("BSSID_PARAM", bssid);
            args.putString("SSID_PASSWORD_PARAM", ssidPassword);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Forwards failures from the ViewModel to the fragment's showFailure; getName and getSignature
     * only describe that target for Kotlin reflection.
     */
    public final class FailureReference extends FunctionReference implements Function1 {
        FailureReference(WiFiPairingFragment wiFiPairingFragment) {
            super(1, wiFiPairingFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(WiFiPairingFragment.class);
        }

        @Override
        public final String getName() {
            return "showFailure";
        }

        @Override
        public final String getSignature() {
            return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
        }

        @Override
        public Object invoke(Object p1) {
            showFailure((AppError) p1);
            return Unit.INSTANCE;
        }

        public final void showFailure(AppError p1) {
            ((WiFiPairingFragment) this.receiver).showFailure(p1);
        }
    }

    /**
     * Only an explicit true shows progress; false and null both restore the button.
     */
    public static final class LoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final WiFiPairingFragment fragment;

        LoadingObserver(WiFiPairingFragment wiFiPairingFragment) {
            super(1);
            this.fragment = wiFiPairingFragment;
        }

        @Override
        public Unit invoke(Boolean bool) {
            handleLoading(bool);
            return Unit.INSTANCE;
        }

        public final void handleLoading(Boolean isLoading) {
            if (Intrinsics.areEqual(isLoading, true)) {
                this.fragment.showProgress();
            } else {
                this.fragment.hideProgress();
            }
        }
    }

    /**
     * Only true navigates; false or null does nothing.
     */
    public static final class ConnectedObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final WiFiPairingFragment fragment;

        ConnectedObserver(WiFiPairingFragment wiFiPairingFragment) {
            super(1);
            this.fragment = wiFiPairingFragment;
        }

        @Override
        public Unit invoke(Boolean bool) {
            handleConnected(bool);
            return Unit.INSTANCE;
        }

        /**
         * The serial number argument must be present, or a NullPointerException is raised instead
         * of navigating.
         */
        public final void handleConnected(Boolean connected) {
            if (Intrinsics.areEqual(connected, true)) {
                Navigator navigator = this.fragment.getNavigator();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                String string = this.fragment.requireArguments().getString("SERIAL_NUMBER_PARAM");
                if (string != null) {
                    Intrinsics.checkExpressionValueIsNotNull(string, "requireArguments().getSt\u2026ng(SERIAL_NUMBER_PARAM)!!");
                    // The top text takes its default (none).
                    navigator.showSetMowerName(requireActivity, string, null);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Turns the pairing display mode into tutorial slides.
     */
    public static final class TutorialObserver extends Lambda<Unit> implements Function1<DisplayMode, Unit> {
        final WiFiPairingFragment fragment;

        TutorialObserver(WiFiPairingFragment wiFiPairingFragment) {
            super(1);
            this.fragment = wiFiPairingFragment;
        }

        @Override
        public Unit invoke(DisplayMode displayMode) {
            handleDisplayMode(displayMode);
            return Unit.INSTANCE;
        }

        /**
         * A null mode is ignored; otherwise the slides are replaced with the pairing steps
         * TutorialSteps gives for that mode.
         */
        public final void handleDisplayMode(DisplayMode mode) {
            if (mode != null) {
                ((TutorialView) this.fragment._$_findCachedViewById(ViewIds.wifi_tutorial_view)).setSlides(TutorialSteps.Companion.forPairingTutorialType(mode).getPairingSteps());
            }
        }
    }

    /**
     * Returns null without caching while the fragment has no view, so lookups before the view
     * exists or after onDestroyView find nothing; like the activity version, a null result that
     * was stored is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Registered on the TutorialView in onViewCreated and called on slide changes.
     */
    public static final class SlideChangeListener extends Lambda<Unit> implements Function2<Integer, Boolean, Unit> {
        final WiFiPairingFragment fragment;

        SlideChangeListener(WiFiPairingFragment wiFiPairingFragment) {
            super(2);
            this.fragment = wiFiPairingFragment;
        }

        @Override
        public Unit invoke(Integer num, Boolean bool) {
            handleSlideChange(num.intValue(), bool.booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * The label follows the onClick branch: Connect on the last slide, where a click starts
         * pairing, and Next on any other slide.
         */
        public final void handleSlideChange(int index, boolean isLast) {
            MaterialButton wifi_pairing_button;
            int labelRes;
            if (isLast) {
                wifi_pairing_button = (MaterialButton) this.fragment._$_findCachedViewById(ViewIds.wifi_pairing_button);
                labelRes = R.string.common_connect;
            } else {
                wifi_pairing_button = (MaterialButton) this.fragment._$_findCachedViewById(ViewIds.wifi_pairing_button);
                labelRes = R.string.common_next;
            }
            wifi_pairing_button.setText(labelRes);
        }
    }

    /**
     * Rationale handler from onResume.
     */
    public static final class FinishActivityHandler extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
        final WiFiPairingFragment fragment;

        FinishActivityHandler(WiFiPairingFragment wiFiPairingFragment) {
            super(1);
            this.fragment = wiFiPairingFragment;
        }

        @Override
        public Unit invoke(List<? extends String> list) {
            finishActivity((List<String>) list);
            return Unit.INSTANCE;
        }

        /**
         * Finishes the hosting activity only while the fragment is still attached; a null activity
         * is skipped.
         */
        public final void finishActivity(List<String> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Grant handler from onResume.
     */
    public static final class LoadSerialAction extends Lambda<Unit> implements Function0<Unit> {
        final WiFiPairingFragment fragment;

        LoadSerialAction(WiFiPairingFragment wiFiPairingFragment) {
            super(0);
            this.fragment = wiFiPairingFragment;
        }

        @Override
        public Unit invoke() {
            loadSerial();
            return Unit.INSTANCE;
        }

        /**
         * Reads the serial number from the fragment arguments and asks the ViewModel to load the
         * support tutorial for it; missing arguments or a missing serial number raise a
         * NullPointerException.
         */
        public final void loadSerial() {
            String serialNumber;
            WiFiPairingViewModel requireViewModel = WiFiPairingFragment.requireViewModel(this.fragment);
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                serialNumber = arguments.getString("SERIAL_NUMBER_PARAM");
            } else {
                serialNumber = null;
            }
            if (serialNumber != null) {
                Intrinsics.checkExpressionValueIsNotNull(serialNumber, "arguments?.getString(SERIAL_NUMBER_PARAM)!!");
                requireViewModel.loadSupportTutorial(serialNumber);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
