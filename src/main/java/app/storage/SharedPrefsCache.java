/*
 * Implements Storage over the default SharedPreferences. The preferences and one shared editor are
 * created lazily on first use, and every put, remove and clear writes through that editor and then
 * calls apply. getString first runs the legacy token migration, so a read may write config.token
 * and delete the old keys before it returns.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import api.auth.refresh.Token;
import app.config.enums.EnumArraysKt;
import app.mower.storage.Storage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsCache implements Storage {
    private final Lazy prefs;
    private final Lazy editor;

    public SharedPrefsCache(Context context) {
        prefs = LazyKt.lazy(new PrefsInitializer(context));
        final class EditorInitializer extends Lambda<SharedPreferences.Editor> implements Function0<SharedPreferences.Editor> {
            EditorInitializer() {
                super(0);
            }

            @Override
            public final SharedPreferences.Editor invoke() {
                return SharedPrefsCache.prefsOf(SharedPrefsCache.this).edit();
            }
        }
        editor = LazyKt.lazy(new EditorInitializer());
    }

    /**
     * Static accessor that lets the local EditorInitializer reach the private lazy preferences.
     */
    public static final SharedPreferences prefsOf(SharedPrefsCache cache) {
        return cache.getPrefs();
    }

    private final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    // Moves a token stored under the old separate keys into the serialized "config.token" entry.
    private final void migrateLegacyToken() {
        // The check keys on the token value alone; once the three legacy keys are removed it finds
        // nothing, so later calls do no work. An expiry missing from storage becomes 0.
        if (getPrefs().contains("api_token_shared_pref")) {
            long expiry = getPrefs().getLong("shared_pref_token_expiry_index", 0L);
            String tokenValue = getPrefs().getString("api_token_shared_pref", null);
            String refreshToken = getPrefs().getString("shared_pref_refresh_token_index", null);
            // If either string is missing, nothing is written, but the legacy keys are still
            // removed.
            if (tokenValue != null && refreshToken != null) {
                put("config.token",
                        new k.a.e0.a(EnumArraysKt.getDefaultOptions(), null, 2, null)
                        .d(Token.Companion.serializer(), new Token("Bearer", expiry, tokenValue, refreshToken)));
            }
            remove("api_token_shared_pref");
            remove("shared_pref_refresh_token_index");
            remove("shared_pref_token_expiry_index");
        }
    }

    @Override
    public Storage clear() {
        getEditor().clear();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getString already sees the change.
        getEditor().apply();
        return this;
    }

    @Override
    public Storage remove(String key) {
        getEditor().remove(key);
        getEditor().apply();
        return this;
    }

    @Override
    public String getString(String key, String defaultValue) {
        migrateLegacyToken();
        return getPrefs().getString(key, defaultValue);
    }

    @Override
    public Storage put(String key, String value) {
        getEditor().putString(key, value);
        getEditor().apply();
        return this;
    }
}
