/*
 * Dagger factory for RefreshContents: each get asks the provider for a WeedProxy and builds a new
 * RefreshContents around it, and provide does the same for a WeedProxy passed in directly.
 */
package app.location.platform;

import app.weed.WeedProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeedProviderFactory implements Factory<RefreshContents> {
    private final Provider<WeedProxy> weedProvider;

    public WeedProviderFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static WeedProviderFactory create(Provider<WeedProxy> weedProvider) {
        return new WeedProviderFactory(weedProvider);
    }

    public static RefreshContents provide(WeedProxy weed) {
        return new RefreshContents(weed);
    }

    @Override
    public RefreshContents get() {
        return provide(weedProvider.get());
    }
}
