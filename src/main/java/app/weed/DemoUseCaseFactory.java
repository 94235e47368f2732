/*
 * Injection factory that builds a ValidateSerialNumber from a WeedProxy. get() pulls a proxy from
 * the provider on every call and passes it to newInstance, so each call yields a new instance;
 * create only wraps the provider.
 */
package app.weed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class DemoUseCaseFactory implements Factory<ValidateSerialNumber> {

    private final Provider<WeedProxy> weedProxy;

    public DemoUseCaseFactory(
            @NotNull Provider<WeedProxy> weedProxy
    ) {
        this.weedProxy = weedProxy;
    }

    @NotNull
    @Override
    public ValidateSerialNumber get() {
        return newInstance(weedProxy.get());
    }

    public static DemoUseCaseFactory create(@NotNull Provider<WeedProxy> weedProxy) {
        return new DemoUseCaseFactory(weedProxy);
    }

    @NotNull
    public static ValidateSerialNumber newInstance(@NotNull WeedProxy weedProxy) {
        return new ValidateSerialNumber(weedProxy);
    }
}
