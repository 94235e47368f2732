// Stands for kotlin.jvm.internal.Reflection (real name in the minified package); see f0.
package j.k0.d;

public class Reflection extends f0 {
    protected Reflection() {
    }

    @SuppressWarnings("rawtypes")
    public static j.p0.KClass getOrCreateKotlinClass(Class javaClass) {
        return b(javaClass);
    }
}
