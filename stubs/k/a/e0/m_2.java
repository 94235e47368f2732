// kotlinx.serialization.json.JsonInput: b() = json. A c_2 that wraps a real JsonInput is an
// m_2.Input (k.a.Decoder.of makes it), so "decoder instanceof m_2" works as in the library.
package k.a.e0;

import kotlinx.serialization.json.JsonInput;

public interface m_2 {
    a b();

    final class Input extends k.a.Decoder implements m_2 {
        public Input(JsonInput real) {
            super(real);
        }

        @Override
        public a b() {
            return new a(((JsonInput) real).getJson());
        }
    }
}
