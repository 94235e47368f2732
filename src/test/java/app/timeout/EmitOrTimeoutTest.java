/*
 * Checks three helpers on small fixed inputs. emitOrTimeout passes on a Flowable's first item or
 * fails with TimeoutException when none comes in time. andThenFlat calls its mapper only after the
 * Completable completes. ListUtilsKt.fill replaces nulls with a default and pads or cuts a list to
 * a length.
 */
package app.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.enums.ListUtilsKt;
import app.config.enums.RxUtilsKt;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

/** The Rx and list rules of the foundation that the status and schedule code rests on. */
public class EmitOrTimeoutTest {

    @Test
    public void firstItemIsEmittedOrTheWaitTimesOut() {
        TestSubscriber<Integer> first = ObservableTimeoutKt.emitOrTimeout(h.b.h_2.of(Flowable.just(4, 5)), 2, TimeUnit.SECONDS).test();
        first.awaitTerminalEvent(5, TimeUnit.SECONDS);
        // Of 4 and 5 only the first is checked, well within the two-second limit.
        assertEquals(Integer.valueOf(4), first.values().get(0));

        TestSubscriber<Integer> none = ObservableTimeoutKt.emitOrTimeout(h.b.h_2.<Integer>of(Flowable.never()), 100, TimeUnit.MILLISECONDS).test();
        none.awaitTerminalEvent(5, TimeUnit.SECONDS);
        // Flowable.never emits nothing, so the 100 ms wait ends in TimeoutException.
        none.assertError(TimeoutException.class);
    }

    @Test
    public void mapperRunsOnlyAfterCompletion() {
        AtomicBoolean called = new AtomicBoolean();
        Single<String> failed = RxUtilsKt.andThenFlat(h.b.b_2.of(Completable.error(new IllegalStateException())), () -> {
            called.set(true);
            return h.b.w.of(Single.just("x"));
        });
        failed.test().assertError(IllegalStateException.class);
        // The error passes through and the mapper is never called.
        assertTrue(!called.get());
        assertEquals("y", RxUtilsKt.andThenFlat(h.b.b_2.of(Completable.complete()), () -> h.b.w.of(Single.just("y"))).blockingGet());
    }

    @Test
    public void fillPadsWithTheDefaultAndCuts() {
        // The null becomes "-" and one more "-" pads the list to size 3.
        assertEquals(Arrays.asList("a", "-", "-"), ListUtilsKt.fill(Arrays.asList("a", null), 3, "-"));
        // A length shorter than the list cuts it to its first elements.
        assertEquals(Arrays.asList("a"), ListUtilsKt.fill(Arrays.asList("a", "b"), 1, "-"));
    }
}
