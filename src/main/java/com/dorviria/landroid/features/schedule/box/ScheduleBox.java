/*
 * Renders a schedule card with a title and up to two time slots, each shown as "start - end", plus
 * an edge marker that is visible when a slot is enabled. Callers set the title and slot list
 * through the public setters or customize. Each setter stores the value and, unless a batch is
 * open, calls refreshViews, which pushes both fields into the inflated child views through
 * setTitle and setSlots. Batching lets several fields change with a single refresh, and the
 * constructor uses it for XML attributes. Child views are found through findChildView, which
 * caches lookups by id and which subclasses override.
 */
package com.dorviria.landroid.features.schedule.box;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.schedule.TimeSlot;

import androidx.core.content.res.ResourcesCompat;

import it.positec.landroid.R;

import j.k0.d.q;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.HashMap;
import java.util.List;

public class ScheduleBox extends ConstraintLayout {

    /**
     * A null title leaves the title view unchanged on refresh, since refreshViews applies the
     * title only when it is non-null.
     */
    private String boxTitle;
    /**
     * Only the first two entries are shown; a null list leaves the slot views as they were, and an
     * empty list dims the card.
     */
    private List<TimeSlot> boxSlots;

    private boolean allowsUserInteraction = true;

    // region pre-computed time formatters
    private final DateTimeFormatter parseFormat           = DateTimeFormat.forPattern("HH:mm");
    /**
     * Used only when the device is not set to 24-hour time; "14:30" parsed with parseFormat prints
     * as "02:30 PM" in an English locale.
     */
    private DateTimeFormatter displayFormat               = DateTimeFormat.forPattern("hh:mm a");
    // endregion

    private final int boxHeight = (int) getResources().getDimension(R.dimen.schedule_box_height);

    // region batching support
    private boolean          batchingUpdates = false;
    // endregion

    private HashMap childViews;

    public ScheduleBox(Context context) {
        this(context, null, 0);
    }

    public ScheduleBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.layout.schedule_box);
    }

    /**
     * Inflates the given layout into this view, so subclasses can supply their own layout and
     * still reuse the slot logic.
     */
    public ScheduleBox(Context context, AttributeSet attrs, int defStyleAttr, int layout) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(layout, this, true);

        // With XML attributes, the title at styleable index 0 is applied inside a batch, so only
        // endBatch refreshes the views.
        if (attrs != null) {
            this.batchingUpdates = true;
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScheduleBox);
            String title = typedArray.getString(0);
            if (title != null) {
                setBoxTitle(title);
            }
            endBatch();

            // Layout params are built from the attributes if none exist yet, and the height is
            // forced to getDeclaredHeight, which subclasses override.
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(context, attrs);
            }
            params.height = getDeclaredHeight();

            setLayoutParams(params);

            typedArray.recycle();
        }
    }

    /**
     * Base boxes report true for both flags; ScheduleButtonBox overrides both and
     * ScheduleIncrementBox overrides isClickableItem, and each defaults to false there.
     */
    public boolean isBaseHeight() {
        return true;
    }

    public boolean isClickableItem() {
        return true;
    }

    public int getDeclaredHeight() {
        return boxHeight;
    }

    /**
     * Closes a batch opened by setting batchingUpdates and applies all stored fields in one
     * refresh; returns this so customize can hand the box back.
     */
    private ScheduleBox endBatch() {
        this.batchingUpdates = false;
        refreshViews();
        return this;
    }

    /**
     * INVISIBLE rather than GONE keeps the edge's space in the layout, so the card does not shift
     * when the edge toggles.
     */
    private void setEdgeCut(boolean visible) {
        final TextView scheduleBoxEdge = (AppCompatTextView) findChildView(ViewIds.schedule_box_edge);
        scheduleBoxEdge.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does nothing for null. Only slots 0 and 1 are read; any further entries are ignored.
     */
    private void setSlots(List<TimeSlot> slots) {
        if (slots != null) {
            // The times below are appended, so the texts of an earlier call are cleared first.
            ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).setText("");
            ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).setText("");
            if (!slots.isEmpty()) {
                // The edge is shown if the first slot is enabled, or otherwise if the second is;
                // with a single slot only its own flag counts.
                boolean activated = slots.get(0).getEnabled();

                String firstSlotStart = slots.get(0).getStartTime();
                String firstSlotEnd;
                // An incremented slot takes its end time from getEndTimeWithIncrement instead of
                // getEndTime.
                if (slots.get(0).getIncremented()) {
                    firstSlotEnd = slots.get(0).getEndTimeWithIncrement();
                } else {
                    firstSlotEnd = slots.get(0).getEndTime();
                }

                // Both times must be non-empty; otherwise slot 1 stays blank and the title is
                // dimmed.
                if ((firstSlotStart.length() > 0) && (firstSlotEnd.length() > 0)) {
                    // Times are expected as HH:mm and are reformatted only on 12-hour devices;
                    // Joda parsing throws if a value is not in that form.
                    if (!DateFormat.is24HourFormat(getContext())) {
                        firstSlotStart = parseFormat.parseDateTime(firstSlotStart).toString(displayFormat);
                        firstSlotEnd = parseFormat.parseDateTime(firstSlotEnd).toString(displayFormat);
                    }
                    ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).append(firstSlotStart);
                    ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).append(" - ");
                    ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).append(firstSlotEnd);

                    if (slots.get(0).getIncremented()) {
                        CharSequence text = ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).getText();
                        SpannableString spannableString = new SpannableString(text);
                        Context context = findChildView(ViewIds.schedule_box_slot_1).getContext();
                        int color = ResourcesCompat.getColor(context.getResources(), R.color.schedule_box_increment_background, null);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        // The span colours just the end time at the tail of the text: for "08:00 -
                        // 12:30", i is 13 and j is 5, so characters 8 to 13 are coloured.
                        int i = ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).getText().length();
                        int j = firstSlotEnd.length();
                        spannableString.setSpan(foregroundColorSpan, i - j, ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_1)).setText(spannableString);
                    }

                    // Full alpha restores a title and edge dimmed by an earlier call that had
                    // empty times.
                    findChildView(ViewIds.schedule_box_title).setAlpha(1.0f);
                    findChildView(ViewIds.schedule_box_edge).setAlpha(1.0f);
                } else {
                    // Set schedule title as "disabled" if the first slot has no start or end time
                    findChildView(ViewIds.schedule_box_title).setAlpha(0.2f);
                }

                // A second slot with empty times leaves slot 2 blank without dimming the title.
                if (slots.size() > 1) {
                    if (!activated) {
                        activated = slots.get(1).getEnabled();
                    }
                    String secondSlotStart = slots.get(1).getStartTime();
                    String secondSlotEnd;
                    if (slots.get(1).getIncremented()) {
                        secondSlotEnd = slots.get(1).getEndTimeWithIncrement();
                    } else {
                        secondSlotEnd = slots.get(1).getEndTime();
                    }
                    if ((secondSlotStart.length() > 0) && (secondSlotEnd.length() > 0)) {

                        if (!DateFormat.is24HourFormat(getContext())) {
                            secondSlotStart = parseFormat.parseDateTime(secondSlotStart).toString(displayFormat);
                            secondSlotEnd = parseFormat.parseDateTime(secondSlotEnd).toString(displayFormat);
                        }
                        ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).append(secondSlotStart);
                        ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).append(" - ");
                        ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).append(secondSlotEnd);

                        if (slots.get(1).getIncremented()) {
                            CharSequence text = ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).getText();
                            SpannableString spannableString = new SpannableString(text);
                            Context context = findChildView(ViewIds.schedule_box_slot_2).getContext();
                            int color = ResourcesCompat.getColor(context.getResources(), R.color.schedule_box_increment_background, null);
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                            // Same end-time colouring as slot 1, measured on the slot 2 text.
                            int i = ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).getText().length();
                            int j = secondSlotEnd.length();
                            spannableString.setSpan(foregroundColorSpan, i - j, ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((AppCompatTextView)findChildView(ViewIds.schedule_box_slot_2)).setText(spannableString);
                        }
                    }
                }

                setEdgeCut(activated);

            } else {
                // If there is no slots at all, then set schedule title as "disabled"
                findChildView(ViewIds.schedule_box_title).setAlpha(0.2f);
                // The empty-list case dims slot 1 and hides the edge directly instead of going
                // through setEdgeCut.
                findChildView(ViewIds.schedule_box_slot_1).setAlpha(0.2f);
                findChildView(ViewIds.schedule_box_edge).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setTitle(String title) {
        // setText runs only when q.a returns false for the current text and the new title.
        if (!q.a(((AppCompatTextView)findChildView(ViewIds.schedule_box_title)).getText(), title)) {
            ((AppCompatTextView)findChildView(ViewIds.schedule_box_title)).setText(title);
        }
    }

    /**
     * A null title skips setTitle, and a null slot list reaches setSlots, which ignores it; in
     * both cases the previous view content stays.
     */
    private void refreshViews() {
        // Apply title if possible
        if (boxTitle != null) setTitle(boxTitle);

        // Apply slots
        if (boxSlots != null) {
            setSlots(boxSlots);
        } else setSlots(null);
    }

    public final String getBoxTitle() {
        return boxTitle;
    }

    /**
     * Outside a batch, each set refreshes every view, both title and slots.
     */
    public final void setBoxTitle( String boxTitle) {
        this.boxTitle = boxTitle;
        if (!batchingUpdates) refreshViews();
    }

    public final List<TimeSlot> getBoxSlots() {
        return boxSlots;
    }

    public final void setBoxSlots(List<TimeSlot> boxSlots) {
        this.boxSlots = boxSlots;
        if (!batchingUpdates) refreshViews();
    }

    public final boolean getAllowsUserInteraction() {
        return allowsUserInteraction;
    }

    public final void setAllowsUserInteraction( boolean allowsUserInteraction) {
        this.allowsUserInteraction = allowsUserInteraction;
    }

    /**
     * Opens a batch so the two setters only store their values; endBatch then refreshes once and
     * returns this box.
     */
    public final ScheduleBox customize(String title, List<TimeSlot> slots) {
        batchingUpdates = true;
        setBoxTitle(title);
        setBoxSlots(slots);
        setAllowsUserInteraction(allowsUserInteraction);
        return endBatch();
    }

    /**
     * Caches lookups per id in a map created on first use. A null result is stored, but it is
     * looked up again on the next call, because get returns null for it just as for a missing key.
     */
    public View findChildView(int id) {
        if (childViews == null) {
            childViews = new HashMap();
        }
        View view = (View)childViews.get(id);
        if (view == null) {
            view = findViewById(id);
            childViews.put(id, view);
        }
        return view;
    }

    // Applies the default arguments selected by mask
    public static  ScheduleBox customizeDefaults( ScheduleBox receiver, String title, List slots, int mask, Object object) {
        // A non-null last argument is rejected with UnsupportedOperationException.
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: customize");
        }
        // Bit 1 replaces title with null and bit 2 replaces slots with null; mask 3 calls
        // customize(null, null), which keeps the current title and slot views.
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            slots = null;
        }
        return receiver.customize(title, slots);
    }

}
