/*
 * Use case that checks an email address in three ordered steps and returns success with Unit, or
 * the first AppError that applies.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ValidateEmailUseCase extends UseCase<Unit, ValidateEmailUseCase.Params> {

    @Nullable
    @Override
    public Object run(@NotNull Params params,
                      @NotNull Continuation<? super Result<? extends AppError, ? extends Unit>> continuation) {
        String email = params.getEmail();
        // Null is checked before length, so a missing email gives InvalidEmail while an empty
        // string gives EmptyEmail.
        if (email == null) {
            return Result.Factory.failure(new AppError.ErrorStatus.InvalidEmail());
        }
        if (email.length() == 0) {
            return Result.Factory.failure(new AppError.ErrorStatus.EmptyEmail());
        }
        // Local part of 1 to 256 letters, digits or + . _ % -, then @, then a domain label
        // starting with a letter or digit plus up to 64 letters, digits or hyphens, then one or
        // more dot labels, each starting with a letter or digit plus up to 25 more.
        Pattern markerPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        Matcher markerMatcher = markerPattern.matcher(email);
        // matches() needs the whole string to fit, so an address with a single-label domain such
        // as user@host fails because it has no dot label.
        if (!markerMatcher.matches()) {
            return Result.Factory.failure(new AppError.ErrorStatus.InvalidEmail());
        }
        return Result.Factory.success(Unit.INSTANCE);
    }

    public static final class Params {

        @Nullable
        private final String email;

        /**
         * Leaves the email null, which run reports as InvalidEmail.
         */
        public Params() {
            this(null, 1, null);
        }

        public Params(@Nullable String email) {
            this.email = email;
        }

        @Nullable
        public final String getEmail() {
            return this.email;
        }

        /**
         * When bit 1 of the mask is set, str is discarded and null is used.
         */
        public Params(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }
    }
}
