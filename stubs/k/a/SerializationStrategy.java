// kotlinx.serialization.SerializationStrategy (real name in the minified package)
package k.a;

public interface SerializationStrategy<T> extends kotlinx.serialization.SerializationStrategy<T> {
}
