// kotlinx.serialization.SerializationStrategy
package k.a;

public interface w<T> extends kotlinx.serialization.SerializationStrategy<T> {
}
