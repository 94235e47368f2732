/*
 * Steps the user through firmware-update slides chosen for their mower, then hands off to the
 * find-my tutorial. onCreate injects the Navigator, obtains a FirmwareTutorialViewModel and
 * subscribes to its tutorial, loading and failure streams. onViewCreated wires the next button
 * and, only on first creation, asks the view model to load the tutorial for the serial number in
 * the arguments. When a TutorialType is published, TutorialSteps turns it into slides for the
 * TutorialView. The next button and the back handler then move through those slides.
 */
package com.dorviria.landroid.features.firmwareTutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.core.tutorials.TutorialSteps;
import com.dorviria.landroid.core.tutorials.TutorialView;
import com.dorviria.landroid.core.view.OpacityButton;

import it.positec.landroid.R;

import kotlin.Unit;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FirmwareTutorialFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by FirmwareTutorialFragmentInjector. getNavigator throws until that has happened.
     */
    public Navigator mNavigator;
    /**
     * Assigned in onCreate and read in onViewCreated to start the load, so onCreate has to run
     * first.
     */
    private FirmwareTutorialViewModel firmwareTutorialViewModel;
    /**
     * Both animation sets are built once in onCreate with setFillAfter, so a view keeps its end
     * state after an animation finishes.
     */
    private AnimationSet fadeInAndSlideUp;
    private AnimationSet fadeOutAndSlideDown;
    private HashMap viewCache;

    public final Navigator getNavigator() {
        Navigator navigator = this.mNavigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, so mNavigator is set before any click can reach getNavigator.
        getAppComponent().injectFirmwareTutorialFragment(this);
        // Scoped to this fragment, so after a configuration change the same view model, with its
        // current LiveData values, is returned. That is why the load in onViewCreated runs only on
        // first creation.
        ViewModel model = new ViewModelProvider(this, getViewModelFactory()).get(FirmwareTutorialViewModel.class);
        FirmwareTutorialViewModel viewModel = (FirmwareTutorialViewModel) model;
        // Each published TutorialType replaces the slides of the TutorialView, built with the
        // activity as context. A null value leaves the slides untouched.
        LiveDataExtKt.observe(this, viewModel.getTutorial(), step -> {
            if (step != null) {
                ((TutorialView) findCachedViewById(ViewIds.find_my_landroid_tutorial_view))
                        .setSlides(TutorialSteps.Companion.forTutorialType(step).getSteps(requireActivity()));
            }
            return Unit.INSTANCE;
        });
        // Maps the loading flag to showProgress or hideProgress. A null value changes nothing.
        LiveDataExtKt.observe(this, viewModel.getLoading(), loading -> {
            if (loading != null) {
                if (loading) {
                    showProgress();
                } else {
                    hideProgress();
                }
            }
            return Unit.INSTANCE;
        });
        // Each failure delivered through getFailure() is shown with showFailure.
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), failure -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
        // Kept in a field because onViewCreated starts the load through it.
        this.firmwareTutorialViewModel = viewModel;
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        // The true argument makes the set share one interpolator across its children, so the fade
        // and the slide both follow the AccelerateInterpolator set below.
        AnimationSet animationSet = new AnimationSet(true);
        this.fadeInAndSlideUp = animationSet;
        if (animationSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
            throw null;
        }
        animationSet.setInterpolator(new AccelerateInterpolator());
        AnimationSet animationSet2 = this.fadeInAndSlideUp;
        if (animationSet2 != null) {
            animationSet2.addAnimation(fadeIn);
            AnimationSet animationSet3 = this.fadeInAndSlideUp;
            if (animationSet3 != null) {
                animationSet3.addAnimation(slideUp);
                AnimationSet animationSet4 = this.fadeInAndSlideUp;
                if (animationSet4 != null) {
                    animationSet4.setFillAfter(true);
                    // The reverse pair, fade out and slide down, is combined the same way, with a
                    // shared AccelerateInterpolator and setFillAfter.
                    Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                    Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
                    AnimationSet animationSet5 = new AnimationSet(true);
                    this.fadeOutAndSlideDown = animationSet5;
                    if (animationSet5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                        throw null;
                    }
                    animationSet5.setInterpolator(new AccelerateInterpolator());
                    AnimationSet animationSet6 = this.fadeOutAndSlideDown;
                    if (animationSet6 != null) {
                        animationSet6.addAnimation(fadeOut);
                        AnimationSet animationSet7 = this.fadeOutAndSlideDown;
                        if (animationSet7 != null) {
                            animationSet7.addAnimation(slideDown);
                            AnimationSet animationSet8 = this.fadeOutAndSlideDown;
                            if (animationSet8 != null) {
                                animationSet8.setFillAfter(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fadeOutAndSlideDown");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fadeInAndSlideUp");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OpacityButton) findCachedViewById(ViewIds.find_my_landroid_tutorial_btn_next)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // On the last slide, next leaves for the find-my tutorial with the same serial, or
                // an empty string if the key is absent. On any other slide it only advances one.
                if (((TutorialView) FirmwareTutorialFragment.this.findCachedViewById(ViewIds.find_my_landroid_tutorial_view)).isLastSlide()) {
                    Navigator navigator = FirmwareTutorialFragment.this.getNavigator();
                    Context requireContext = FirmwareTutorialFragment.this.requireContext();
                    String string = FirmwareTutorialFragment.this.requireArguments().getString("SERIAL_NUMBER_PARAM", "");
                    navigator.showFindMyLandroidTutorial(requireContext, string);
                    return;
                }
                ((TutorialView) FirmwareTutorialFragment.this.findCachedViewById(ViewIds.find_my_landroid_tutorial_view)).nextSlide();
            }
        });
        // When isFirstCreation returns false, no new request is made, and the retained view
        // model's tutorial reaches the observer instead.
        if (isFirstCreation(savedInstanceState)) {
            Bundle it = getArguments();
            if (it != null) {
                // A missing bundle or serial skips the load silently, so no tutorial is requested
                // and none is published.
                String string = it.getString("SERIAL_NUMBER_PARAM");
                if (string != null) {
                    FirmwareTutorialViewModel viewModel = this.firmwareTutorialViewModel;
                    if (viewModel != null) {
                        viewModel.loadTutorialForSerial(string);
                        return;
                    }
                    // onCreate assigns the field before the view is created, so this throw is
                    // reached only if that order is broken.
                    Intrinsics.throwUninitializedPropertyAccessException("firmwareTutorialViewModel");
                    throw null;
                }
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int layoutId() {
        // Supplies the layout whose find_my_landroid_tutorial_view and
        // find_my_landroid_tutorial_btn_next ids this class looks up.
        return R.layout.fragment_find_my_landroid_tutorial;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so they are dropped before a new
        // view can be created.
        clearViewCache();
    }

    @Override
    public boolean isBackEnabled() {
        // Back walks the slides backwards. On the first slide the base class decides; on any later
        // slide it steps back one and returns false.
        if (((TutorialView) findCachedViewById(ViewIds.find_my_landroid_tutorial_view)).isFirstSlide()) {
            return super.isBackEnabled();
        }
        ((TutorialView) findCachedViewById(ViewIds.find_my_landroid_tutorial_view)).previousSlide();
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the serial under SERIAL_NUMBER_PARAM, the key read both by the next button and by
         * the first-creation load.
         */
        public final FirmwareTutorialFragment newInstance(String serialNumber) {
            FirmwareTutorialFragment fragment = new FirmwareTutorialFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SERIAL_NUMBER_PARAM", serialNumber);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Caches each id's view for the current hierarchy only; onDestroyView clears the entries.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view, for example before onCreateView or after onDestroyView, null is
            // returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

}
