/*
 * Adapts a Dexter multi-permission check to two callbacks. When the report arrives, allGranted
 * runs if every requested permission was granted, and denied runs otherwise. A rationale prompt is
 * answered by continuing the request at once.
 */
package com.dorviria.landroid.common.permissions;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class GrantedOrDeniedListener implements MultiplePermissionsListener {
    private final Function0<Unit> allGranted;
    private final Function0<Unit> denied;

    GrantedOrDeniedListener(List permissions, Function0<Unit> allGranted, Function0<Unit> denied) {
        this.allGranted = allGranted;
        this.denied = denied;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A null report runs neither callback.
        if (multiplePermissionsReport != null) {
            Function0<Unit> aVar = multiplePermissionsReport.areAllPermissionsGranted() ? allGranted : denied;
            aVar.invoke();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        if (token != null) {
            // Continuing lets the system prompt appear directly. The in-app explanation is the
            // sheet that PermissionDialogManager shows before it starts this check.
            token.continuePermissionRequest();
        }
    }
}
