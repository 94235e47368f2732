/*
 * Persists one flag, whether the camera permission was denied, as the string "true" under a single
 * key in the injected SharedPrefsCache. markCameraDenied writes the key, while clearCameraDenial
 * and resetCameraDenial remove it. isCameraDenied turns the stored text back into a Boolean. The
 * three methods that take a permission accept only the exact camera permission string and throw
 * IllegalStateException for anything else.
 */
package com.dorviria.landroid.common.permissions;

import app.storage.SharedPrefsCache;
import app.mower.storage.Storage;

public final class CameraDenialStore {
    private final SharedPrefsCache sharedPreferencesStorage;

    public CameraDenialStore(SharedPrefsCache sharedPreferencesStorage) {
        this.sharedPreferencesStorage = sharedPreferencesStorage;
    }


    /**
     * Removes the same key as clearCameraDenial, but takes no permission argument and returns
     * nothing.
     */
    public final void resetCameraDenial() {
        sharedPreferencesStorage.remove("camera_permission_was_denied");
    }

    public final Boolean isCameraDenied(String permission) {
        // Only the camera permission is tracked
        if (permission.hashCode() != 463403621 || !permission.equals("android.permission.CAMERA")) {
            throw new IllegalStateException(("unexpected permission " + permission).toString());
        }
        String stringDefault = sharedPreferencesStorage.getString("camera_permission_was_denied");
        // Returns null when the key was never written or has been removed, so callers can tell an
        // absent flag apart from false. Boolean.valueOf gives TRUE only for "true" (any case), so
        // any other stored text reads as FALSE.
        return stringDefault != null ? Boolean.valueOf(stringDefault) : null;
    }

    public final Storage markCameraDenied(String permission) {
        if (permission.hashCode() != 463403621 || !permission.equals("android.permission.CAMERA")) {
            throw new IllegalStateException(("unexpected permission " + permission).toString());
        }
        SharedPrefsCache prefsCache = this.sharedPreferencesStorage;
        prefsCache.put("camera_permission_was_denied", String.valueOf(true));
        // Returns the cache it just wrote to, typed as Storage.
        return prefsCache;
    }

    public final Storage clearCameraDenial(String permission) {
        if (permission.hashCode() != 463403621 || !permission.equals("android.permission.CAMERA")) {
            throw new IllegalStateException(("unexpected permission " + permission).toString());
        }
        SharedPrefsCache prefsCache = this.sharedPreferencesStorage;
        prefsCache.remove("camera_permission_was_denied");
        return prefsCache;
    }

}
