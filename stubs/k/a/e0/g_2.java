// kotlinx.serialization.json.JsonElementSerializer: b_5 = INSTANCE (an i_2 of f_2 wrappers)
package k.a.e0;

import k.a.c_2;
import k.a.i_2;
import k.a.n_2;
import kotlinx.serialization.json.JsonElementSerializer;

public final class g_2 implements i_2<f_2> {
    public static final g_2 b_5 = new g_2();
    private static final n_2 descriptor = n_2.Wrap.of(JsonElementSerializer.INSTANCE.getDescriptor());

    private g_2() {
    }

    @Override
    public n_2 a() {
        return descriptor;
    }

    @Override
    public void c(k.a.g_2 encoder, f_2 value) {
        JsonElementSerializer.INSTANCE.serialize(encoder.real, value.real);
    }

    @Override
    public f_2 d(c_2 decoder, f_2 old) {
        return f_2.of(JsonElementSerializer.INSTANCE.patch(decoder.real, old.real));
    }

    @Override
    public f_2 e(c_2 decoder) {
        // Returns f_2.of's wrapper (s for an object, v for a primitive) instead of the library's
        // JsonElement itself.
        return f_2.of(JsonElementSerializer.INSTANCE.deserialize(decoder.real));
    }
}
