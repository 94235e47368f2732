/*
 * Builds GetCurrentScheduleMultiSlot for Dagger: get draws a WeedProxy from the held provider and
 * hands it to newInstance for a new object.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class LimitSetFactory implements Factory<GetCurrentScheduleMultiSlot> {
    private final Provider<WeedProxy> weedProvider;

    public LimitSetFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    /**
     * Returns a new factory per call, each keeping the given provider for later get calls.
     */
    public static LimitSetFactory create(Provider<WeedProxy> weedProvider) {
        return new LimitSetFactory(weedProvider);
    }

    public static GetCurrentScheduleMultiSlot newInstance(WeedProxy weedProxy) {
        return new GetCurrentScheduleMultiSlot(weedProxy);
    }

    @Override // javax.inject.Provider
    public GetCurrentScheduleMultiSlot get() {
        return newInstance(this.weedProvider.get());
    }
}
