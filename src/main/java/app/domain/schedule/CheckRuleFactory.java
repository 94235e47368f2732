/*
 * Dagger factory that supplies a new UpdateAutoSchedule on every get, built around the WeedProxy
 * its injected provider returns at that moment.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class CheckRuleFactory implements Factory<UpdateAutoSchedule> {
    private final Provider<WeedProxy> weedProvider;

    public CheckRuleFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static CheckRuleFactory create(Provider<WeedProxy> weedProvider) {
        return new CheckRuleFactory(weedProvider);
    }

    public static UpdateAutoSchedule newInstance(WeedProxy weedProxy) {
        return new UpdateAutoSchedule(weedProxy);
    }

    @Override // javax.inject.Provider
    public UpdateAutoSchedule get() {
        // The provider is asked again on each call, so whether instances share one proxy depends
        // on how that provider is scoped.
        return newInstance(this.weedProvider.get());
    }
}
