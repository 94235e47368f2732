// kotlinx.serialization.internal.DoubleSerializer: b = INSTANCE (an i_2 handing on to the library's object)
package k.a.d0;

import k.a.i_2;
import kotlinx.serialization.internal.DoubleSerializer;

public class q extends i_2.Wrap<Double> {
    public static final q b = new q();

    protected q() {
        super(DoubleSerializer.INSTANCE);
    }
}
