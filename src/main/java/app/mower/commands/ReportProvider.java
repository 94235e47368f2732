/*
 * Dagger factory for StartMower: get asks the injected provider for a WeedProxy, and newInstance
 * wraps it in a new command object.
 */
package app.mower.commands;

import app.weed.WeedProxy;

public final class ReportProvider implements dagger.internal.Factory<StartMower> {
    private final javax.inject.Provider<WeedProxy> provider;

    public ReportProvider(javax.inject.Provider<WeedProxy> provider) {
        this.provider = provider;
    }

    public static ReportProvider create(javax.inject.Provider<WeedProxy> param) {
        return new ReportProvider(param);
    }

    public static StartMower newInstance(WeedProxy weedProxy) {
        return new StartMower(weedProxy);
    }

    @Override
    public StartMower get() {
        // Nothing is cached here, so two calls give two distinct StartMower objects, each built
        // from its own provider lookup.
        return newInstance(this.provider.get());
    }
}
