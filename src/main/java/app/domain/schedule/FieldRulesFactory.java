/*
 * Dagger factory for EnablePartyMode; get fetches a WeedProxy from weedProvider and builds a new
 * EnablePartyMode with it through newInstance.
 */
package app.domain.schedule;

import dagger.internal.Factory;
import app.weed.WeedProxy;
import javax.inject.Provider;

public final class FieldRulesFactory implements Factory<EnablePartyMode> {
    private final Provider<WeedProxy> weedProvider;

    public FieldRulesFactory(Provider<WeedProxy> weedProvider) {
        this.weedProvider = weedProvider;
    }

    /**
     * create is a plain constructor call; it does not cache factories, so each call returns a
     * separate one.
     */
    public static FieldRulesFactory create(Provider<WeedProxy> weedProvider) {
        return new FieldRulesFactory(weedProvider);
    }

    public static EnablePartyMode newInstance(WeedProxy weedProxy) {
        return new EnablePartyMode(weedProxy);
    }

    @Override // javax.inject.Provider
    public EnablePartyMode get() {
        return newInstance(this.weedProvider.get());
    }
}
