/*
 * Injection factory that builds a StopDemoMode from a WeedProxy. get() pulls a proxy from the
 * provider on every call and passes it to newInstance, so each call yields a new instance; create
 * only wraps the provider.
 */
package app.weed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class ProxyDependentFactory implements Factory<StopDemoMode> {

    private final Provider<WeedProxy> weedProxy;

    public ProxyDependentFactory(
            @NotNull Provider<WeedProxy> weedProxy
    ) {
        this.weedProxy = weedProxy;
    }

    @NotNull
    @Override
    public StopDemoMode get() {
        return newInstance(weedProxy.get());
    }

    @NotNull
    public static ProxyDependentFactory create(@NotNull Provider<WeedProxy> weedProxy) {
        return new ProxyDependentFactory(weedProxy);
    }

    @NotNull
    public static StopDemoMode newInstance(@NotNull WeedProxy weedProxy) {
        return new StopDemoMode(weedProxy);
    }
}
