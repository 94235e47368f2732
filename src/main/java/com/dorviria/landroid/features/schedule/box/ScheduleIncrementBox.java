/*
 * Extends the schedule box with an increment layout that has an info button for a bottom-sheet
 * dialog. showInfoDialog builds a new MaterialDialog for a given layout, dismissing any earlier
 * one, then styles its window and passes it to the caller's callback. The dialog is not shown
 * there; the info button shows it when clicked. Until showInfoDialog has run, clicks on the info
 * button do nothing.
 */
package com.dorviria.landroid.features.schedule.box;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;

import com.dorviria.landroid.ViewIds;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public class ScheduleIncrementBox extends ScheduleBox {

    private boolean clickableItem;

    public ScheduleIncrementBox(Context context) {
        this(context, null, 0);
    }

    public ScheduleIncrementBox(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public ScheduleIncrementBox(Context context, AttributeSet set, int defStyleAttr) {
        // The listener reads infoDialog when clicked, so it shows whichever dialog showInfoDialog
        // built last.
        super(context, set, defStyleAttr, R.layout.schedule_increment_box);
        ((AppCompatImageView)findChildView(ViewIds.info_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (infoDialog != null) {
                    infoDialog.show();
                }
            }
        });
    }

    private Integer infoLayoutId;

    /**
     * A non-null id makes the info button visible; null hides it with GONE through a local
     * Function0 that is created and invoked at once.
     */
    private final void setInfoLayoutId(Integer value) {
        this.infoLayoutId = value;
        if (this.infoLayoutId != null) {
             ((AppCompatImageView)findChildView(ViewIds.info_btn)).setVisibility(View.VISIBLE);
        } else {
            class HideInfoButton extends Lambda implements kotlin.jvm.functions.Function0 {
                HideInfoButton() {
                    super(0);
                }

                public final void hideButton() {
                    ((AppCompatImageView)findChildView(ViewIds.info_btn)).setVisibility(View.GONE);
                }

                @Override
                public Object invoke() {
                    this.hideButton();
                    return Unit.INSTANCE;
                }
            }
            HideInfoButton hideInfoButton = new HideInfoButton();
            hideInfoButton.invoke();
        }
    }

    private MaterialDialog infoDialog;

    public void setClickableItem(boolean clickableItem) {
        this.clickableItem = clickableItem;
    }

    /**
     * Defaults to false; isBaseHeight and getDeclaredHeight are not overridden, so the base values
     * apply.
     */
    @Override
    public boolean isClickableItem() {
        return clickableItem;
    }

    public final void showInfoDialog(int resId, Function1<? super MaterialDialog, Unit> then) {
        Integer layoutId = resId;
        this.setInfoLayoutId(layoutId);
        // The earlier dialog is dismissed before it is replaced, so one built by a previous call
        // does not stay on screen.
        if (this.infoDialog != null) {
            this.infoDialog.dismiss();
        }
        ImageView infoButton = (AppCompatImageView) findChildView(ViewIds.info_btn);
        infoButton.setVisibility(View.VISIBLE);
        Context context = this.getContext();
        // WRAP_CONTENT sizes the bottom sheet to its content.
        BottomSheet bottomSheetConfig = new BottomSheet(LayoutMode.WRAP_CONTENT);
        this.infoDialog = new MaterialDialog(context, bottomSheetConfig);
        f.a.a.q.a.b(this.infoDialog, layoutId, null, false, false, false, false, 62, null);
        this.infoDialog.cornerRadius(null, R.dimen.info_dialog_radius);
        // The window can be null, so both window changes are guarded. A zero dim amount leaves the
        // screen behind undimmed, and a ColorDrawable of 0 makes the window background fully
        // transparent.
        Window window = this.infoDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.0F);
        }
        Window feedWindow = this.infoDialog.getWindow();
        if (feedWindow != null) {
            Drawable transparentDrawable = new ColorDrawable(0);
            feedWindow.setBackgroundDrawable(transparentDrawable);
        }
        // The callback runs last, so the caller receives the dialog with all styling already
        // applied.
        then.invoke(this.infoDialog);
    }

    private HashMap childViews3;

    @Override
    public View findChildView(int id) {
        // Lazy creation lets base-class calls made during construction use this cache before this
        // class's fields are initialized.
        if (childViews3 == null) {
            childViews3 = new HashMap();
        }
        View view = (View)childViews3.get(id);
        if (view == null) {
            view = findViewById(id);
            childViews3.put(id, view);
        }
        return view;
    }
}
