/*
 * Immutable description of the host app: version, build number and bundle identifier, plus an SDK
 * version string fixed in the constructor rather than passed in. Equality, hash and text form
 * cover only the three constructor arguments.
 */
package app.mower;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppInfo {
    @NotNull
    private final String version;
    private final int buildNumber;
    @NotNull
    private final String bundleIdentifier;
    @NotNull
    private final String sdkVersion;

    public final int getBuildNumber() {
        return buildNumber;
    }

    @NotNull
    public final String getBundleIdentifier() {
        return bundleIdentifier;
    }

    public AppInfo(@NotNull String version, int buildNumber, @NotNull String bundleIdentifier) {
        this.version = version;
        this.buildNumber = buildNumber;
        this.bundleIdentifier = bundleIdentifier;
        // Set here and not a parameter, so every instance carries the same value; that is why
        // equals and hashCode can leave it out without losing distinctions.
        this.sdkVersion = "0.16.9";
    }

    @NotNull
    public final String getVersion() {
        return this.version;
    }

    @NotNull
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference returns true at once; otherwise the other object must be an AppInfo
        // matching on all three compared fields.
        if (this != other) {
            if (other instanceof AppInfo) {
                AppInfo that = (AppInfo) other;
                if (Intrinsics.areEqual(this.version, that.version) && this.buildNumber == that.buildNumber && Intrinsics.areEqual(this.bundleIdentifier, that.bundleIdentifier)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "AppInfo(version=" + this.version + ", buildNumber=" + this.buildNumber + ", bundleIdentifier=" + this.bundleIdentifier + ")";
    }

    @Override
    public int hashCode() {
        String field = this.version;
        // Combines fields with multiplier 31: for a version hash of 10, build 3 and bundle hash 5,
        // the result is (10*31+3)*31+5 = 9708. The null checks only ever yield 0 if a null slipped
        // past the annotations.
        int result = field != null ? field.hashCode() : 0;
        field = this.bundleIdentifier;
        return ((result * 31 + this.buildNumber) * 31 + (field != null ? field.hashCode() : 0));
    }
}
