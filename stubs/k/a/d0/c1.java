// kotlinx.serialization.internal.SerialClassDescImpl (a PluginGeneratedSerialDescriptor, like the library's)
package k.a.d0;

/**
 * Only passes its arguments to w0.
 */
public class c1 extends w0 {
    public c1(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
