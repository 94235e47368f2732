/*
 * Serializer singleton that writes a boolean as the integer 1 or 0 and reads any positive integer
 * back as true.
 */
package app.mower.time;

public final class BooleanIntSerializer implements k.a.i_2 {
    public static final BooleanIntSerializer INSTANCE;
    private static final k.a.n_2 descriptor;

    public final void encodeBool(k.a.g_2 encoder, boolean value) {
        j.k0.d.q.c(encoder, "encoder");
        encoder.n(value ? 1 : 0);
    }

    public final Boolean decodeFallback(k.a.c_2 decoder, boolean value) {
        j.k0.d.q.c(decoder, "decoder");
        k.a.i_2.a.a(this, decoder, value);
        throw null;
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
        encodeBool(encoder, (Boolean) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
        decodeFallback(decoder, (Boolean) old);
        throw null;
    }

    @Override
    public Boolean e(k.a.c_2 decoder) {
        j.k0.d.q.c(decoder, "decoder");
        // Any value above zero counts as true, so 1 and 7 decode to true while 0 and -3 decode to
        // false.
        return (decoder.q() > 0);
    }

    /**
     * Returns the one descriptor built in the static block, named BoolInt.
     */
    @Override
    public k.a.n_2 a() {
        return descriptor;
    }

    /**
     * Private constructor: INSTANCE is the only instance.
     */
    private BooleanIntSerializer() {
    }

    static {
        BooleanIntSerializer instance = new BooleanIntSerializer();
        INSTANCE = instance;
        descriptor = k.a.p.a("BoolInt", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
    }
}
