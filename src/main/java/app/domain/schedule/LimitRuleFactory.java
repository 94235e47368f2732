/*
 * Dagger factory for ValidateAutoScheduleExclusionSlot that defers fetching the WeedProxy until
 * get, then constructs a new validator with it.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class LimitRuleFactory implements Factory<ValidateAutoScheduleExclusionSlot> {
    private final Provider<WeedProxy> weedProvider;

    public LimitRuleFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static LimitRuleFactory create(Provider<WeedProxy> weedProvider) {
        return new LimitRuleFactory(weedProvider);
    }

    public static ValidateAutoScheduleExclusionSlot newInstance(WeedProxy weedProxy) {
        return new ValidateAutoScheduleExclusionSlot(weedProxy);
    }

    @Override // javax.inject.Provider
    public ValidateAutoScheduleExclusionSlot get() {
        // A fresh ValidateAutoScheduleExclusionSlot per call; whether its WeedProxy is shared with
        // other objects is decided by the provider's scope.
        return newInstance(this.weedProvider.get());
    }
}
