/*
 * Payload that starts zone training; its public constructor always uses the ZONE_SEARCH
 * identifier, and it holds no fields beyond those of CommandPayload. Its serializer describes the
 * shared elements cmd, sn, tm, dt and id and decodes them in sequential or index-driven mode with
 * a five-bit presence mask. It rebuilds the object through a constructor that hands the mask and
 * values to the superclass. Encoding wraps a call to CommandPayload.writeSelf between opening and
 * closing this descriptor.
 */
package app.command.payloads;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

/**
 * CommandPayload for starting the zone training process
 */
public final class ZoneTrainingRequest extends CommandPayload {

  public static final Companion Companion = new Companion(null);

  /** The strategy used by this to serialize ZoneTrainingRequest instances. */
  public static final class ZoneTrainingRequestSerializer implements k.a.d0.u {

    public static final ZoneTrainingRequestSerializer INSTANCE = new ZoneTrainingRequestSerializer();

    private ZoneTrainingRequestSerializer() {
    }

    @Override
    public k.a.n_2 a() {
      return serialDescriptor;
    }

    private static final k.a.n_2 serialDescriptor;

    static {
      // Index positions fixed here are the ones the decoder switch and the child serializer array
      // use; only cmd is flagged false.
      w0 descriptor = new c1("com.example.weed.command.payloads.ZoneTrainingRequest", INSTANCE, 5);
      descriptor.i("cmd", false);
      descriptor.i("sn", true);
      descriptor.i("tm", true);
      descriptor.i("dt", true);
      descriptor.i("id", true);
      serialDescriptor = descriptor;
    }

    @Override
    public k.a.i_2<?>[] b() {
      // Serializers by index: the command identifier at 0, strings at 1 to 3, and an integer at 4.
      return new k.a.i_2[]{
        CommandIdentifier.CommandIdentifierSerializer.INSTANCE,
        u0.a(h1.b),
        u0.a(h1.b),
        u0.a(h1.b),
        u0.a(b0.b)
      };
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
      serialize(encoder, (ZoneTrainingRequest) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
      patch(decoder, (ZoneTrainingRequest) old);
      throw null;
    }

    @Override
    public ZoneTrainingRequest e(k.a.c_2 decoder) {
      j.k0.d.q.c(decoder, "decoder");
      k.a.n_2 desc = serialDescriptor;
      k.a.a input = decoder.a(desc);
      CommandIdentifier obj0 = null;
      String obj1 = null;
      String obj2 = null;
      String obj3 = null;
      Integer obj4 = null;
      int seen = 0;
      boolean decodeSequentially = input.l();
      // Sequential mode reads every element in order, and Integer.MAX_VALUE marks all of them
      // present.
      if (decodeSequentially) {
        obj0 = input.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
        obj1 = input.e(desc, 1, h1.b);
        obj2 = input.e(desc, 2, h1.b);
        obj3 = input.e(desc, 3, h1.b);
        obj4 = input.e(desc, 4, b0.b);
        seen = Integer.MAX_VALUE;
      } else {
        iter:
        while (true) {
          // In index-driven mode -1 finishes the loop and unknown indices throw. Example:
          // receiving only cmd and sn sets seen to 0b11 = 3, leaving tm, dt and id null.
          int index = input.h(desc);
          switch (index) {
            case -1:
              // all elements read
              break iter;
            case 0:
              obj0 = (CommandIdentifier) ((seen & 0b1) != 0 ?
                input.B(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE, obj0) :
                input.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE));
              seen |= 0b1;
              break;
            case 1:
              // A repeated string key is read with the value already held passed in; its bit is
              // then set again, with no effect.
              obj1 = (String) ((seen & 0b10) != 0 ?
                input.H(desc, 1, h1.b, obj1) :
                input.e(desc, 1, h1.b));
              seen |= 0b10;
              break;
            case 2:
              obj2 = (String) ((seen & 0b100) != 0 ?
                input.H(desc, 2, h1.b, obj2) :
                input.e(desc, 2, h1.b));
              seen |= 0b100;
              break;
            case 3:
              obj3 = (String) ((seen & 0b1000) != 0 ?
                input.H(desc, 3, h1.b, obj3) :
                input.e(desc, 3, h1.b));
              seen |= 0b1000;
              break;
            case 4:
              obj4 = (Integer) ((seen & 0b10000) != 0 ?
                input.H(desc, 4, b0.b, obj4) :
                input.e(desc, 4, b0.b));
              seen |= 0b10000;
              break;
            default:
              throw new z(index);
          }
        }
      }
      input.c(desc);
      // The mask is not checked here; it goes unchanged to the superclass through the seen-mask
      // constructor.
      return new ZoneTrainingRequest(seen, obj0, obj1, obj2, obj3, obj4, null);
    }

    public ZoneTrainingRequest patch(k.a.c_2 decoder, ZoneTrainingRequest old) {
      j.k0.d.q.c(decoder, "decoder");
      j.k0.d.q.c(old, "old");
      k.a.d0.u.a.a(this, decoder, old);
      throw null;
    }

    public void serialize(k.a.g_2 encoder, ZoneTrainingRequest value) {
      j.k0.d.q.c(encoder, "encoder");
      j.k0.d.q.c(value, "value");
      k.a.n_2 desc = serialDescriptor;
      k.a.b_2 output = encoder.a(desc);
      ZoneTrainingRequest.writeSelf(value, output, desc);
      output.c(desc);
    }
  }

  public ZoneTrainingRequest() {
    // The identifier is fixed to ZONE_SEARCH; the remaining arguments go to the superclass as
    // given.
    super(CommandIdentifier.ZONE_SEARCH, null, null, null, null, 30, null);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(j.k0.d.j_2 defaultConstructorMarker) {
      this();
    }

    public final k.a.i_2<ZoneTrainingRequest> serializer() {
      return ZoneTrainingRequestSerializer.INSTANCE;
    }
  }

  public static void writeSelf(ZoneTrainingRequest self, k.a.b_2 output, k.a.n_2 serialDesc) {
    j.k0.d.q.c(self, "self");
    j.k0.d.q.c(output, "output");
    j.k0.d.q.c(serialDesc, "serialDesc");
    // No elements are written beyond what CommandPayload.writeSelf writes with this class's
    // descriptor.
    CommandPayload.writeSelf(self, output, serialDesc);
  }

  /**
   * Used by the generated serializer; seen1 marks which fields were present in the input.
   */
  public ZoneTrainingRequest(int seen1, CommandIdentifier command, String serialNumber, String time, String date, Integer id, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
    // Every decoded value, including the command read from input, is forwarded without local
    // checks.
    super(seen1, command, serialNumber, time, date, id, null);
  }

}
