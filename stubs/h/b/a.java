// io.reactivex.BackpressureStrategy (an enum, so this only holds its constants)
package h.b;

import io.reactivex.BackpressureStrategy;

public final class a {
    public static final BackpressureStrategy MISSING = BackpressureStrategy.MISSING;
    public static final BackpressureStrategy ERROR = BackpressureStrategy.ERROR;
    public static final BackpressureStrategy BUFFER = BackpressureStrategy.BUFFER;
    public static final BackpressureStrategy DROP = BackpressureStrategy.DROP;
    public static final BackpressureStrategy LATEST = BackpressureStrategy.LATEST;

    private a() {
    }
}
