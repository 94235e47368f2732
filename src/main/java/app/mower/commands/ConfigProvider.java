package app.mower.commands;

import app.weed.WeedProxy;

/**
 * Builds a PingMower for the injected WeedProxy provider.
 */
public final class ConfigProvider implements dagger.internal.Factory<PingMower> {
    private final i.a.a<WeedProxy> provider;

    public ConfigProvider(i.a.a<WeedProxy> provider) {
        this.provider = provider;
    }

    public static ConfigProvider create(i.a.a<WeedProxy> paramLazy) {
        return new ConfigProvider(paramLazy);
    }

    public static PingMower newInstance(WeedProxy weedProxy) {
        return new PingMower(weedProxy);
    }

    /**
     * Fetches the proxy on every call and returns a new PingMower each time, so nothing is cached.
     */
    @Override
    public PingMower get() {
        return newInstance(this.provider.get());
    }
}
