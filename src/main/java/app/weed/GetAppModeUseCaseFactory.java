/*
 * Injection factory for GetAppModeUseCase. get() fetches a WeedProxy from the provider on every
 * call and hands it to newInstance, so each call returns a new use case; create only wraps the
 * provider.
 */
package app.weed;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class GetAppModeUseCaseFactory implements Factory<GetAppModeUseCase> {

    private final Provider<WeedProxy> weedProxy;

    public GetAppModeUseCaseFactory(@NotNull Provider<WeedProxy> weedProxy) {
        this.weedProxy = weedProxy;
    }

    @NotNull
    @Override
    public GetAppModeUseCase get() {
        return newInstance(weedProxy.get());
    }

    @NotNull
    public static GetAppModeUseCaseFactory create(@NotNull Provider<WeedProxy> weedProxy) {
        return new GetAppModeUseCaseFactory(weedProxy);
    }

    @NotNull
    public static GetAppModeUseCase newInstance(@NotNull WeedProxy weedProxy) {
        return new GetAppModeUseCase(weedProxy);
    }
}
