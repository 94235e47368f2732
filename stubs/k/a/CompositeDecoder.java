// kotlinx.serialization.CompositeDecoder (real name in the minified package): the a wrapper with real-named members
package k.a;

import kotlinx.serialization.SerialDescriptor;

/**
 * Adds real-named methods that forward each call unchanged to the wrapped kotlinx CompositeDecoder
 * in real.
 */
public class CompositeDecoder extends a {
    public CompositeDecoder(kotlinx.serialization.CompositeDecoder real) {
        super(real);
    }

    public void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public boolean decodeSequentially() {
        return real.decodeSequentially();
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return real.decodeDoubleElement(descriptor, index);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }
}
