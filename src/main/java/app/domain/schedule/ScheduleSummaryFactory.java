/*
 * Dagger factory that creates a new ValidateScheduleSlot on every get, passing in the WeedProxy
 * fetched from its stored provider.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ScheduleSummaryFactory implements Factory<ValidateScheduleSlot> {
    private final Provider<WeedProxy> weedProvider;

    public ScheduleSummaryFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ScheduleSummaryFactory create(Provider<WeedProxy> weedProvider) {
        return new ScheduleSummaryFactory(weedProvider);
    }

    public static ValidateScheduleSlot newInstance(WeedProxy weedProxy) {
        return new ValidateScheduleSlot(weedProxy);
    }

    @Override // javax.inject.Provider
    public ValidateScheduleSlot get() {
        // Fetching the proxy inside get means each ValidateScheduleSlot receives whatever instance
        // the provider's scope hands out at that time.
        return newInstance(this.weedProvider.get());
    }
}
