package f.i.a.e.b.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class ItemFactory implements Factory<StatusViewModel> {
    private final Provider<WeedProxy> weedProvider;

    public ItemFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    public static ItemFactory create(Provider<WeedProxy> weedProvider) {
        return new ItemFactory(weedProvider);
    }

    public static StatusViewModel newInstance(WeedProxy weedProxy) {
        return new StatusViewModel(weedProxy);
    }

    @Override // javax.inject.Provider
    public StatusViewModel get() {
        return newInstance(this.weedProvider.get());
    }
}
