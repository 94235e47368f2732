/*
 * Validates a start and end time given as 12-hour text, returning a failure Result for the first
 * problem found or success with Unit. Start is parsed before end, so a bad start is reported even
 * when the end is bad too, and the order check runs only when both parse.
 */
package app.domain.schedule;

import app.constants.UseCase;
import app.result.AppError;
import app.result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class TimeRangeValidator extends UseCase {
    /**
     * Pattern "hh mm a" expects a two-digit 12-hour hour, minutes and an AM/PM marker separated by
     * spaces, such as "09 30 PM"; the marker text follows the formatter's default locale.
     */
    private DateTimeFormatter formatter;

    public TimeRangeValidator() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("hh mm a");
        Intrinsics.checkExpressionValueIsNotNull(dateTimeFormatter, "DateTimeFormat.forPattern(\"hh mm a\")");
        formatter = dateTimeFormatter;
    }

    public static final class TimeRangeParams {
        private final String startTime;
        private final String endTime;

        public TimeRangeParams(String startTime, String endTime) {
            Intrinsics.checkParameterIsNotNull(startTime, "startTime");
            Intrinsics.checkParameterIsNotNull(endTime, "endTime");
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getStartTime() {
            return this.startTime;
        }
    }

    @Override // app.constants.UseCase
    public Object run(Object params, Continuation continuation) {
        return run((TimeRangeParams) params, continuation);
    }

    public Object run(TimeRangeParams params, Continuation<? super Result<? extends AppError, Unit>> continuation) {
        DateTime startTime;
        try {
            startTime = formatter.parseDateTime(params.getStartTime());
            Intrinsics.checkExpressionValueIsNotNull(startTime, "fmt.parseDateTime(params.startTime)");
        } catch (IllegalArgumentException ex) {
            return Result.failure(new AppError.Validation.InvalidStartTime());
        }
        DateTime endTime;
        try {
            endTime = formatter.parseDateTime(params.getEndTime());
            Intrinsics.checkExpressionValueIsNotNull(endTime, "fmt.parseDateTime(params.endTime)");
        } catch (IllegalArgumentException ex) {
            return Result.failure(new AppError.Validation.InvalidEndTime());
        }
        // Both times parse onto the same default date, so this compares time of day only: equal
        // times pass, and "10 00 PM" to "01 00 AM" fails because a range cannot cross midnight.
        if (endTime.isBefore(startTime)) {
            return Result.failure(new AppError.Validation.InvalidTimeRange());
        }
        return Result.success(Unit.INSTANCE);
    }
}
