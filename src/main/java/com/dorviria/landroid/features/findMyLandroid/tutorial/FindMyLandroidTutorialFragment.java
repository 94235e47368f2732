/*
 * Shows the Find My Landroid tutorial slides and, once the user passes the last slide, asks the
 * view model to enable the feature. onCreate builds two animation sets, gets the view model and
 * subscribes to four of its streams: the tutorial type picks the slides, loading toggles the
 * progress indicator, failures show an error, and any loading-state value opens the set-mower-name
 * screen. onViewCreated wires the next button and, on first creation only, loads the tutorial for
 * the SERIAL_NUMBER_PARAM argument. Views are cached by id in a map that onDestroyView clears.
 */
package com.dorviria.landroid.features.findMyLandroid.tutorial;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.core.tutorials.TutorialType;
import com.dorviria.landroid.core.tutorials.TutorialSteps;
import com.dorviria.landroid.core.tutorials.TutorialView;
import com.dorviria.landroid.core.view.OpacityButton;

import app.result.AppError;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

public final class FindMyLandroidTutorialFragment extends BaseFragment {

    /**
     * Assigned at the end of onCreate; getViewModel and the button handlers throw while it is
     * still null.
     */
    private FindMyLandroidTutorialViewModel viewModel;
    /**
     * Built in onCreate; each set plays a fade and a slide together on an accelerating curve and
     * keeps its end state.
     */
    private AnimationSet fadeOutAndSlideDown;
    private AnimationSet fadeInAndSlideUp;
    private HashMap views;

    public Navigator mNavigator;
    public static final Factory factory = new Factory((DefaultConstructorMarker)null);

    /**
     * Looks up a view under the fragment's root view and caches it by id; while no root exists it
     * returns null without caching, so a later call can still find the view.
     */
    public View findViewCached(int id) {
        if(this.views == null) {
            this.views = new HashMap();
        }

        View view = (View)this.views.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);


            views.put(id, view);
        }

        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException when mNavigator has not been set, for example by
     * NavigatorInjector.
     */
    public final Navigator getMNavigator() {
        Navigator navigator = this.mNavigator;
        if(navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
            throw null;
        }
        return navigator;
    }


    @Override
    public void clearViewCache() {
        if(views != null) {
            views.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any observer is registered.
        getAppComponent().inject(this);
        Animation fadeIn = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_in);
        Animation slideUp = AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_up);
        // AnimationSet(true) makes the child animations share the set's interpolator, so the
        // AccelerateInterpolator applies to both the fade and the slide.
        this.fadeInAndSlideUp = new AnimationSet(true);
        fadeInAndSlideUp.setInterpolator(new AccelerateInterpolator());
        ((AnimationSet)fadeInAndSlideUp).addAnimation(fadeIn);
        ((AnimationSet)fadeInAndSlideUp).addAnimation(slideUp);
        ((AnimationSet)fadeInAndSlideUp).setFillAfter(true);
        Animation fadeOut = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out);
        Animation slideDown = AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_down);
        this.fadeOutAndSlideDown = new AnimationSet(true);
        fadeOutAndSlideDown.setInterpolator(new AccelerateInterpolator());
       ((AnimationSet) fadeOutAndSlideDown).addAnimation(fadeOut);
       ((AnimationSet) fadeOutAndSlideDown).addAnimation(slideDown);
        ((AnimationSet)fadeOutAndSlideDown).setFillAfter(true);
        // ViewModelProvider scopes the view model to this fragment, so the same instance survives
        // configuration changes and the observers reattach to it.
        ViewModelProvider.Factory viewModelFactory = this.getViewModelFactory();
        ViewModel provider = new ViewModelProvider(this, viewModelFactory).get(FindMyLandroidTutorialViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provider, "ViewModelProvider(this, factory)[T::class.java]");
        FindMyLandroidTutorialViewModel viewModel = (FindMyLandroidTutorialViewModel)provider;

        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }
            /**
             * Ignores the emitted value: whatever value arrives opens the set-mower-name screen
             * for the serial in the arguments, and a missing serial raises NullPointerException.
             */
            final void handle(Boolean it){
               Navigator navigator = FindMyLandroidTutorialFragment.this.getMNavigator();
               FragmentActivity activity = FindMyLandroidTutorialFragment.this.requireActivity();
               String serialNumber = FindMyLandroidTutorialFragment.this.requireArguments().getString("SERIAL_NUMBER_PARAM");
               if (serialNumber == null) {
                   Intrinsics.throwNpe();
                   throw null;
               }
               navigator.showSetMowerName(activity, serialNumber, null);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Boolean)value);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtKt.observe(this, viewModel.getLoadingState(), new LoadingObserver());

        final class SlidesObserver extends Lambda implements Function1 {
            SlidesObserver() {
                super(1);
            }
            void handle(TutorialType it) {
                // A null tutorial type leaves the current slides in place.
                if (it != null) {
                    View view = (View) findViewCached(ViewIds.find_my_landroid_tutorial_view);
                    TutorialView tutorialView= (TutorialView)view;
                    // TutorialSteps maps the type to its list of slides, using the activity as
                    // context.
                    tutorialView.setSlides(TutorialSteps.Companion.forTutorialType(it).getSteps(requireActivity()));
                }


            }

            @Override
            public Object invoke(Object value) {
                this.handle((TutorialType)value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getTutorial(), new SlidesObserver());
        final class LoadingVisibilityObserver extends Lambda implements Function1 {
            LoadingVisibilityObserver() {
                super(1);
            }
            void handle(Boolean visible) {
                // Null leaves the progress indicator as it is; true shows it and false hides it.
                if (visible != null) {
                   if (visible) {
                       showProgress();
                   } else {
                       hideProgress();
                   }
                }
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Boolean)value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtKt.observe(this, viewModel.getLoading(), new LoadingVisibilityObserver());
        // A function reference that forwards each failure to showError on this fragment; getName,
        // getOwner and getSignature only describe the reference.
        final class FailureObserver extends FunctionReference implements Function1 {
            FailureObserver(FindMyLandroidTutorialFragment findMyLandroidTutorialFragment) {
                super(1, findMyLandroidTutorialFragment);
            }

            @Override
            public final String getName() {
                return "showFailure";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FindMyLandroidTutorialFragment.class);
            }

            @Override
            public final String getSignature() {
                return "showFailure(Lcom/positecgroup/domain/shared/exception/Failure;)V";
            }

            public final void handle(AppError failure) {
                ((FindMyLandroidTutorialFragment)this.receiver).showError(failure);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((AppError)value);
                return Unit.INSTANCE;
            }
        }

        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), new FailureObserver(this));
        // The field is set only after every observer is registered, so code that reads it throws
        // until onCreate has finished.
        this.viewModel=(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops it from handing out views of the destroyed layout after a new
        // layout is created.
        this.clearViewCache();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OpacityButton next = (OpacityButton) findViewCached(ViewIds.find_my_landroid_tutorial_btn_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TutorialView tutorialView=(TutorialView)
                        findViewCached(ViewIds.find_my_landroid_tutorial_view);
                // On the last slide the button enables the feature instead of advancing; on any
                // earlier slide it moves one slide forward.
                if (tutorialView.isLastSlide()) {
                    FindMyLandroidTutorialViewModel viewModel =

                            FindMyLandroidTutorialFragment.this.viewModel;

                    if(viewModel != null) {
                        viewModel.enableFindMyLandroid();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("findMyLandroidTutorialViewModel");
                        throw null;
                    }

                } else {
                    TutorialView tutorialView1=(TutorialView) findViewCached(ViewIds.find_my_landroid_tutorial_view);
                    tutorialView1.nextSlide();
                }
            }
        });

        // Skipped on recreation from saved state, so the tutorial is not reloaded over the view
        // model's existing state; without arguments or a serial, nothing is loaded.
        if(this.isFirstCreation(savedInstanceState)) {
            Bundle arguments = this.getArguments();
            if(arguments != null) {
                String serialNumber = arguments.getString("SERIAL_NUMBER_PARAM");

                if (serialNumber != null) {
                    FindMyLandroidTutorialViewModel tutorialViewModel = this.viewModel;
                    if (tutorialViewModel != null) {
                        tutorialViewModel.loadTutorialForSerial(serialNumber);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("findMyLandroidTutorialViewModel");
                        throw null;
                    }
                }
            }
        }

    }


    @Override
    public int layoutId() {
        return R.layout.fragment_find_my_landroid_tutorial;
    }
    /**
     * Back first steps backwards through the slides: on slide 3 it shows slide 2 and returns
     * false, and only on the first slide does the base class decide.
     */
    @Override
    public boolean isBackEnabled() {
        boolean result;
        if(((TutorialView)findViewCached(ViewIds.find_my_landroid_tutorial_view)).isFirstSlide()) {
            result = super.isBackEnabled();
        } else {
            ((TutorialView)findViewCached(ViewIds.find_my_landroid_tutorial_view)).previousSlide();
            result = false;
        }

        return result;
    }

    /**
     * Static accessor that throws UninitializedPropertyAccessException instead of returning an
     * unset view model.
     */
    public static final  FindMyLandroidTutorialViewModel getViewModel(FindMyLandroidTutorialFragment fragment) {
        FindMyLandroidTutorialViewModel viewModel = fragment.viewModel;
        if(viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("findMyLandroidTutorialViewModel");
            throw null;
        }
    }

    /**
     * newInstance stores the serial under SERIAL_NUMBER_PARAM, the key that onViewCreated and the
     * loading-state observer read back.
     */
    public static final class Factory {
        public final FindMyLandroidTutorialFragment newInstance(String serialNumber) {
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
            FindMyLandroidTutorialFragment fragment = new FindMyLandroidTutorialFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SERIAL_NUMBER_PARAM", serialNumber);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }




}
