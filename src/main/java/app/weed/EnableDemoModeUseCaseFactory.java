/*
 * Injection factory for EnableDemoModeUseCase. get() takes a WeedProxy from the provider on every
 * call and passes it to newInstance, so each call builds a new use case; create only stores the
 * provider.
 */
package app.weed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class EnableDemoModeUseCaseFactory implements Factory<EnableDemoModeUseCase> {

    private final Provider<WeedProxy> weedProxy;

    public EnableDemoModeUseCaseFactory(
            @NotNull Provider<WeedProxy> weedProxy
    ) {
        this.weedProxy = weedProxy;
    }

    @NotNull
    @Override
    public EnableDemoModeUseCase get() {
        return newInstance(weedProxy.get());
    }

    public static EnableDemoModeUseCaseFactory create(@NotNull Provider<WeedProxy> weedProxy) {
        return new EnableDemoModeUseCaseFactory(weedProxy);
    }

    @NotNull
    public static EnableDemoModeUseCase newInstance(@NotNull WeedProxy weedProxy) {
        return new EnableDemoModeUseCase(weedProxy);
    }
}
