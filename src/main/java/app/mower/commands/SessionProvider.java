/*
 * Dagger factory for SendMowerHome: get fetches a WeedProxy from the provider and newInstance
 * builds the command around it.
 */
package app.mower.commands;

import app.weed.WeedProxy;

public final class SessionProvider implements dagger.internal.Factory<SendMowerHome> {
    private final javax.inject.Provider<WeedProxy> provider;

    public SessionProvider(javax.inject.Provider<WeedProxy> provider) {
        this.provider = provider;
    }

    public static SessionProvider create(javax.inject.Provider<WeedProxy> param) {
        return new SessionProvider(param);
    }

    public static SendMowerHome newInstance(WeedProxy weedProxy) {
        return new SendMowerHome(weedProxy);
    }

    @Override
    public SendMowerHome get() {
        // Every call constructs a fresh SendMowerHome from a fresh provider lookup, so no instance
        // is shared between callers.
        return newInstance(this.provider.get());
    }
}
