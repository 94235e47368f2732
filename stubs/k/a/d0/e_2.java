// kotlinx.serialization.internal.ArrayListSerializer (an i_2 handing on to the library's)
package k.a.d0;

import java.util.List;
import k.a.i_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public class e_2<E> extends i_2.Wrap<List<? extends E>> {
    public e_2(KSerializer<E> elementSerializer) {
        super(new ArrayListSerializer<>(elementSerializer));
    }
}
