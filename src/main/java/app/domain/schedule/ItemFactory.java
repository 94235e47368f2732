/*
 * Dagger factory creating GetCurrentSchedule objects, one per get, each given the WeedProxy
 * obtained from weedProvider at that call.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ItemFactory implements Factory<GetCurrentSchedule> {
    private final Provider<WeedProxy> weedProvider;

    public ItemFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ItemFactory create(Provider<WeedProxy> weedProvider) {
        return new ItemFactory(weedProvider);
    }

    /**
     * Static builder shared by get, so constructing directly and through the factory produce the
     * same wiring.
     */
    public static GetCurrentSchedule newInstance(WeedProxy weedProxy) {
        return new GetCurrentSchedule(weedProxy);
    }

    @Override // javax.inject.Provider
    public GetCurrentSchedule get() {
        return newInstance(this.weedProvider.get());
    }
}
