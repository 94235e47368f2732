/*
 * Base for mower tasks: subclasses answer isAvailable, and start binds a mower. The default start
 * only passes its argument to q.c and returns b_2.e() without storing the mower, so a subclass
 * that needs the mower overrides start and calls setMower. getMower works only after setMower,
 * since an unset mower ends in q.n and a throw.
 */
package app.mower;

import h.b.b_2;
import j.k0.d.q;

public abstract class Task {

    protected Mower mower;

    private Task() {
    }

    public Task(j.k0.d.j_2 marker) {
        this();
    }

    public abstract boolean isAvailable();

    protected final Mower getMower() {
        Mower mower = this.mower;
        if (mower != null) {
            return mower;
        }
        q.n("mower");
        throw null;
    }

    public io.reactivex.Completable start(Mower mower) {
        q.c(mower, "mower");
        b_2 e = b_2.e();
        q.b(e, "Completable.complete()");
        return e;
    }

    protected final void setMower(Mower mower) {
        q.c(mower, "<set-?>");
        this.mower = mower;
    }

    public enum Status {
        OK("ok"),
        ERROR("err"),
        UNKNOWN("unk");

        public static final Companion Companion = new Companion(null);
        /**
         * The short text form that fromValue matches: "ok", "err" or "unk".
         */
        private final String label;

        Status(String label) {
            this.label = label;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(j.k0.d.j_2 marker) {
                this();
            }

            /**
             * Scans the values in declaration order and returns the first whose label equals
             * value, or UNKNOWN when none matches; for example, "err" gives ERROR, while "ERR" or
             * "xyz" give UNKNOWN.
             */
            public final Status fromValue(String value) {
                q.c(value, "value");
                Status[] values = Status.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    Status status = null;
                    if (i >= length) {
                        return Status.UNKNOWN;
                    }
                    Status status2 = values[i];
                    if (q.a(status2.label, value)) {
                        status = status2;
                    }
                    if (status != null) {
                        return status;
                    }
                    i++;
                }
            }
        }
    }
}
