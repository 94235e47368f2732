package app.mower.commands;

import app.weed.WeedProxy;

/**
 * Builds a PauseMower for the injected WeedProxy provider.
 */
public final class ModelProvider implements dagger.internal.Factory<PauseMower> {
    private final i.a.a<WeedProxy> provider;

    public ModelProvider(i.a.a<WeedProxy> provider) {
        this.provider = provider;
    }

    public static ModelProvider create(i.a.a<WeedProxy> param) {
        return new ModelProvider(param);
    }

    public static PauseMower newInstance(WeedProxy weedProxy) {
        return new PauseMower(weedProxy);
    }

    /**
     * Fetches the proxy on every call and returns a new PauseMower each time, so nothing is
     * cached.
     */
    @Override
    public PauseMower get() {
        return newInstance(this.provider.get());
    }
}
