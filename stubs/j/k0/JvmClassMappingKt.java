// Stands for kotlin.jvm.JvmClassMappingKt (real name in the minified package); see a.
package j.k0;

public class JvmClassMappingKt extends a {
    protected JvmClassMappingKt() {
    }
}
