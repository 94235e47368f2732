/*
 * Hands out WeekScheduleUseCase objects through the Factory interface: one provider sits in a
 * holder class that is initialized on the first getInstance call, and each get or create returns a
 * new use case.
 */
package app.domain.schedule;

public final class ScheduleUseCaseProvider implements dagger.internal.Factory<WeekScheduleUseCase> {

    private static final class companion {
        private static final ScheduleUseCaseProvider instance = new ScheduleUseCaseProvider();
    }

    @Override
    public WeekScheduleUseCase get() {
        return create();
    }

    public static ScheduleUseCaseProvider getInstance() {
        return companion.instance;
    }

    public static WeekScheduleUseCase create() {
        return new WeekScheduleUseCase();
    }
}
