/*
 * Supplies GetCurrentAutoSchedule to Dagger: every get constructs a new instance around the
 * WeedProxy the provider currently returns.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class GroupFactory implements Factory<GetCurrentAutoSchedule> {
    private final Provider<WeedProxy> weedProvider;

    public GroupFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static GroupFactory create(Provider<WeedProxy> weedProvider) {
        return new GroupFactory(weedProvider);
    }

    public static GetCurrentAutoSchedule newInstance(WeedProxy weedProxy) {
        return new GetCurrentAutoSchedule(weedProxy);
    }

    @Override // javax.inject.Provider
    public GetCurrentAutoSchedule get() {
        // No caching here; repeated get calls yield distinct GetCurrentAutoSchedule objects, and
        // the proxy is fetched anew each time.
        return newInstance(this.weedProvider.get());
    }
}
