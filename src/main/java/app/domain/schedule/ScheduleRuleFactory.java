/*
 * Dagger factory for DisablePartyMode: each get builds a new DisablePartyMode from the WeedProxy
 * currently supplied by weedProvider.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ScheduleRuleFactory implements Factory<DisablePartyMode> {
    /**
     * Held as a Provider so the proxy is looked up per get rather than fixed when this factory is
     * created.
     */
    private final Provider<WeedProxy> weedProvider;

    public ScheduleRuleFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ScheduleRuleFactory create(Provider<WeedProxy> weedProvider) {
        return new ScheduleRuleFactory(weedProvider);
    }

    public static DisablePartyMode newInstance(WeedProxy weedProxy) {
        return new DisablePartyMode(weedProxy);
    }

    @Override // javax.inject.Provider
    public DisablePartyMode get() {
        return newInstance(this.weedProvider.get());
    }
}
