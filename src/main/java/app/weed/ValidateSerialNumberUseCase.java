/*
 * Use case that accepts a serial number only if it fits a fixed pattern; otherwise it returns
 * InvalidSerialNumber.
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

public final class ValidateSerialNumberUseCase extends UseCase<Unit, ValidateSerialNumberUseCase.Params> {

    /**
     * The literal prefix 894453 followed by exactly 13 digits, 19 characters in total.
     */
    private final Regex serialNumberPattern = new Regex("894453[0-9]{13}");

    @Nullable
    @Override
    public Object run(@NotNull Params params,
                      @NotNull Continuation<? super Result<? extends AppError, ? extends Unit>> continuation) {

        // The whole string must fit, so surrounding spaces or a 20th digit fail. Example: the
        // prefix plus 13 digits passes, and the prefix plus 12 digits fails.
        if (!this.serialNumberPattern.matches(params.getSerialNumber())) {
            return Result.Factory.failure(new AppError.ErrorStatus.InvalidSerialNumber());
        }

        return Result.Factory.success(Unit.INSTANCE);
    }

    public static final class Params {
        @NotNull
        private final String serialNumber;

        public Params(@NotNull String serialNumber) {
            Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
            this.serialNumber = serialNumber;
        }

        @NotNull
        public final String getSerialNumber() {
            return this.serialNumber;
        }
    }
}
