// kotlinx.serialization.DeserializationStrategy
package k.a;

public interface f_2<T> extends kotlinx.serialization.DeserializationStrategy<T> {
}
