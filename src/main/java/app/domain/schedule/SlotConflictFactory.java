/*
 * Supplies UpdateMowerScheduleMultiSlot instances to Dagger, one new object per get, each built
 * through newInstance with a WeedProxy taken from weedProvider.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class SlotConflictFactory implements Factory<UpdateMowerScheduleMultiSlot> {
    private final Provider<WeedProxy> weedProvider;

    public SlotConflictFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    /**
     * Each call makes a separate factory; nothing is cached, and the provider is only queried
     * later, inside get.
     */
    public static SlotConflictFactory create(Provider<WeedProxy> weedProvider) {
        return new SlotConflictFactory(weedProvider);
    }

    public static UpdateMowerScheduleMultiSlot newInstance(WeedProxy weedProxy) {
        return new UpdateMowerScheduleMultiSlot(weedProxy);
    }

    @Override // javax.inject.Provider
    public UpdateMowerScheduleMultiSlot get() {
        return newInstance(this.weedProvider.get());
    }
}
