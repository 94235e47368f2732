// kotlinx.serialization.internal.IntSerializer: b = INSTANCE (an i_2 handing on to the library's object)
package k.a.d0;

import k.a.i_2;
import kotlinx.serialization.internal.IntSerializer;

public class b0 extends i_2.Wrap<Integer> {
    public static final b0 b = new b0();

    protected b0() {
        super(IntSerializer.INSTANCE);
    }
}
