/*
 * A RecyclerView adapter that shows one box per DaySchedule: the day name, a mower icon and an
 * irrigation icon. Each part is enabled or dimmed from the day's flags. Tapping a box reports the
 * position bound last to the onItemClick function, which may be null. The isEditable flag decides
 * whether the irrigation icon can ever be enabled and shown at full opacity.
 */
package com.dorviria.landroid.features.myLawnNoWorkingTime;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.extensions.DateExtensions;
import com.dorviria.landroid.extensions.ViewExtKt;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mower.schedule.WeekSchedule;

import java.util.List;

public final class NoWorkingTimeAdapter extends RecyclerView.Adapter<NoWorkingTimeAdapter.ViewHolder> {

    /**
     * The caller's list is kept without copying, so changes to it appear at the next bind, but the
     * adapter sends no change notifications by itself.
     */
    private final List<WeekSchedule.DaySchedule> items;
    /**
     * This may be null, since the constructor does not check it, and ViewHolder.onClick skips the
     * call in that case.
     */
    private final Function1<Integer, Unit> onItemClick;
    private final boolean isEditable;

    public NoWorkingTimeAdapter(List<WeekSchedule.DaySchedule> list, boolean z, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.isEditable = z;
        this.onItemClick = (Function1<Integer, Unit>) function1;
    }

    private final void applyAlpha(boolean z, View view) {
        // Active views are drawn at full opacity 1.0 and inactive ones at 0.2.
        view.setAlpha(z ? 1.0f : 0.2f);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.getTitleView().setText(DateExtensions.dayName(this.items.get(i).getDay()));
        boolean z = false;
        // The title is shown at full opacity when any of enabled, generic slots or irrigation is
        // true; only a day with all three false is dimmed.
        if (this.items.get(i).getEnabled() || this.items.get(i).getHasGenericSlots() || this.items.get(i).getHasIrrigation()) {
            z = true;
        }
        // The mower icon is enabled exactly when the day has generic slots, and its alpha follows
        // that state two lines below.
        viewHolder.getMowerIcon().setEnabled(this.items.get(i).getHasGenericSlots());
        // The irrigation icon needs irrigation, an editable adapter and a day that is not enabled;
        // for example hasIrrigation true, isEditable true, enabled true gives false.
        boolean z2 = this.items.get(i).getHasIrrigation() && this.isEditable && !this.items.get(i).getEnabled();
        viewHolder.getIrrigationIcon().setEnabled(z2);
        applyAlpha(z, viewHolder.getTitleView());
        applyAlpha(viewHolder.getMowerIcon().isEnabled(), viewHolder.getMowerIcon());
        // z2 already requires isEditable, so this alpha follows the icon's enabled state: 1.0 when
        // enabled, else 0.2.
        applyAlpha(viewHolder.getIrrigationIcon().isEnabled() && this.isEditable, viewHolder.getIrrigationIcon());
        // Recycled holders get the new position on every bind, so a click always reports the row
        // it currently shows.
        viewHolder.setPosition(Integer.valueOf(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ViewHolder(ViewExtKt.inflateView(viewGroup, R.layout.no_working_time_box), this.onItemClick);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {

        private final Function1<Integer, Unit> clickListener;
        private final AppCompatImageView irrigationIcon;
        private final AppCompatImageView mowerIcon;
        /**
         * Null until the first bind, and onClick does nothing while it is null.
         */
        private Integer selectedPosition;
        private final AppCompatTextView titleView;

        public final AppCompatImageView getIrrigationIcon() {
            return this.irrigationIcon;
        }

        public final AppCompatImageView getMowerIcon() {
            return this.mowerIcon;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final void setPosition(Integer num) {
            this.selectedPosition = num;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            Integer num = this.selectedPosition;
            if (num != null) {
                int intValue = num.intValue();
                Function1<Integer, Unit> function1 = this.clickListener;
                if (function1 != null) {
                    function1.invoke(intValue);
                }
            }
        }

        public ViewHolder(View view, Function1<? super Integer, Unit> function1) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.clickListener = (Function1<Integer, Unit>) function1;
            View findViewById = view.findViewById(R.id.no_working_time_box_title);
            // The check throws if the inflated layout lacks this id, so a layout mismatch fails
            // when the holder is created rather than later at bind.
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.no_working_time_box_title)");
            this.titleView = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.no_working_time_mower);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.no_working_time_mower)");
            this.mowerIcon = (AppCompatImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.no_working_time_irrigation);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.no_working_time_irrigation)");
            this.irrigationIcon = (AppCompatImageView) findViewById3;
            // The whole item view is the click target, and this holder handles the clicks.
            view.setOnClickListener(this);
        }
    }
}
