/*
 * Hosts a ViewPager2 of tutorial slides and reports page changes to two optional listeners.
 * setSlides wraps a list of TutorialStep in SlideAdapter, which asks each step to build its own
 * view. Swiping starts disabled, so callers move with nextSlide and previousSlide unless
 * enableSwiping is called. On every page selection the callback runs onShow on the selected slide
 * and onHide on the slides on either side. It then passes the selected slide's SoilType, when
 * non-null, to the step listener, and passes the position plus a last-slide flag to the page
 * listener. Both listeners are read at each selection, so they may be set before or after
 * setSlides.
 */
package com.dorviria.landroid.core.tutorials;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.mower.schedule.AutoScheduleSettings;

import com.dorviria.landroid.core.tutorials.steps.TutorialStep;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TutorialView extends ConstraintLayout {
    /**
     * Optional. It receives the SoilType of a newly selected slide, and only when that slide
     * returns a non-null one; while it is null, nothing is called.
     */
    private Function1<? super AutoScheduleSettings.SoilType, Unit> stepListener;
    /**
     * Optional. It receives the selected position and whether that page is the last slide, on
     * every page selection.
     */
    private Function2<? super Integer, ? super Boolean, Unit> pageListener;
    /**
     * Taken from the inflated layout; all navigation and slide state is read from this pager's
     * current item and adapter.
     */
    private final ViewPager2 pager;

    public TutorialView(Context context, AttributeSet attributes) {
        super(context, attributes);
        // Inflates tutorial_view into this layout itself, so the findViewById calls below resolve
        // against its children.
        View.inflate(context, R.layout.tutorial_view, this);
        View bulletContainer = findViewById(R.id.tutorial_bullets_wrap);
        View pagerView = findViewById(R.id.tutorial_view_pager);
        pager = (ViewPager2)pagerView;
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributes, R.styleable.TutorialView);
        // Reads index 0 of the TutorialView styleable, with false as the default. The bullet
        // container is only made visible when it is true; otherwise its layout visibility stands.
        boolean showBullets = styledAttributes.getBoolean(0, false);
        if (showBullets) {
            bulletContainer.setVisibility(View.VISIBLE);
        }
        // Swipes stay off until enableSwiping is called, so pages change only through nextSlide,
        // previousSlide or direct calls on getPager.
        pager.setUserInputEnabled(false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Show the selected slide and hide its neighbours
                RecyclerView.Adapter adapter = TutorialView.pagerOf(TutorialView.this).getAdapter();
                // The cast yields null when there is no adapter or it is another adapter type, and
                // the whole block is then skipped.
                TutorialView.SlideAdapter slideAdapter = (TutorialView.SlideAdapter)((adapter instanceof TutorialView.SlideAdapter)?adapter:null);
                if (slideAdapter != null) {
                    TutorialStep slide = slideAdapter.getSlide(position);
                    if (slide != null) {
                        slide.onShow();
                    }
                }
                RecyclerView.Adapter adapter2 = TutorialView.pagerOf(TutorialView.this).getAdapter();
                TutorialView.SlideAdapter slideAdapter2 = (TutorialView.SlideAdapter)((adapter2 instanceof TutorialView.SlideAdapter)?adapter2:null);
                if (slideAdapter2 != null) {
                    // getSlide returns null outside 0..count-1. So on the first page position-1 =
                    // -1 is skipped, and position+1 is likewise skipped on the last page.
                    TutorialStep slide2 = slideAdapter2.getSlide(position - 1);
                    if (slide2 != null) {
                        slide2.onHide();
                    }
                }
                RecyclerView.Adapter adapter3 = TutorialView.pagerOf(TutorialView.this).getAdapter();
                TutorialView.SlideAdapter slideAdapter3 = (TutorialView.SlideAdapter)((adapter3 instanceof TutorialView.SlideAdapter)?adapter3:null);
                if (slideAdapter3 != null) {
                    TutorialStep slide3 = slideAdapter3.getSlide(position + 1);
                    if (slide3 != null) {
                        slide3.onHide();
                    }
                }
                // Report the soil type of the selected slide, if it has one
                RecyclerView.Adapter adapter4 = TutorialView.pagerOf(TutorialView.this).getAdapter();
                TutorialView.SlideAdapter slideAdapter4 = (TutorialView.SlideAdapter)((adapter4 instanceof TutorialView.SlideAdapter)?adapter4:null);
                if (slideAdapter4 != null) {
                    TutorialStep slide4 = slideAdapter4.getSlide(position);
                    if (slide4 != null) {
                        // getSkipPolicy supplies the slide's SoilType; a slide returning null
                        // leaves the step listener uncalled.
                        AutoScheduleSettings.SoilType skipPolicy = slide4.getSkipPolicy();
                        if (skipPolicy != null) {
                            Function1 stepCallback;
                            if ((stepCallback = TutorialView.getStepListener(TutorialView.this)) != null) {
                                stepCallback.invoke(skipPolicy);
                            }
                        }
                    }
                }
                Function2 pageCallback;
                if ((pageCallback = TutorialView.getPageListener(TutorialView.this)) != null) {
                    // Runs after the show and hide calls and the SoilType report, so the listener
                    // sees the slides already shown or hidden.
                    pageCallback.invoke(position, TutorialView.this.isLastSlide());
                }
            }
        });
        // Releases the TypedArray, which is only needed for the bullet flag read above.
        styledAttributes.recycle();
    }

    /**
     * Static accessor that the page callback uses to read this view's fields through the instance.
     */
    public static final Function1 getStepListener(final TutorialView tutorialView) {
        return tutorialView.stepListener;
    }

    public static final Function2 getPageListener(final TutorialView tutorialView) {
        return tutorialView.pageListener;
    }

    public static final ViewPager2 pagerOf(final TutorialView tutorialView) {
        return tutorialView.pager;
    }

    public final ViewPager2 getPager() {
        return this.pager;
    }

    public final void enableSwiping() {
        this.pager.setUserInputEnabled(true);
    }

    public final void setSlides(List<? extends TutorialStep> slides) {
        // Each call builds a fresh SlideAdapter that replaces any earlier slides; slide views are
        // created on demand as the pager needs them.
        this.pager.setAdapter(new SlideAdapter(slides));
        this.pager.requestLayout();
    }

    public final boolean isFirstSlide() {
        return this.pager.getCurrentItem() == 0;
    }

    public final boolean isLastSlide() {
        final int currentItem = this.pager.getCurrentItem();
        final RecyclerView.Adapter adapter = this.pager.getAdapter();
        // Compares the current item with count - 1: with 3 slides, item 2 gives 2 == 2, which is
        // true. With no adapter the bound is -2, and with an empty adapter it is -1, so a current
        // item of 0 matches neither.
        return currentItem == ((adapter != null) ? adapter.getItemCount() : -1) - 1;
    }

    /**
     * Returns true when a move was requested. With no adapter the bound is -1 - 1 = -2, so 0 < -2
     * fails and the result is false.
     */
    public final boolean nextSlide() {
        final int currentItem = this.pager.getCurrentItem();
        final RecyclerView.Adapter adapter = this.pager.getAdapter();
        // With 3 slides, item 1 < 2 moves to item 2 with smooth scrolling; at item 2, 2 < 2 fails
        // and nothing moves.
        if (currentItem < ((null != adapter)?adapter.getItemCount():-1) - 1) {
            this.pager.setCurrentItem(this.pager.getCurrentItem() + 1, true);
            return true;
        }
        return false;
    }

    public final void setStepListener(Function1<? super AutoScheduleSettings.SoilType, Unit> listener) {
        this.stepListener = listener;
    }

    public final void setPageListener(Function2<? super Integer, ? super Boolean, Unit> listener) {
        this.pageListener = listener;
    }

    public final boolean previousSlide() {
        // At the first item there is nothing before it, so no scroll is requested and false is
        // returned.
        if (this.pager.getCurrentItem() == 0) {
            return false;
        }
        else {
            this.pager.setCurrentItem(this.pager.getCurrentItem() - 1, true);
            return true;
        }
    }

    /**
     * Adapter whose items are the TutorialStep objects themselves; getSlide gives callers
     * range-checked access, while the RecyclerView overrides drive view creation.
     */
    public static final class SlideAdapter extends RecyclerView.Adapter<TutorialView.SlideAdapter.SlideViewHolder> {
        private final List<TutorialStep> slides;

        public SlideAdapter(List<? extends TutorialStep> slides) {
            this.slides = (List<TutorialStep>)slides;
        }

        public final TutorialStep getSlide(final int position) {
            // Both bounds are checked, so out-of-range positions such as the neighbours of the
            // first or last page give null instead of throwing.
            if (position < this.slides.size() && position > -1) {
                return this.slides.get(position);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(SlideViewHolder slideViewHolder, int position) {
            // Each slide builds its complete view in onCreateViewHolder
        }

        @Override
        public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is the slide position, see getItemViewType
            return new SlideViewHolder(this.slides.get(viewType).createView(parent));
        }

        @Override
        public int getItemCount() {
            return this.slides.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each slide its own view type. A holder is therefore
            // never reused for a different slide, and onCreateViewHolder can look up the slide by
            // viewType; with 4 slides the types are 0 to 3.
            return position;
        }

        public static final class SlideViewHolder extends RecyclerView.ViewHolder {
            public SlideViewHolder(final View view) {
                super(view);
            }
        }
    }
}
