// kotlinx.serialization.PrimitiveKind (holder: the library's kinds are final Kotlin objects)
package k.a;

import kotlinx.serialization.PrimitiveKind;

public final class m_2 {
    private m_2() {
    }

    // kotlinx.serialization.PrimitiveKind.STRING: a = INSTANCE
    public static final class i_2 {
        public static final PrimitiveKind.STRING a = PrimitiveKind.STRING.INSTANCE;

        private i_2() {
        }
    }
}
