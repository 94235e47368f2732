package com.dorviria.landroid.di;

import android.content.Context;

/**
 * Holds the application Context that the component hands to everything built on it.
 */
public final class AppContextModule {
    private final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }
}
