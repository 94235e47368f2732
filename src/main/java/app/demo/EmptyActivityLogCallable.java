/*
 * Stateless shared callable that returns an empty activity-log list; the demo activity-log request
 * wraps it in Maybe.fromCallable so subscribers get an empty list.
 */
package app.demo;

import app.mower.api.ActivityLog;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.Callable;

final class EmptyActivityLogCallable implements Callable<List<ActivityLog>> {
    public static final EmptyActivityLogCallable instance = new EmptyActivityLogCallable();

    @Override
    public final List<ActivityLog> call() {
        return CollectionsKt.emptyList();
    }
}
