/*
 * Dagger factory for PauseMower: get obtains a WeedProxy from the stored provider and passes it to
 * the static newInstance, which constructs the command.
 */
package app.mower.commands;

import app.weed.WeedProxy;

public final class ModelProvider implements dagger.internal.Factory<PauseMower> {
    private final javax.inject.Provider<WeedProxy> provider;

    public ModelProvider(javax.inject.Provider<WeedProxy> provider) {
        this.provider = provider;
    }

    public static ModelProvider create(javax.inject.Provider<WeedProxy> param) {
        return new ModelProvider(param);
    }

    public static PauseMower newInstance(WeedProxy weedProxy) {
        return new PauseMower(weedProxy);
    }

    @Override
    public PauseMower get() {
        // A new PauseMower comes back on every call, built around whatever WeedProxy the provider
        // returns at that moment.
        return newInstance(this.provider.get());
    }
}
