/*
 * Serializer for Joda Instant using one fixed UTC pattern of date and whole seconds, shared by
 * encode, decode and getFormatter; malformed text on decode becomes a k.a.u.
 */
package app.mower.time;

public final class InstantSerializer implements k.a.i_2 {
    public static final InstantSerializer INSTANCE;
    /**
     * Joda DateTimeFormatter is immutable, so this one static instance serves every call and every
     * instance made through the public constructor.
     */
    private static final org.joda.time.format.DateTimeFormatter formatter;
    private static final k.a.n_2 descriptor;

    public final void encodeInstant(k.a.g_2 encoder, org.joda.time.Instant value) {
        j.k0.d.q.c(encoder, "encoder");
        j.k0.d.q.c(value, "value");
        // The pattern has no fraction or zone, so milliseconds are dropped: an instant at
        // 10:15:30.750 UTC is written with time 10:15:30 and decodes to 10:15:30.000.
        String text = value.toString(formatter);
        j.k0.d.q.b(text, "value.toString(formatter)");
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

        try {
            // Text is read as UTC because the formatter carries withZoneUTC, matching how encode
            // wrote it; a T separator or trailing offset does not fit the pattern and fails.
            org.joda.time.Instant instant = org.joda.time.Instant.parse(decoder.F(), formatter);
            j.k0.d.q.b(instant, "Instant.parse(decoder.decodeString(), formatter)");
            return instant;
        } catch (IllegalArgumentException e) {
            throw new k.a.u("Invalid time format", (Throwable) e);
        }
    }

    @Override
    public k.a.n_2 a() {
        return descriptor;
    }

    public final org.joda.time.format.DateTimeFormatter getFormatter() {
        return formatter;
    }

    public InstantSerializer() { // public: the serialization plugin builds a Java serializer named in @Serializable(with) by its constructor (Firmware.kt)
    }

    static {
        InstantSerializer instance = new InstantSerializer();
        INSTANCE = instance;
        org.joda.time.format.DateTimeFormatter utcFormatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
        j.k0.d.q.b(utcFormatter, "DateTimeFormat.forPatter\u2026 HH:mm:ss\").withZoneUTC()");
        formatter = utcFormatter;
        descriptor = k.a.p.a("Instant", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
    }
}
