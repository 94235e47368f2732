/*
 * Dagger factory yielding a new GetCurrentScheduleAvailableSlot per get call, wired to whatever
 * WeedProxy the stored provider supplies.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ExclusionFactory implements Factory<GetCurrentScheduleAvailableSlot> {
    /**
     * Kept as a Provider rather than a WeedProxy so the proxy is fetched at each get, not when the
     * factory is built.
     */
    private final Provider<WeedProxy> weedProvider;

    public ExclusionFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ExclusionFactory create(Provider<WeedProxy> weedProvider) {
        return new ExclusionFactory(weedProvider);
    }

    public static GetCurrentScheduleAvailableSlot newInstance(WeedProxy weedProxy) {
        return new GetCurrentScheduleAvailableSlot(weedProxy);
    }

    @Override // javax.inject.Provider
    public GetCurrentScheduleAvailableSlot get() {
        return newInstance(this.weedProvider.get());
    }
}
