/*
 * Use case that requires a password of at least 8 characters. Missing or empty input is reported
 * as EmptyPassword and shorter input as PasswordTooShort.
 */
package app.weed;

import app.constants.UseCase;
import app.result.AppError;

import app.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.k0.d.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidatePasswordLengthUseCase extends UseCase<Unit, ValidatePasswordLengthUseCase.Params> {

    @Nullable
    @Override
    public Object run(
            @NotNull Params params,
            @NotNull Continuation<? super Result<? extends AppError, ? extends Unit>> continuation
    ) {
        String password = params.getValue();
        // Null and empty input yield the same error, so callers cannot tell them apart by the
        // result.
        if (password == null) {
            return Result.Factory.failure(new AppError.ErrorStatus.EmptyPassword());
        }
        if (password.length() == 0) {
            return Result.Factory.failure(new AppError.ErrorStatus.EmptyPassword());
        }
        // Length counts UTF-16 chars: a 7-character password fails and an 8-character one passes.
        // Content is not checked here.
        if (password.length() < 8) {
            return Result.Factory.failure(new AppError.ErrorStatus.PasswordTooShort());
        }
        return Result.Factory.success(Unit.INSTANCE);
    }

    public static final class Params {

        @Nullable
        private final String value;

        /**
         * Leaves the value null, which run reports as EmptyPassword.
         */
        public Params() {
            this(null, 1, null);
        }

        public Params(@Nullable String value) {
            this.value = value;
        }

        @Nullable
        public final String getValue() {
            return this.value;
        }

        /**
         * When bit 1 of the mask is set, str is discarded and null is used.
         */
        public Params(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }
    }
}
