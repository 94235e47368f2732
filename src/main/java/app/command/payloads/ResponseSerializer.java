/*
 * Decodes and encodes Response values by delegating to one of two concrete serializers. Decoding
 * works only on a k.a.e0.m_2 decoder: it reads the root element, takes the "conn" entry inside
 * "dat", and uses StandaloneResponse's serializer when Intrinsics.a of that text and the
 * CELLULAR_STANDALONE label is true, else StatusResponse's. The chosen serializer then decodes the
 * whole root. Encoding picks the serializer from the value's runtime type.
 */
package app.command.payloads;

import j.k0.d.Intrinsics;

public final class ResponseSerializer implements k.a.i_2 {
  public static final ResponseSerializer INSTANCE = new ResponseSerializer();
  private static final k.a.n_2 DESCRIPTOR;

  static {
    DESCRIPTOR = k.a.p.a("weed.command.Response", kotlinx.serialization.PrimitiveKind.STRING.INSTANCE);
  }

  private ResponseSerializer() {
  }

  @Override
  public k.a.n_2 a() {
    return DESCRIPTOR;
  }

  @Override
  public void c(k.a.g_2 encoder, Object value) {
    serialize(encoder, (Response) value);
  }

  @Override
  public Object d(k.a.c_2 decoder, Object old) {
    patch(decoder, (Response) old);
    throw null;
  }

  @Override
  public Response e(k.a.c_2 decoder) {
    j.k0.d.Intrinsics.c(decoder, "decoder");
    // Any other decoder type ends in IllegalStateException before anything is read.
    boolean notJsonDecoder = !(decoder instanceof k.a.e0.m_2);
    Object candidate;
    if (notJsonDecoder) {
      candidate = null;
    } else {
      candidate = decoder;
    }
    k.a.e0.m_2 jsonDecoder = (k.a.e0.m_2) candidate;
    if (jsonDecoder == null) {
      throw new IllegalStateException("Response can be deserialized only from Json".toString());
    } else {
      k.a.e0.f_2 rootJson = (k.a.e0.f_2) decoder.u(k.a.e0.g_2.b_5);

      // Check connection type
      boolean isStandalone;
      // A root without "dat" fails with "Data field missing" rather than falling back to
      // StatusResponse.
      k.a.e0.f_2 data = (k.a.e0.f_2) rootJson.j().get("dat");
      if (data == null) {
        throw new k.a.u("Data field missing", null, 2, null);
      } else {
        k.a.e0.f_2 conn = (k.a.e0.f_2) data.j().get("conn");
        String command;
        // A missing "conn" entry, or one without a primitive value, leaves command null for the
        // isStandalone check.
        if (conn == null) {
          command = null;
        } else {
          k.a.e0.v primitive = conn.k();
          if (primitive == null) {
            command = null;
          } else {
            command = primitive.o();
          }
        }

        isStandalone = Intrinsics.a(command, StatusData.MowerConnectivity.CELLULAR_STANDALONE.getLabel());
      }
      k.a.i_2 deserializer = isStandalone ? StandaloneResponse.StandaloneResponseSerializer.INSTANCE : StatusResponse.Companion.serializer();
      // rootJson, not data, is passed on, so both concrete serializers see the whole object
      // including "dat".
      return (Response) ((k.a.e0.m_2) decoder).b().a(deserializer, rootJson);
    }
  }

  public void serialize(k.a.g_2 encoder, Response value) {
    j.k0.d.Intrinsics.c(encoder, "encoder");
    j.k0.d.Intrinsics.c(value, "value");
    k.a.i_2 serializer;
    if (value instanceof StatusResponse) {
      serializer = StatusResponse.Companion.serializer();
    } else {
      // Only the two known types are accepted; any other Response implementation throws
      // IllegalArgumentException.
      if (!(value instanceof StandaloneResponse)) {
        throw new IllegalArgumentException("Unknown response serializer");
      }
      serializer = StandaloneResponse.StandaloneResponseSerializer.INSTANCE;
    }
    kotlinx.serialization.EncodingKt.encode(encoder.real, serializer, value);
  }

  public Response patch(k.a.c_2 decoder, Response old) {
    j.k0.d.Intrinsics.c(decoder, "decoder");
    j.k0.d.Intrinsics.c(old, "old");
    k.a.i_2.a.a(this, decoder, old);
    throw null;
  }
}
