// kotlinx.serialization.internal.StringSerializer: b = INSTANCE (an i_2 handing on to the library's object)
package k.a.d0;

import k.a.i_2;
import kotlinx.serialization.internal.StringSerializer;

public class h1 extends i_2.Wrap<String> {
    public static final h1 b = new h1();

    protected h1() {
        super(StringSerializer.INSTANCE);
    }
}
