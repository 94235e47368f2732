// Stands for kotlin.reflect.KClass (real name in the minified package); see c_2. Instances come from j.k0.d.f0.b, which wraps the stdlib's own KClass.
package j.p0;

public interface KClass<T> extends c_2<T> {
}
