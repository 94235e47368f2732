/*
 * Dagger factory for PingMower: get pulls a WeedProxy from the injected provider and hands it to
 * newInstance, which constructs the command.
 */
package app.mower.commands;

import app.weed.WeedProxy;

public final class ConfigProvider implements dagger.internal.Factory<PingMower> {
    private final javax.inject.Provider<WeedProxy> provider;

    public ConfigProvider(javax.inject.Provider<WeedProxy> provider) {
        this.provider = provider;
    }

    public static ConfigProvider create(javax.inject.Provider<WeedProxy> paramLazy) {
        return new ConfigProvider(paramLazy);
    }

    public static PingMower newInstance(WeedProxy weedProxy) {
        return new PingMower(weedProxy);
    }

    @Override
    public PingMower get() {
        // Each call builds a new PingMower and asks the provider again, rather than reusing an
        // earlier WeedProxy.
        return newInstance(this.provider.get());
    }
}
