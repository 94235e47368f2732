/*
 * Binds a list of status records to rows of the activity log list. Each row shows the status text,
 * a two-line date and a badge whose colour, glyph and side depend on the record's isValid flag.
 * Valid records get a red "!" and a card pushed toward the end edge; the others get a green "i"
 * and a card toward the start edge. Row views are resolved once in ItemViewHolder and reused by
 * onBindViewHolder, which rewrites every styled property on each bind so a recycled row never
 * keeps an earlier row's look.
 */
package com.dorviria.landroid.features.activityLog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import domain.mower.status.StatusRecord;
import com.dorviria.landroid.extensions.MowerStatusResources;
import com.dorviria.landroid.extensions.ViewExtKt;

import androidx.core.content.res.ResourcesCompat;

import it.positec.landroid.R;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Adapter for logs list (mower's statusRecord for activity log).
 *
 */
public final class ActivityLogAdapter extends RecyclerView.Adapter<ActivityLogAdapter.ItemViewHolder> {

    // ========================================
    // variables
    // ========================================

    @NonNull
    private final List<StatusRecord> items;
    /**
     * Prints day/month/year, a line break, then 24-hour hours and minutes, so the date view always
     * shows two lines.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yyyy\nHH:mm");

    // ========================================
    // Constructor
    // ========================================

    public ActivityLogAdapter(@NonNull final List<StatusRecord> items) {
        // The list is held by reference and getItemCount reads its size, so the adapter shows
        // whatever the list holds when a row is bound.
        this.items = items;
    }

    // ========================================
    // Overridden methods
    // ========================================
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Resources are resolved through the title view's context because the adapter holds no
        // context of its own.
        final Context context = holder.getTitle().getContext();
        holder.getTitle().setText(context.getString(MowerStatusResources.getStatusTextRes(items.get(position).getStatus())));
        holder.getDate().setText(items.get(position).getDate().toDateTime().toString(dateFormatter));
        // Both branches set the glyph, the title colour and the badge background, so a recycled
        // holder cannot carry over the other branch's styling.
        if (items.get(position).isValid()) {
            holder.getIcon().setText("!");
            holder.getTitle().setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.activity_log_red_color, null));
            holder.getIcon().setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_red_activity_log, null));
        } else {
            holder.getIcon().setText("i");
            holder.getTitle().setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.activity_log_green_color, null));
            holder.getIcon().setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_green_activity_log, null));
        }
        applyItemLayout(context, holder.getBox(), items.get(position).isValid());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ItemViewHolder(ViewExtKt.inflateView(parent, R.layout.activity_log_item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ========================================
    // Private methods
    // ========================================

    private void applyItemLayout(Context context, final ConstraintLayout box, final boolean isValid) {
        // Clones the box's current constraints, rewires the card and applies them back. The top is
        // always pinned to the parent with the small spacing. When isValid is true the card runs
        // from the guide (small margin) to the parent end (default margin). Otherwise it runs from
        // the parent start (default margin) to the guide end (small margin), so the wider gap
        // always sits on the outer edge.
        final ConstraintSet set = new ConstraintSet();
        set.clone(box);
        set.connect(
                R.id.activity_log_item_box_card,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                context.getResources().getDimensionPixelSize(R.dimen.view_default_small_spacing)
        );
        set.connect(
                R.id.activity_log_item_box_card,
                ConstraintSet.END,
                isValid ? ConstraintSet.PARENT_ID : R.id.activity_log_item_guide,
                ConstraintSet.END,
                context.getResources()
                        .getDimensionPixelSize(isValid ? R.dimen.view_default_spacing : R.dimen.view_default_small_spacing)
        );
        set.connect(
                R.id.activity_log_item_box_card,
                ConstraintSet.START,
                isValid ? R.id.activity_log_item_guide : ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                context.getResources()
                        .getDimensionPixelSize(isValid ? R.dimen.view_default_small_spacing : R.dimen.view_default_spacing)
        );
        set.applyTo(box);
    }

    // ========================================
    // Nested class
    // ========================================

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout box;
        private final AppCompatTextView title;
        private final AppCompatTextView date;
        private final AppCompatTextView icon;

        /**
         * Looks the four views up once per holder. The ids must exist in activity_log_item, or the
         * getters return null.
         */
        public ItemViewHolder(@NonNull View view) {
            super(view);
            box = view.findViewById(R.id.activity_log_item_box);
            title = view.findViewById(R.id.activity_log_item_title);
            date = view.findViewById(R.id.activity_log_item_date);
            icon = view.findViewById(R.id.activity_log_item_icon);
        }

        public final ConstraintLayout getBox() {
            return box;
        }

        public final AppCompatTextView getTitle() {
            return title;
        }

        public final AppCompatTextView getDate() {
            return date;
        }

        public final AppCompatTextView getIcon() {
            return icon;
        }
    }

}
