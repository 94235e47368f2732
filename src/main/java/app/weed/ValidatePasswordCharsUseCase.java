/*
 * Use case that accepts a password only if it is non-empty and every character is in the ASCII
 * range; otherwise it returns the first AppError that applies.
 */
package app.weed;

import app.constants.UseCase;
import app.result.AppError;

import app.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidatePasswordCharsUseCase extends UseCase<Unit, ValidatePasswordCharsUseCase.Params> {

    /**
     * Matches a whole input of zero or more ASCII characters (code points 0 to 127); the pattern
     * is built once per use case instance.
     */
    private final Regex asciiPattern = new Regex("\\A\\p{ASCII}*\\z");

    @Nullable
    @Override
    public Object run(
            @NotNull Params params,
            @NotNull Continuation<? super Result<? extends AppError, ? extends Unit>> continuation
    ) {
        String password = params.getPassword();
        // The ASCII pattern also matches an empty string, so this check is what turns empty input
        // into EmptyPassword.
        if (password.length() == 0) {
            return Result.Factory.failure(new AppError.ErrorStatus.EmptyPassword());
        }

        // Example: a password containing é fails with InvalidPasswordChars, while one made only of
        // letters, digits and ASCII punctuation passes.
        if (!this.asciiPattern.matches(params.getPassword())) {
            return Result.Factory.failure(new AppError.ErrorStatus.InvalidPasswordChars());
        }
        return Result.Factory.success(Unit.INSTANCE);
    }

    public static final class Params {
        @NotNull
        private final String password;

        /**
         * The password must be non-null; an empty string is allowed here and rejected later by
         * run.
         */
        public Params(@NotNull String password) {
            Intrinsics.checkParameterIsNotNull(password, "password");
            this.password = password;
        }

        @NotNull
        public final String getPassword() {
            return this.password;
        }
    }
}
