/*
 * Serializer singleton that writes a Location as a two-element array of doubles, latitude then
 * longitude, and reads such an array back, truncating each coordinate to five decimal places.
 */
package app.mower.time;

import app.mower.Location;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class LocationArraySerializer implements k.a.i_2 {
    public static final LocationArraySerializer INSTANCE;
    private static final k.a.n_2 descriptor;
    private static final k.a.i_2<List<Double>> listSerializer;

    public final void encodeLocation(k.a.g_2 encoder, Location value) {
        j.k0.d.q.c(encoder, "encoder");
        j.k0.d.q.c(value, "value");
        // Order is latitude, longitude; e reads index 0 as latitude and 1 as longitude, so both
        // must change together.
        listSerializer.c(encoder, j.e0.p.g(new Double[]{value.getLatitude(), value.getLongitude()}));
    }

    public final Location decodeFallback(k.a.c_2 decoder, Location old) {
        j.k0.d.q.c(decoder, "decoder");
        j.k0.d.q.c(old, "old");
        k.a.i_2.a.a(this, decoder, old);
        throw null;
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
        encodeLocation(encoder, (Location) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
        decodeFallback(decoder, (Location) old);
        throw null;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public Location e(k.a.c_2 decoder) {
        j.k0.d.q.c(decoder, "decoder");
        List loc = listSerializer.e(decoder);
        // Any other length, for example [1.0] or [1.0, 2.0, 3.0], is rejected with a k.a.u whose
        // message includes the list.
        if (loc.size() != 2)
            throw new k.a.u("LocationArraySerializer expects 2 elements, " + loc + " given", (Throwable) null, 2, (j.k0.d.j_2) null);
        else {
            // BigDecimal.valueOf uses the double's shortest decimal text and RoundingMode.DOWN
            // cuts toward zero: 12.3456789 becomes 12.34567 and -45.678919 becomes -45.67891;
            // encode does not truncate, so a decoded Location can differ from the encoded one.
            double lat = (BigDecimal.valueOf(((Number) loc.get(0)).doubleValue())).setScale(5, RoundingMode.DOWN).doubleValue();
            double lon = (BigDecimal.valueOf(((Number) loc.get(1)).doubleValue())).setScale(5, RoundingMode.DOWN).doubleValue();
            return new Location(lat, lon);
        }
    }

    @Override
    public k.a.n_2 a() {
        return descriptor;
    }

    private LocationArraySerializer() {
    }

    static {
        LocationArraySerializer instance = new LocationArraySerializer();
        INSTANCE = instance;
        descriptor = k.a.p.a("LocationArray", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
        listSerializer = k.a.c0.d_2.d(k.a.c0.e_2.m(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE));
    }
}
