// kotlinx.serialization.internal.LongSerializer: b = INSTANCE (an i_2 handing on to the library's object)
package k.a.d0;

import k.a.i_2;
import kotlinx.serialization.internal.LongSerializer;

public class l0 extends i_2.Wrap<Long> {
    public static final l0 b = new l0();

    protected l0() {
        super(LongSerializer.INSTANCE);
    }
}
