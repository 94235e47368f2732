/*
 * Serializer singleton that stores a Joda Instant as ISO 8601 text and reads it back with
 * Instant.parse, turning unparsable text into a k.a.u.
 */
package app.mower.time;

public final class InstantIsoSerializer implements k.a.i_2 {
    public static final InstantIsoSerializer INSTANCE;
    private static final k.a.n_2 descriptor;

    public final void encodeInstant(k.a.g_2 encoder, org.joda.time.Instant value) {
        j.k0.d.q.c(encoder, "encoder");
        j.k0.d.q.c(value, "value");
        // Decoding parses this text with Instant.parse, so the encode and decode formats must stay
        // compatible.
        String text = value.toString();
        j.k0.d.q.b(text, "value.toString()");
        encoder.z(text);
    }

    public final org.joda.time.Instant decodeFallback(k.a.c_2 decoder, org.joda.time.Instant old) {
        j.k0.d.q.c(decoder, "decoder");
        j.k0.d.q.c(old, "old");
        k.a.i_2.a.a(this, decoder, old);
        throw null;
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
        encodeInstant(encoder, (org.joda.time.Instant) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
        decodeFallback(decoder, (org.joda.time.Instant) old);
        throw null;
    }

    @Override
    public org.joda.time.Instant e(k.a.c_2 decoder) {
        j.k0.d.q.c(decoder, "decoder");

        // Instant.toString writes UTC with milliseconds and Instant.parse honours an offset in the
        // text, so a round trip keeps millisecond precision and a non-UTC offset still gives the
        // same moment.
        try {
            org.joda.time.Instant instant = org.joda.time.Instant.parse(decoder.F());
            j.k0.d.q.b(instant, "Instant.parse(decoder.decodeString())");
            return instant;
        } catch (IllegalArgumentException e) {
            throw new k.a.u("Invalid ISO 8601 time format", (Throwable) e);
        }
    }

    @Override
    public k.a.n_2 a() {
        return descriptor;
    }

    /**
     * Private constructor: INSTANCE is the only instance.
     */
    private InstantIsoSerializer() {
    }

    static {
        InstantIsoSerializer instance = new InstantIsoSerializer();
        INSTANCE = instance;
        descriptor = k.a.p.a("InstantISO", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
    }
}
