// kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: the real one, also an n_2; i = addElement
package k.a.d0;

import k.a.n_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class w0 extends PluginGeneratedSerialDescriptor implements n_2 {
    public w0(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void i(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
