/*
 * Dagger factory producing a new GetMowerOneTimeScheduler whenever get runs, constructed with the
 * WeedProxy that weedProvider returns then.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ReportFactory implements Factory<GetMowerOneTimeScheduler> {
    private final Provider<WeedProxy> weedProvider;

    public ReportFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ReportFactory create(Provider<WeedProxy> weedProvider) {
        return new ReportFactory(weedProvider);
    }

    /**
     * Usable without the factory when a WeedProxy is already at hand; get delegates here as well.
     */
    public static GetMowerOneTimeScheduler newInstance(WeedProxy weedProxy) {
        return new GetMowerOneTimeScheduler(weedProxy);
    }

    @Override // javax.inject.Provider
    public GetMowerOneTimeScheduler get() {
        return newInstance(this.weedProvider.get());
    }
}
