/*
 * Holds one permission group: the manifest permission strings requested together, plus the
 * resource ids for the title string, image drawable and body string of its rationale sheet.
 */
package com.dorviria.landroid.common.permissions;

import java.util.List;

public final class PermissionDialogSpec {
    private final int bodyRes;
    private final int imageRes;
    private final List<String> manifestPermissions;
    private final int titleRes;

    /**
     * Argument order is title, image, body, which differs from the field order. The list is stored
     * as passed.
     */
    public PermissionDialogSpec(List<String> manifestPermission, int titleRes, int imageRes, int bodyRes) {
        this.manifestPermissions = manifestPermission;
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.bodyRes = bodyRes;
    }

    public final List<String> getManifestPermissions() {
        return this.manifestPermissions;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final int getBodyRes() {
        return this.bodyRes;
    }

}
