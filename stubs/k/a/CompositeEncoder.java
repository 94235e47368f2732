// kotlinx.serialization.CompositeEncoder (real name in the minified package): the b_2 wrapper with real-named members
package k.a;

import kotlinx.serialization.SerialDescriptor;

/**
 * Adds real-named methods that forward each call unchanged to the wrapped kotlinx CompositeEncoder
 * held in real.
 */
public class CompositeEncoder extends b_2 {
    public CompositeEncoder(kotlinx.serialization.CompositeEncoder real) {
        super(real);
    }

    public void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return real.shouldEncodeElementDefault(descriptor, index);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        real.encodeDoubleElement(descriptor, index, value);
    }
}
