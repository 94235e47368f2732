// Stands for kotlin.jvm.JvmClassMappingKt.
package j.k0;

import kotlin.reflect.KClass;

public class a {
    protected a() {
    }

    /** getJavaClass */
    public static <T> Class<T> b(KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
