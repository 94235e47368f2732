// Stands for kotlin.reflect.KClass.
package j.p0;

public interface c_2<T> extends kotlin.reflect.KClass<T> {
}
