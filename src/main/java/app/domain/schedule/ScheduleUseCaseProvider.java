package app.domain.schedule;

public final class ScheduleUseCaseProvider implements g.a.d_2<WeekScheduleUseCase> {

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
