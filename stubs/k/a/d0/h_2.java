// kotlinx.serialization.internal.BooleanSerializer: b = INSTANCE (an i_2 handing on to the library's object)
package k.a.d0;

import k.a.i_2;
import kotlinx.serialization.internal.BooleanSerializer;

public class h_2 extends i_2.Wrap<Boolean> {
    public static final h_2 b = new h_2();

    protected h_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
