/*
 * Injection factory that builds an Authenticator from a WeedProxy. get() asks the provider for a
 * proxy on every call and hands it to newInstance, so each call returns a new Authenticator;
 * create only wraps the provider.
 */
package app.weed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AppStateFactory implements Factory<Authenticator> {

    private final Provider<WeedProxy> weedProxy;

    public AppStateFactory(
        @NotNull Provider<WeedProxy> weedProxy
    ) {
        this.weedProxy = weedProxy;
    }

    @NotNull
    @Override
    public Authenticator get() {
        return newInstance(weedProxy.get());
    }

    @NotNull
    public static AppStateFactory create(@NotNull Provider<WeedProxy> weedProxy) {
        return new AppStateFactory(weedProxy);
    }

    @NotNull
    public static Authenticator newInstance(@NotNull WeedProxy weedProxy) {
        return new Authenticator(weedProxy);
    }
}
