// kotlinx.serialization.CompositeEncoder: a wrapper, not a CompositeEncoder; the real one is in field real
package k.a;

import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.SerializationStrategy;

/**
 * Holds a kotlinx CompositeEncoder and forwards each call to it under a one-letter name; unlike
 * the library type, it is a separate wrapper object.
 */
public class b_2 {
    public final kotlinx.serialization.CompositeEncoder real;

    public b_2(kotlinx.serialization.CompositeEncoder real) {
        this.real = real;
    }

    /** endStructure */
    public void c(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /** shouldEncodeElementDefault */
    public boolean B(SerialDescriptor descriptor, int index) {
        return real.shouldEncodeElementDefault(descriptor, index);
    }

    /** encodeBooleanElement */
    public void h(SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    /** encodeIntElement */
    public void f(SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    /** encodeLongElement */
    public void y(SerialDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    /** encodeDoubleElement */
    public void A(SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }

    /** encodeStringElement */
    public void s(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    /** encodeSerializableElement */
    public <T> void g(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeNullableSerializableElement */
    public <T> void p(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
