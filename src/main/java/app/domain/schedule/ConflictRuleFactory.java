/*
 * Dagger factory for UpdateMowerOneTimeScheduler: each get pulls a WeedProxy from the held
 * provider and passes it to newInstance, which constructs a fresh object.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ConflictRuleFactory implements Factory<UpdateMowerOneTimeScheduler> {
    private final Provider<WeedProxy> weedProvider;

    public ConflictRuleFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ConflictRuleFactory create(Provider<WeedProxy> weedProvider) {
        return new ConflictRuleFactory(weedProvider);
    }

    /**
     * Static so callers already holding a WeedProxy can build the use case without a factory
     * instance.
     */
    public static UpdateMowerOneTimeScheduler newInstance(WeedProxy weedProxy) {
        return new UpdateMowerOneTimeScheduler(weedProxy);
    }

    @Override // javax.inject.Provider
    public UpdateMowerOneTimeScheduler get() {
        return newInstance(this.weedProvider.get());
    }
}
