/*
 * Dagger factory producing GetAutoScheduleExclusions: every get obtains a WeedProxy from the held
 * provider and constructs a fresh object around it.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class SlotSetFactory implements Factory<GetAutoScheduleExclusions> {
    private final Provider<WeedProxy> weedProvider;

    public SlotSetFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static SlotSetFactory create(Provider<WeedProxy> weedProvider) {
        return new SlotSetFactory(weedProvider);
    }

    public static GetAutoScheduleExclusions newInstance(WeedProxy weedProxy) {
        return new GetAutoScheduleExclusions(weedProxy);
    }

    @Override // javax.inject.Provider
    public GetAutoScheduleExclusions get() {
        // No instance is reused between calls; sharing of the proxy itself depends on the
        // provider's scope.
        return newInstance(this.weedProvider.get());
    }
}
