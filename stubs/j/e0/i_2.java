// Stands for kotlin.collections.ArraysKt.
package j.e0;

import java.util.Set;
import kotlin.collections.ArraysKt;

public class i_2 {
    protected i_2() {
    }

    /** indexOf */
    public static <T> int D(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    /** toSet */
    public static <T> Set<T> r(T[] array) {
        return ArraysKt.toSet(array);
    }
}
