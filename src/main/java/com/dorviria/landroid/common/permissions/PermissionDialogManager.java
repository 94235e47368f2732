/*
 * Walks the user through a list of permission groups, one bottom-sheet dialog at a time.
 * showNextDialog rebuilds pendingGroups from the groups that still lack a grant, then either shows
 * the head as a rationale sheet or calls allGrantedHandler once none remain. The sheet's OK button
 * asks the system for that group's permissions through Dexter. A full grant dismisses the sheet
 * and rescans. A denial, or the close or cancel buttons, puts the group back at the head of
 * pendingGroups and hands its permissions to rationaleHandler or deniedHandler, and the sheet is
 * dismissed here only when that handler is missing or returns null. The Activity is held weakly,
 * and each step that needs it throws once it is gone.
 */
package com.dorviria.landroid.common.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.BottomSheetExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PermissionDialogManager {
    /**
     * Run by showNextDialog when the scan finds no group left to present.
     */
    private final Function0<Unit> allGrantedHandler;
    /**
     * Weak, so the manager does not keep the Activity alive. Each use re-reads it and throws if it
     * has been collected.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Most recent dialog built by showRationaleDialog, replaced by each new sheet. dismissDialog
     * closes it.
     */
    private MaterialDialog dialog;
    /**
     * Receives a group's permissions after the system request for that group is denied.
     */
    private final Function1<? super List<String>, Unit> rationaleHandler;
    /**
     * Receives a group's permissions when the user closes or cancels that group's sheet.
     */
    private final Function1<? super List<String>, Unit> deniedHandler;
    /**
     * Every group given to the builder, in order. collectDeniedGroups scans all of them on each
     * pass.
     */
    private final List<PermissionDialogSpec> permissionGroups;
    /**
     * Sheet behind the current dialog. It is locked when the dialog shows and unlocked by
     * dismissDialog.
     */
    private BottomSheet bottomSheet;
    /**
     * Groups still to present, with index 0 next. It is cleared and refilled on each
     * showNextDialog.
     */
    private final List<PermissionDialogSpec> pendingGroups;

    private PermissionDialogManager(List<PermissionDialogSpec> permissionGroups, Function0<Unit> allGrantedHandler, WeakReference<Activity> activityRef, Function1<? super List<String>, Unit> rationaleHandler, Function1<? super List<String>, Unit> deniedHandler) {
        this.permissionGroups = permissionGroups;
        this.allGrantedHandler = allGrantedHandler;
        this.activityRef = activityRef;
        this.rationaleHandler = rationaleHandler;
        this.deniedHandler = deniedHandler;
        this.pendingGroups = new ArrayList<>();
    }

    /**
     * Runs a Dexter check for the given permissions against the live Activity. The outcome arrives
     * later through exactly one of the two callbacks.
     */
    private final void askPermissions(List<String> permissions, Function0<Unit> allGranted, Function0<Unit> denied) {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            // GrantedOrDeniedListener runs allGranted only if every permission in the list was
            // granted. Any denial runs denied.
            Dexter.withContext(activity).withPermissions(permissions).withListener(new GrantedOrDeniedListener(permissions, allGranted, denied)).check();
        } else {
            // Reached only when the Activity has been collected. The shared thrower raises
            // IllegalStateException about asking a permission.
            RequestNullContextThrower.INSTANCE.invoke();
            throw null;
        }
    }

    /**
     * Handles the close and cancel buttons. The group is inserted at index 0 so it stays first,
     * and deniedHandler gets its permissions. The next showNextDialog still rebuilds the queue
     * from scratch.
     */
    private final void enqueueGroup(PermissionDialogSpec PDS) {
        this.pendingGroups.add(0, PDS);
        Function1<? super List<String>, Unit> handler = this.deniedHandler;
        // Without a handler the dialog is simply closed
        if (handler == null || handler.invoke(PDS.getManifestPermissions()) == null) {

            dismissDialog();
        }
    }

    /**
     * Only appends, in permissionGroups order, so callers must clear pendingGroups first. A group
     * counts as missing as a whole. Example: for a group of camera and location where only camera
     * is granted, the collection holds location, the group is queued, and OK later requests both
     * permissions again.
     */
    private final void collectDeniedGroups() {
        // Queue every group that still has at least one permission not granted
        for (PermissionDialogSpec PDS : this.permissionGroups) {
            Iterable<String> manifestPermissions = PDS.getManifestPermissions();
            Collection<String> collection = new ArrayList<>();
            for (String perm : manifestPermissions) {
                // The Activity is re-read for every permission. If it has been collected mid-scan,
                // a NullPointerException is thrown.
                Context context = this.activityRef.get();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (ContextCompat.checkSelfPermission(context, perm) != 0) {
                    collection.add(perm);
                }
            }
            if (!collection.isEmpty()) {
                this.pendingGroups.add(PDS);
            }
        }
    }

    /**
     * Builds and shows the sheet for one group. The title, image and body come from the spec's
     * resource ids, OK starts the system request, and close or cancel queue the group back. The
     * Activity must be alive, or IllegalStateException is thrown.
     */
    private final void showRationaleDialog(PermissionDialogSpec PDS) {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            throw new IllegalStateException("trying to present a modal with null context".toString());
        }
        LayoutInflater inflac = LayoutInflater.from(activity);
        View view = inflac.inflate(it.positec.landroid.R.layout.permission_dialog, null);
        TextView titleTextView = view.findViewById(ViewIds.title);
        titleTextView.setText(activity.getString(PDS.getTitleRes()));
        ((AppCompatImageView) view.findViewById(ViewIds.image)).setImageResource(PDS.getImageRes());
        TextView bodyTextView = view.findViewById(ViewIds.body);
        bodyTextView.setText(activity.getString(PDS.getBodyRes()));
        ((ImageButton) view.findViewById(ViewIds.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View p1) {
                // The close button and cancel_btn both route to enqueueGroup, so they behave the
                // same way.
                PermissionDialogManager.queueGroup(PermissionDialogManager.this, PDS);
            }
        });


        float dimension = activity.getResources().getDimension(it.positec.landroid.R.dimen.info_dialog_radius);

        // Only the top corners are rounded
        GradientDrawable drawable = new GradientDrawable();
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. The four
        // dimension values therefore round the two top corners, and the zeros keep the bottom
        // corners square.
        drawable.setCornerRadii(new float[]{dimension, dimension, dimension, dimension, 0.0f, 0.0f, 0.0f, 0.0f});
        drawable.setColor(ResourcesCompat.getColor(activity.getResources(), it.positec.landroid.R.color.colorAccent, null));
        view.setBackground(drawable);

        // A fresh sheet is created per dialog. The field lets the onShow callback and
        // dismissDialog reach the current one.
        this.bottomSheet = new BottomSheet(LayoutMode.WRAP_CONTENT);

        BottomSheet sheet = this.bottomSheet;
        if (sheet == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MaterialDialog dialog = new MaterialDialog(activity, sheet);
        dialog.cornerRadius(Float.valueOf(dimension), null);
        // With cancelOnTouchOutside(false) as well, neither back press nor an outside tap closes
        // the sheet, so only its buttons lead on.
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, true);


        // Once the dialog shows, its sheet, if one was built, is locked so it cannot be swiped away.
        com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.onShow(dialog, new Function1() {
            @Override
            public Object invoke(Object o) {
                handleDismiss((MaterialDialog) o);
                return Unit.INSTANCE;
            }

            public final void handleDismiss(MaterialDialog it) {
                BottomSheet currentSheet = PermissionDialogManager.getBottomSheet(PermissionDialogManager.this);
                if (currentSheet != null) {
                    BottomSheetExtensions.lock(currentSheet);
                }
            }
        });

        // Stored before show() so that dismissDialog, which the button callbacks call, closes this
        // dialog.
        this.dialog = dialog;
        view = DialogCustomViewExtKt.getCustomView(dialog);
        // The shared listener reports ACTION_DOWN on the sheet's content as handled.
        view.setOnTouchListener(ConsumeTouchListener.INSTANCE);

        MaterialButton mButton = view.findViewById(ViewIds.ok_btn);

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View p1) {
                // Requests the group's permissions. The first callback runs on a full grant, and
                // the second runs on any denial.
                PermissionDialogManager.requestGroup(PermissionDialogManager.this, PDS.getManifestPermissions(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dismissAndShowNext();
                        return Unit.INSTANCE;
                    }

                    public final void dismissAndShowNext() {
                        // Full grant: close this sheet, then rescan, which shows the next missing
                        // group or calls allGrantedHandler.
                        PermissionDialogManager.this.dismissDialog();
                        PermissionDialogManager.showNext(PermissionDialogManager.this);
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        enqueueAndCheck();
                        return Unit.INSTANCE;
                    }

                    public final void enqueueAndCheck() {
                        // Denial: the group goes back to the head of the queue and
                        // rationaleHandler gets its permissions. As in enqueueGroup, the sheet is
                        // dismissed here only when there is no handler or the handler returns
                        // null.
                        PermissionDialogManager.getPendingGroups(PermissionDialogManager.this).add(0, PDS);
                        Function1 handler = PermissionDialogManager.getRationaleHandler(PermissionDialogManager.this);
                        if (handler == null || handler.invoke(PDS.getManifestPermissions()) == null) {
                            PermissionDialogManager.this.dismissDialog();
                        }
                    }
                });
            }
        });
        MaterialButton mBtnCancel = view.findViewById(ViewIds.cancel_btn);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View p1) {
                PermissionDialogManager.queueGroup(PermissionDialogManager.this, PDS);
            }
        });

        Dialog shownDialog = this.dialog;
        if (shownDialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Window window = shownDialog.getWindow();
        if (window != null) {
            // A dim amount of zero leaves the screen behind the sheet undimmed.
            window.setDimAmount(0.0f);
        }

        MaterialDialog dialogToShow = this.dialog;
        if (dialogToShow == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dialogToShow.show();
    }

    /**
     * Rebuilds the queue from the current grant state before choosing, so groups granted elsewhere
     * in the meantime are skipped. Example: with groups A, B and C where only B is missing, the
     * queue becomes [B] and B is removed and shown. After B is granted, the next call finds the
     * queue empty and runs allGrantedHandler.
     */
    private final void showNextDialog() {
        // Needed because collectDeniedGroups only appends. Without clearing, a group that
        // enqueueGroup put back would appear twice.
        this.pendingGroups.clear();
        collectDeniedGroups();
        if (!this.pendingGroups.isEmpty()) {
            showRationaleDialog(this.pendingGroups.remove(0));
            return;
        }
        this.allGrantedHandler.invoke();
    }

    /**
     * Entry point of the flow. With no live Activity, CheckNullContextThrower raises
     * IllegalStateException instead.
     */
    public final void start() {
        if (((Activity) this.activityRef.get()) != null) {
            showNextDialog();
        } else {
            CheckNullContextThrower.INSTANCE.invoke();
            throw null;
        }
    }

    /**
     * Before any sheet is shown both fields are null and nothing happens. The sheet is unlocked
     * before dismiss.
     */
    public final void dismissDialog() {
        BottomSheet sheet = this.bottomSheet;
        if (sheet != null) {
            BottomSheetExtensions.unlock(sheet);
        }

        MaterialDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Collects the manager's settings. build() requires the groups, the allGranted handler and the
     * Activity, while both list handlers are optional and may stay null.
     */
    public final static class Builder {
        private Function0<Unit> allGrantedHandler;
        private Function1<? super List<String>, Unit> rationaleHandler;
        private Function1<? super List<String>, Unit> deniedHandler;
        private List<PermissionDialogSpec> permissionGroups;
        private WeakReference<Activity> activityRef;

        public final Builder setAllGrantedHandler(Function0<Unit> handler) {
            this.allGrantedHandler = handler;
            return this;
        }

        public final Builder setRationaleHandler(Function1<? super List<String>, Unit> handler) {
            this.rationaleHandler = handler;
            return this;
        }


        public final Builder setDeniedHandler(Function1<? super List<String>, Unit> handler) {
            this.deniedHandler = handler;
            return this;
        }

        public final Builder setPermissions(List<PermissionDialogSpec> permissions) {
            this.permissionGroups = permissions;
            return this;
        }

        public final Builder setActivity(Activity activity) {
            // Only a weak reference is kept, so the Activity can still be collected while the
            // manager exists.
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public final PermissionDialogManager build() {
            List<PermissionDialogSpec> list = this.permissionGroups;
            // An empty list passes this check, and the manager then calls allGrantedHandler
            // straight from start().
            if (list == null) {
                throw new IllegalStateException("Please provide at least one permission to grant".toString());
            }
            Function0<Unit> allGranted = this.allGrantedHandler;
            if (allGranted == null) {
                throw new IllegalStateException("Please provide an allGranted handler".toString());
            }
            WeakReference<Activity> weakReference = this.activityRef;
            if (weakReference == null) {
                throw new IllegalStateException("Please provide a window context".toString());
            }
            if (list == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (allGranted == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (weakReference == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return new PermissionDialogManager(list, allGranted, weakReference, this.rationaleHandler, this.deniedHandler);
        }
    }

    /**
     * Static bridges that the anonymous listeners in showRationaleDialog use to reach private
     * members. Each one forwards directly to the instance.
     */
    public static final void showNext(PermissionDialogManager manager) {
        manager.showNextDialog();
    }

    public final static void requestGroup(PermissionDialogManager permissionDialogManager, List manifestPermissions, Function0<Unit> allGranted, Function0<Unit> denied) {
        permissionDialogManager.askPermissions(manifestPermissions, allGranted, denied);
    }

    public final static void queueGroup(PermissionDialogManager permissionDialogManager, PermissionDialogSpec pds) {
        permissionDialogManager.enqueueGroup(pds);
    }

    public final static BottomSheet getBottomSheet(PermissionDialogManager permissionDialogManager) {
        return permissionDialogManager.bottomSheet;
    }

    public final static Function1 getRationaleHandler(PermissionDialogManager permissionDialogManager) {
        return permissionDialogManager.rationaleHandler;
    }

    /**
     * Returns the live queue, and the OK button's denial callback inserts into it directly.
     */
    public final static List getPendingGroups(PermissionDialogManager permissionDialogManager) {
        return permissionDialogManager.pendingGroups;
    }
}
