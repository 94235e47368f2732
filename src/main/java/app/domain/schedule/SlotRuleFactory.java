/*
 * Dagger factory for UpdateAutoScheduleExclusions that builds a new instance on each get from the
 * WeedProxy its provider returns.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class SlotRuleFactory implements Factory<UpdateAutoScheduleExclusions> {
    private final Provider<WeedProxy> weedProvider;

    public SlotRuleFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static SlotRuleFactory create(Provider<WeedProxy> weedProvider) {
        return new SlotRuleFactory(weedProvider);
    }

    /**
     * Static constructor path also used by get, so both ways of building the use case pass the
     * proxy identically.
     */
    public static UpdateAutoScheduleExclusions newInstance(WeedProxy weedProxy) {
        return new UpdateAutoScheduleExclusions(weedProxy);
    }

    @Override // javax.inject.Provider
    public UpdateAutoScheduleExclusions get() {
        return newInstance(this.weedProvider.get());
    }
}
