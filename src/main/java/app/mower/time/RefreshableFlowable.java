/*
 * Pairs a stream with a refresh action. Subclasses supply refresh(). Companion.create builds an
 * implementation that forwards subscribers to a given Flowable and runs a given function each time
 * refresh is called.
 */
package app.mower.time;

import h.b.b_2;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import j.k0.d.DefaultConstructorMarker;

public abstract class RefreshableFlowable<T> extends h.b.h_2<T> {

    public static final Companion Companion = new Companion(null);

    public abstract b_2 refresh();

    public static final class Companion {

        private Companion() { }

        /**
         * The marker is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) { this(); }

        public final <T> RefreshableFlowable<T> create(Flowable<T> flowable, Function0<? extends b_2> refresher) {
            // The implementation's constructor takes the refresher first and the flowable second,
            // the reverse of this method's order.
            return (RefreshableFlowable<T>) new RefreshableFlowableImpl(refresher, flowable);
        }
    }
}
