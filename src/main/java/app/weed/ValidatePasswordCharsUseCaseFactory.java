/*
 * Injection factory for ValidatePasswordCharsUseCase, which needs no dependencies. getInstance
 * returns one shared factory held in a nested holder class that is initialized on first access,
 * while get() and newInstance create a new use case on each call.
 */
package app.weed;

import dagger.internal.Factory;

import org.jetbrains.annotations.NotNull;

public final class ValidatePasswordCharsUseCaseFactory implements Factory<ValidatePasswordCharsUseCase> {

    public static final ValidatePasswordCharsUseCaseFactory getInstance() {
        return Holder.INSTANCE;
    }

    @NotNull
    @Override
    public ValidatePasswordCharsUseCase get() {
        return newInstance();
    }

    @NotNull
    public static ValidatePasswordCharsUseCase newInstance() {
        return new ValidatePasswordCharsUseCase();
    }

    private static final class Holder {
        @NotNull
        private static final ValidatePasswordCharsUseCaseFactory INSTANCE = new ValidatePasswordCharsUseCaseFactory();

        private Holder() {
        }
    }
}
