/*
 * Zero-argument function used as a lazy initializer: each invoke returns the default
 * SharedPreferences for the held context, and SharedPrefsCache wraps it in a lazy value so the
 * lookup waits until first use.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final Context context;

    PrefsInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final SharedPreferences invoke() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
