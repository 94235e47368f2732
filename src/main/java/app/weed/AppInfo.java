/*
 * Immutable value record describing the running application: version name and code, application id
 * and a uuid string. equals, hashCode and toString cover all four fields, so two instances with
 * the same values are interchangeable as map keys or in comparisons.
 */
package app.weed;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    private final String versionName;
    private final int versionCode;
    private final String applicationId;
    private final String uuid;

    /**
     * versionName, applicationId and uuid must be non-null; versionCode takes any int.
     */
    public AppInfo(String versionName, int versionCode, String applicationId, String uuid) {
        Intrinsics.checkParameterIsNotNull(versionName, "versionName");
        Intrinsics.checkParameterIsNotNull(applicationId, "applicationId");
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.applicationId = applicationId;
        this.uuid = uuid;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) other;
                // Equal only when the other object is an AppInfo that matches on all four fields;
                // versionCode is compared as an int.
                if (Intrinsics.areEqual(this.versionName, appInfo.versionName)
                        && this.versionCode == appInfo.versionCode
                        && Intrinsics.areEqual(this.applicationId, appInfo.applicationId)
                        && Intrinsics.areEqual(this.uuid, appInfo.uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31 and adds versionCode as its
        // raw value, covering the same fields that equals checks.
        int result = ((this.versionName != null ? this.versionName.hashCode() : 0) * 31 + this.versionCode) * 31;
        result = (result + (this.applicationId != null ? this.applicationId.hashCode() : 0)) * 31;
        return result + (this.uuid != null ? this.uuid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppInfo(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", applicationId="
                + this.applicationId + ", uuid=" + this.uuid + ")";
    }
}
