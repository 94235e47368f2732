/*
 * Shows a week schedule as a two-column grid of boxes and opens a per-day editor when a box is
 * tapped. In onCreate the fragment observes the view model's LiveData: the day list and increment
 * count are cached for the click handler, the box list is laid out by SlotsRenderer, and loading,
 * save and failure states drive progress, finishing and dialogs. In onViewCreated the load starts
 * only once the grid has a layout. When the day editor returns, its result is sent back to the
 * view model with the position of the day that was tapped.
 */
package com.dorviria.landroid.features.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import domain.mower.status.MowerStatus;
import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.LiveDataExtKt;
import com.dorviria.landroid.extensions.ViewExtKt;
import com.dorviria.landroid.navigation.Navigator;
import com.dorviria.landroid.core.platform.BaseFragment;
import com.dorviria.landroid.features.schedule.box.ScheduleBox;

import it.positec.landroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ScheduleFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    @Inject
    public Navigator navigator;

    /**
     * Request code sent with the day editor; onActivityResult acts only on results carrying this
     * same value.
     */
    private final int requestCode;

    private ScheduleWeekViewModel scheduleViewModel;
    /**
     * Index of the last tapped box. It is set in SlotClickListener and read when the editor
     * returns; it stays null until a box has been tapped.
     */
    private Integer pendingPosition;
    /**
     * Latest increment count from the view model. It is passed to the day editor unchanged.
     */
    private int slotCount;
    /**
     * Latest day list from the view model. Click handlers index into it, so it must be set before
     * any box is tapped.
     */
    private List<Day> days;
    private HashMap<Integer, View> viewCache;

    public ScheduleFragment() {
        requestCode = 20;
    }

    /**
     * Looks up a view by id once and reuses it on later calls. If there is no root view it returns
     * null and caches nothing. The cache must be cleared when the view is destroyed, or views from
     * the old hierarchy would be returned.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null entry, whether never stored or stored because the id was not found, leads to a
        // fresh findViewById.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this fragment's own request is forwarded. A result that
        // arrives before any tap leaves pendingPosition null and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            Integer position = pendingPosition;
            if (position != null) {
                scheduleViewModel.onScheduleResult(requireContext(), position.intValue(), data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else, so injected members such as navigator are set
        // before any observer or click can use them.
        getAppComponent().inject(this);
        ViewModelProvider.Factory factory = getViewModelFactory();
        ScheduleWeekViewModel viewModel = new ViewModelProvider(this, factory).get(ScheduleWeekViewModel.class);
        LiveDataExtKt.observe(this, viewModel.getDayScheduleLiveData(), (List<Day> list) -> {
            if (list != null) {
                days = list;
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observe(this, viewModel.getIncrementLiveData(), (Integer count) -> {
            if (count != null) {
                slotCount = count.intValue();
            }
            return Unit.INSTANCE;
        });
        // Each new box list rebuilds the whole grid.
        LiveDataExtKt.observe(this, viewModel.getItemsLiveData(), new SlotsRenderer());
        LiveDataExtKt.observe(this, viewModel.getLoadingLiveData(), (Boolean loading) -> {
            if (Boolean.TRUE.equals(loading)) {
                showProgress();
            } else {
                hideProgress();
            }
            return Unit.INSTANCE;
        });
        // A successful save ends the host activity with RESULT_OK and RESULT_VALUE set to false.
        LiveDataExtKt.observe(this, viewModel.getSaveSuccessLiveData(), (Boolean success) -> {
            if (Boolean.TRUE.equals(success)) {
                Activity activity = requireActivity();
                Intent data = new Intent();
                data.putExtra("RESULT_VALUE", false);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
            return Unit.INSTANCE;
        });
        LiveDataExtKt.observeFailure(this, viewModel.getFailure(), (AppError failure) -> {
            showFailure(failure);
            return Unit.INSTANCE;
        });
        // The view model is stored only after all observers are registered. None of the observer
        // bodies above read this field.
        scheduleViewModel = viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only on first creation, not after recreation from saved state.
        if (isFirstCreation(savedInstanceState)) {
            // With no known mower connection state, the user is told no status is available, and
            // confirming closes the activity.
            if (getApp().getConnectionStatus() == MowerStatus.MowerState.UNKNOWN) {
                showOkDialog(R.string.error_no_status_available, R.string.common_ok, () -> {
                    requireActivity().finish();
                    return Unit.INSTANCE;
                });
            } else {
                FlexboxLayout grid = (FlexboxLayout) findCachedViewById(ViewIds.grid);
                // If the grid already has a valid layout the schedule loads at once. Otherwise
                // loading waits for the first layout pass, so the renderer can use real sizes.
                if (ViewCompat.isLaidOut(grid) && !grid.isLayoutRequested()) {
                    scheduleViewModel.loadSchedule(requireContext());
                } else {
                    grid.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                int oldTop, int oldRight, int oldBottom) {
                            // The listener removes itself first, so the schedule loads only once
                            // even though layout can run many times.
                            v.removeOnLayoutChangeListener(this);
                            scheduleViewModel.loadSchedule(requireContext());
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // If auto scheduling was on, the user must confirm before saveAutoSchedule runs. Otherwise
        // saveMowerSchedule runs straight away.
        if (requireArguments().getBoolean("WAS_AUTO_SCHEDULE_ENABLE", false)) {
            askUserWithDismiss(
                    R.string.schedule_manual_schedule_disable_auto_schedule,
                    R.string.common_confirm,
                    R.string.common_cancel,
                    () -> {
                        scheduleViewModel.saveAutoSchedule();
                        return Unit.INSTANCE;
                    });
        } else {
            scheduleViewModel.saveMowerSchedule();
        }
    }

    @Override
    public void showFailure(AppError failure) {
        // An offline mower gets a retry prompt that re-runs saveMowerSchedule. Every other failure
        // falls through to the base handling.
        if (failure instanceof AppError.ErrorStatus.MowerOfflineFailure) {
            askUserWithDismiss(
                    R.string.error_mower_offline,
                    R.string.common_retry,
                    R.string.common_cancel,
                    () -> {
                        scheduleViewModel.saveMowerSchedule();
                        return Unit.INSTANCE;
                    });
        } else {
            super.showFailure(failure);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The flag stored here is read back in onViewsReady to choose between the confirm prompt
         * and a direct save.
         */
        public final ScheduleFragment newInstance(boolean wasAutoSchedule) {
            ScheduleFragment fragment = new ScheduleFragment();
            Bundle extras = new Bundle();
            extras.putBoolean("WAS_AUTO_SCHEDULE_ENABLE", wasAutoSchedule);
            fragment.setArguments(extras);
            return fragment;
        }
    }

    private final class SlotClickListener implements View.OnClickListener {
        private final int position;

        /**
         * Only position is kept. It is the box's index in the rendered list, counted across both
         * regular and base boxes.
         */
        SlotClickListener(int position, Ref.IntRef iColCount, int colWidth, Ref.IntRef cellHeight,
                Ref.IntRef baseCellHeight) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Day day = days.get(position);
            // The tapped index is remembered so onActivityResult can tell the view model which day
            // came back edited.
            pendingPosition = position;

            FragmentActivity activity = requireActivity();
            getNavigator().showScheduleDaySlot(
                    activity,
                    day.getName(),
                    day,
                    position,
                    days,
                    slotCount,
                    requestCode);
        }
    }

    /**
     * Lays out every box in a two-column FlexboxLayout, stretching cell heights to fill the
     * container when there is spare room.
     */
    private final class SlotsRenderer implements Function1<List<ScheduleBox>, Unit> {

        @Override
        public Unit invoke(List<ScheduleBox> boxes) {
            if (boxes != null) {
                Ref.IntRef iColCount = new Ref.IntRef();
                iColCount.element = 0;

                FlexboxLayout grid = (FlexboxLayout) findCachedViewById(ViewIds.grid);
                // A recreated grid is zero wide until its first layout pass, so the boxes are
                // rendered once it is laid out.
                if (grid.getWidth() == 0) {
                    grid.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                int oldTop, int oldRight, int oldBottom) {
                            v.removeOnLayoutChangeListener(this);
                            SlotsRenderer.this.invoke(boxes);
                        }
                    });
                    return Unit.INSTANCE;
                }
                // Paired with the show call after the loop, this brackets the rebuild of the grid.
                ViewExtKt.hideInvisible(grid, true);

                //A dp to px
                float padding = 12 * ((float) getResources().getDisplayMetrics().densityDpi / 160);
                // For example, at 480 dpi the 12 dp padding is 12 * 480 / 160 = 36 px. A 1080 px
                // wide grid then gets columns of 540 - 36 = 504 px.
                int colWidth = grid.getWidth() / 2 - (int) padding;

                List<ScheduleBox> regularBoxes = new ArrayList<>();
                for (ScheduleBox box : boxes) {
                    if (!box.isBaseHeight()) {
                        regularBoxes.add(box);
                    }
                }
                // Rows are counted two boxes at a time, so 5 regular boxes make 3 rows.
                int countRegularSlots = CollectionsKt.chunked(regularBoxes, 2).size();
                List<ScheduleBox> baseBoxes = new ArrayList<>();
                for (ScheduleBox box : boxes) {
                    if (box.isBaseHeight()) {
                        baseBoxes.add(box);
                    }
                }
                int countBaseSlots = CollectionsKt.chunked(baseBoxes, 2).size();

                //Default height
                ScheduleBox firstRegular = null;
                for (ScheduleBox box : boxes) {
                    if (!box.isBaseHeight()) {
                        firstRegular = box;
                        break;
                    }
                }
                // The box list must contain at least one regular box and at least one base box. If
                // either is missing, NoSuchElementException is thrown.
                if (firstRegular == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                int defaultSlotHeight = firstRegular.getDeclaredHeight();
                ScheduleBox firstBase = null;
                for (ScheduleBox box : boxes) {
                    if (box.isBaseHeight()) {
                        firstBase = box;
                        break;
                    }
                }
                if (firstBase == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                int defaultBaseHeight = firstBase.getDeclaredHeight();

                View main = requireActivity().findViewById(R.id.fragmentContainer);
                int totalHeight = main.getHeight();
                float marginBetweenSlot = getResources().getDimension(R.dimen.view_default_small_spacing);

                // Container height less the gaps between rows and the grid's own padding. For
                // example, 1000 - (1 + 3 - 1) * 10 - 20 = 950 for 1 base row, 3 regular rows, a 10
                // px gap and 20 px of padding.
                float availableHeight = totalHeight - (countBaseSlots + countRegularSlots - 1) * marginBetweenSlot
                        - (grid.getPaddingTop() + grid.getPaddingBottom());
                // With 200 px regular and 100 px base defaults, that example needs 3 * 200 + 1 *
                // 100 = 700.
                float minHeightRequired = countRegularSlots * defaultSlotHeight + countBaseSlots * defaultBaseHeight;
                Ref.IntRef cellHeight = new Ref.IntRef();
                cellHeight.element = defaultSlotHeight;
                Ref.IntRef cellBaseHeight = new Ref.IntRef();
                cellBaseHeight.element = defaultBaseHeight;

                // Heights are scaled up only when there is spare room. In the example, 950 / 700
                // is about 1.357, giving ceil(271.4) = 272 and ceil(135.7) = 136. With no spare
                // room the defaults stay.
                if (availableHeight - minHeightRequired > 0) {
                    float percent = availableHeight / minHeightRequired;
                    cellHeight.element = (int) (float) Math.ceil(defaultSlotHeight * percent);
                    cellBaseHeight.element = (int) (float) Math.ceil(defaultBaseHeight * percent);
                }

                // With the transition removed, clearing and re-adding every box happens without
                // animation.
                grid.setLayoutTransition(null);
                grid.removeAllViews();

                int index = 0;
                for (ScheduleBox box : boxes) {
                    // A box still attached to a previous parent cannot be added to the grid, so it
                    // is detached first.
                    ViewExtKt.removeFromParent(box);
                    FlexboxLayout.LayoutParams gridParams = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Every even count starts a new row, so boxes fill the grid in pairs. For
                    // example, counts 0 and 1 share the first row, and count 2 starts the second.
                    if (iColCount.element % 2 == 0) {
                        gridParams.setWrapBefore(true);
                    }
                    iColCount.element++;
                    gridParams.setMinWidth(colWidth);
                    gridParams.width = colWidth;
                    // The minimum height equals the column width, so each cell is at least square.
                    gridParams.setMinHeight(colWidth);
                    // Each box gets the larger of its declared height and the scaled regular
                    // height. A base box declared below the scaled base height is then set to that
                    // base height instead.
                    gridParams.height = box.getDeclaredHeight() < cellHeight.element
                            ? cellHeight.element
                            : box.getDeclaredHeight();
                    gridParams.setFlexGrow(1.0F);
                    if (box.isBaseHeight() && box.getDeclaredHeight() < cellBaseHeight.element) {
                        gridParams.height = cellBaseHeight.element;
                    }

                    if (box.isClickableItem()) {
                        // Only clickable boxes get a listener, but index still counts every box,
                        // so it matches the box's place in the full list.
                        box.setOnClickListener(
                                new SlotClickListener(index, iColCount, colWidth, cellHeight, cellBaseHeight));
                    }

                    box.setLayoutParams(gridParams);

                    grid.addView(box);
                    index++;
                }
                ViewExtKt.show(grid);
            }
            return Unit.INSTANCE;
        }
    }
}
