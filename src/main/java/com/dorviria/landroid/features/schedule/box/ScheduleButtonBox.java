/*
 * Extends the schedule box with a button layout whose card forwards clicks to a Kotlin function
 * listener. An optional icon and an enable flag set the icon image, its alpha and the card
 * background. The height comes from a separate button dimension, which the base constructor
 * applies through getDeclaredHeight. The increase, baseHeight and clickableItem flags are only
 * stored and returned.
 */
package com.dorviria.landroid.features.schedule.box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public class ScheduleButtonBox extends ScheduleBox {

    private Integer icon;

    private boolean enable = true;

    private boolean increase;

    private boolean baseHeight;

    private boolean clickableItem;

    private Function1<? super Unit, Unit> clickListener;

    public ScheduleButtonBox(Context context) {
        this(context, null, 0);
    }

    public ScheduleButtonBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScheduleButtonBox(Context context, AttributeSet attributeSet, int defStyle) {
        // The card listener reads clickListener at click time, so a listener set after
        // construction is used; with none set, clicks are ignored.
        super(context, attributeSet, defStyle, R.layout.schedule_button_box);

        ((ConstraintLayout)findChildView(ViewIds.schedule_box_card)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (clickListener != null) {
                    clickListener.invoke(Unit.INSTANCE);
                }
            }
        });
    }

    /**
     * A null icon is stored but leaves the current image in place.
     */
    public final void setIcon(Integer icon) {
        this.icon = icon;
        if (icon != null)
            ((AppCompatImageView)findChildView(ViewIds.schedule_box_icon)).setImageResource(icon);
    }

    /**
     * Enabled shows the icon fully opaque on the increments background; disabled dims it to 0.2 on
     * the plain box background.
     */
    public final void setEnable(boolean enable) {
        this.enable = enable;
        if (enable) {
            findChildView(ViewIds.schedule_box_icon).setAlpha(1.0f);
            ((ConstraintLayout)findChildView(ViewIds.schedule_box_card)).setBackgroundResource(R.drawable.schedule_box_increments_background);
        } else {
            findChildView(ViewIds.schedule_box_icon).setAlpha(0.2f);
            ((ConstraintLayout)findChildView(ViewIds.schedule_box_card)).setBackgroundResource(R.drawable.schedule_box_background);
        }
    }

    public final boolean getIncrease() {
        return this.increase;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final void setIncrease(boolean increase) {
        this.increase = increase;
    }

    /**
     * Takes a Function1 rather than a View.OnClickListener, so it overloads the View method and
     * only sets the function the card calls; the view's own click listener is untouched.
     */
    public final void setOnClickListener(Function1<? super Unit, Unit> listener) {
        clickListener = listener;
    }

    public void setBaseHeight(boolean baseHeight) {
        this.baseHeight = baseHeight;
    }

    public void setClickableItem(boolean clickableItem) {
        this.clickableItem = clickableItem;
    }

    /**
     * Both flags default to false here, while the base class returns true.
     */
    @Override
    public boolean isBaseHeight() {
        return baseHeight;
    }

    @Override
    public boolean isClickableItem() {
        return clickableItem;
    }

    /**
     * Reads the dimension on each call; the base constructor calls this before this class's fields
     * are initialized, when a field would still hold 0.
     */
    @Override
    public int getDeclaredHeight() {
        return (int) getResources().getDimension(R.dimen.schedule_box_button_height);
    }

    private HashMap childViews2;

    @Override
    public View findChildView(int id) {
        // The map is created lazily because the base constructor can call this override through
        // refreshViews before this class's fields are initialized.
        if (childViews2 == null) {
            childViews2 = new HashMap();
        }
        View view = (View)childViews2.get(id);
        if (view == null) {
            view = findViewById(id);
            childViews2.put(id, view);
        }
        return view;
    }
}
