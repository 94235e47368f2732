// kotlinx.serialization.CompositeDecoder: a wrapper, not a CompositeDecoder; the real one is in field real
package k.a;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialDescriptor;

/**
 * Holds a kotlinx CompositeDecoder and forwards each call to it under a one-letter name; unlike
 * the library type, it is a separate wrapper object.
 */
public class a {
    public final kotlinx.serialization.CompositeDecoder real;

    public a(kotlinx.serialization.CompositeDecoder real) {
        this.real = real;
    }

    /** endStructure */
    public void c(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /** decodeSequentially */
    public boolean l() {
        return real.decodeSequentially();
    }

    /** decodeElementIndex */
    public int h(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** decodeBooleanElement */
    public boolean p(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    /** decodeIntElement */
    public int w(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    /** decodeLongElement */
    public long x(SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    /** decodeDoubleElement */
    public double A(SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    /** decodeStringElement */
    public String s(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    // The element readers below take any deserializer and return the caller's type T: the
    // decompiled callers pass raw serializers and assign the result without a cast.

    /** decodeSerializableElement */
    @SuppressWarnings("unchecked")
    public <T> T f(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer) {
        // The cast to T is erased, so a wrong type fails only where the caller assigns the result.
        return (T) real.decodeSerializableElement(descriptor, index, deserializer);
    }

    /** decodeNullableSerializableElement */
    @SuppressWarnings("unchecked")
    public <T> T e(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer) {
        return (T) real.decodeNullableSerializableElement(descriptor, index, deserializer);
    }

    /** updateSerializableElement */
    @SuppressWarnings("unchecked")
    public <T> T B(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object old) {
        // Unlike the library, where the deserializer's type fixes the result type, any
        // deserializer is accepted and cast to an Object strategy.
        return (T) real.updateSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, old);
    }

    /** updateNullableSerializableElement */
    @SuppressWarnings("unchecked")
    public <T> T H(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object old) {
        return (T) real.updateNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, old);
    }
}
