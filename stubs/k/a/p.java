// kotlinx.serialization.SerialDescriptorBuilderKt: a = PrimitiveDescriptor(name, kind)
package k.a;

import kotlinx.serialization.PrimitiveKind;
import kotlinx.serialization.SerialDescriptorBuilderKt;

public final class p {
    private p() {
    }

    public static n_2 a(String serialName, PrimitiveKind kind) {
        // Hands back a Wrap around the library's PrimitiveDescriptor rather than the descriptor
        // itself.
        return n_2.Wrap.of(SerialDescriptorBuilderKt.PrimitiveDescriptor(serialName, kind));
    }
}
