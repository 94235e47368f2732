/*
 * Injection factory for ValidateSerialNumberUseCase, which has no dependencies. getInstance
 * returns one shared factory from a holder class initialized on first access, while get() and
 * newInstance build a new use case on every call.
 */
package app.weed;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class ValidateSerialNumberUseCaseFactory implements Factory<ValidateSerialNumberUseCase> {

    public static final ValidateSerialNumberUseCaseFactory getInstance() {
        return Holder.INSTANCE;
    }

    @NotNull
    @Override
    public ValidateSerialNumberUseCase get() {
        return newInstance();
    }

    @NotNull
    public static ValidateSerialNumberUseCase newInstance() {
        return new ValidateSerialNumberUseCase();
    }

    private static final class Holder {

        @NotNull
        private static final ValidateSerialNumberUseCaseFactory INSTANCE = new ValidateSerialNumberUseCaseFactory();

        private Holder() {
        }
    }
}
