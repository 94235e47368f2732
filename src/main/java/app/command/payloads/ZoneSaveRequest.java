/*
 * Carries a zone map as two integer lists, multiZone and multiZoneSequence, on top of the common
 * command fields from CommandPayload. The nested serializer adds mz and mzv at indices 5 and 6
 * after the five shared elements. Decoding gathers values into locals with a seven-bit presence
 * mask and passes them to a constructor. That constructor lets the superclass handle indices 0 to
 * 4 and itself rejects input lacking either list. Encoding calls the superclass writer for the
 * shared fields, then writes both lists.
 */
package app.command.payloads;

import java.util.List;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

/**
 * CommandPayload to save a zone map to a mower.
 */
public final class ZoneSaveRequest extends CommandPayload {

  public static final Companion Companion = new Companion(null);

  /** The strategy used by this to serialize ZoneSaveRequest instances. */
  public static final class ZoneSaveRequestSerializer implements k.a.d0.u {

    public static final ZoneSaveRequestSerializer INSTANCE = new ZoneSaveRequestSerializer();

    private ZoneSaveRequestSerializer() {
    }

    @Override
    public k.a.n_2 a() {
      return serialDescriptor;
    }

    private static final k.a.n_2 serialDescriptor;

    static {
      // Seven elements: the shared cmd, sn, tm, dt and id, then mz and mzv. The two lists are
      // flagged false like cmd, matching the checks on bits 32 and 64 in the seen-mask
      // constructor.
      w0 descriptor = new c1("com.example.weed.command.payloads.ZoneSaveRequest", INSTANCE, 7);
      descriptor.i("cmd", false);
      descriptor.i("sn", true);
      descriptor.i("tm", true);
      descriptor.i("dt", true);
      descriptor.i("id", true);
      descriptor.i("mz", false);
      descriptor.i("mzv", false);
      serialDescriptor = descriptor;
    }

    @Override
    public k.a.i_2<?>[] b() {
      // The last two entries are list serializers over b0.b, the same element serializer the id
      // slot uses.
      return new k.a.i_2[]{
        CommandIdentifier.CommandIdentifierSerializer.INSTANCE,
        u0.a(h1.b),
        u0.a(h1.b),
        u0.a(h1.b),
        u0.a(b0.b),
        new k.a.d0.e_2<>(b0.b),
        new k.a.d0.e_2<>(b0.b)
      };
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
      serialize(encoder, (ZoneSaveRequest) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
      patch(decoder, (ZoneSaveRequest) old);
      throw null;
    }

    @Override
    public ZoneSaveRequest e(k.a.c_2 decoder) {
      j.k0.d.q.c(decoder, "decoder");
      k.a.n_2 desc = serialDescriptor;
      k.a.a input = decoder.a(desc);
      CommandIdentifier obj0 = null;
      String obj1 = null;
      String obj2 = null;
      String obj3 = null;
      Integer obj4 = null;
      List obj5 = null;
      List obj6 = null;
      int seen = 0;
      boolean decodeSequentially = input.l();
      // The sequential path reads all seven elements in index order, and Integer.MAX_VALUE makes
      // bits 32 and 64 appear set.
      if (decodeSequentially) {
        obj0 = input.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
        obj1 = input.e(desc, 1, h1.b);
        obj2 = input.e(desc, 2, h1.b);
        obj3 = input.e(desc, 3, h1.b);
        obj4 = input.e(desc, 4, b0.b);
        obj5 = input.f(desc, 5, new k.a.d0.e_2<>(b0.b));
        obj6 = input.f(desc, 6, new k.a.d0.e_2<>(b0.b));
        seen = Integer.MAX_VALUE;
      } else {
        iter:
        while (true) {
          // Index-driven path: -1 ends the loop, and indices 0 to 6 set bits 1, 2, 4, 8, 16, 32
          // and 64. Example: cmd, mz and mzv alone give seen = 1 + 32 + 64 = 97, which passes both
          // list checks in the constructor.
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
            case 5:
              // A second mz key is read with the list already held handed in. A fresh list
              // serializer is built on every read, here and for mzv.
              obj5 = (List) ((seen & 0b100000) != 0 ?
                input.B(desc, 5, new k.a.d0.e_2<>(b0.b), obj5) :
                input.f(desc, 5, new k.a.d0.e_2<>(b0.b)));
              seen |= 0b100000;
              break;
            case 6:
              obj6 = (List) ((seen & 0b1000000) != 0 ?
                input.B(desc, 6, new k.a.d0.e_2<>(b0.b), obj6) :
                input.f(desc, 6, new k.a.d0.e_2<>(b0.b)));
              seen |= 0b1000000;
              break;
            default:
              throw new z(index);
          }
        }
      }
      input.c(desc);
      // Values are passed in index order together with the raw mask, so the constructor's bit
      // tests line up with the switch above.
      return new ZoneSaveRequest(seen, obj0, obj1, obj2, obj3, obj4, obj5, obj6, null);
    }

    public ZoneSaveRequest patch(k.a.c_2 decoder, ZoneSaveRequest old) {
      j.k0.d.q.c(decoder, "decoder");
      j.k0.d.q.c(old, "old");
      k.a.d0.u.a.a(this, decoder, old);
      throw null;
    }

    public void serialize(k.a.g_2 encoder, ZoneSaveRequest value) {
      j.k0.d.q.c(encoder, "encoder");
      j.k0.d.q.c(value, "value");
      k.a.n_2 desc = serialDescriptor;
      k.a.b_2 output = encoder.a(desc);
      ZoneSaveRequest.writeSelf(value, output, desc);
      output.c(desc);
    }
  }

  private final List<Integer> multiZone;

  private final List<Integer> multiZoneSequence;

  public ZoneSaveRequest(List<Integer> multiZone, List<Integer> multiZoneSequence) {
    // The superclass call must come first; the two lists are checked and stored only after it.
    super(CommandIdentifier.PING, null, null, null, null, 30, null);

    j.k0.d.q.c(multiZone, "multiZone");
    j.k0.d.q.c(multiZoneSequence, "multiZoneSequence");
    // The lists are stored by reference, so later changes the caller makes to them show up in this
    // payload and in what writeSelf emits.
    this.multiZone = multiZone;
    this.multiZoneSequence = multiZoneSequence;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(j.k0.d.j_2 defaultConstructorMarker) {
      this();
    }

    public final k.a.i_2<ZoneSaveRequest> serializer() {
      return ZoneSaveRequestSerializer.INSTANCE;
    }
  }

  public static void writeSelf(ZoneSaveRequest self, k.a.b_2 output, k.a.n_2 serialDesc) {
    j.k0.d.q.c(self, "self");
    j.k0.d.q.c(output, "output");
    j.k0.d.q.c(serialDesc, "serialDesc");
    // Shared elements are written first, then mz at 5 and mzv at 6; these indices must stay in
    // step with the descriptor order above.
    CommandPayload.writeSelf(self, output, serialDesc);
    output.g(serialDesc, 5, new k.a.d0.e_2<>(b0.b), self.multiZone);
    output.g(serialDesc, 6, new k.a.d0.e_2<>(b0.b), self.multiZoneSequence);
  }

  /**
   * Used by the generated serializer; seen1 marks which fields were present in the input.
   */
  public ZoneSaveRequest(int seen1, CommandIdentifier command, String serialNumber, String time, String date, Integer id, List<Integer> multiZone, List<Integer> multiZoneSequence, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
    super(seen1, command, serialNumber, time, date, id, null);
    // Bit 32 stands for mz and bit 64 for mzv. Example: seen1 = 33 passes mz but throws for "mzv".
    // The lower bits are left to the superclass constructor.
    if ((seen1 & 32) == 0)
        throw new k.a.j_2("mz");
    this.multiZone = multiZone;
    if ((seen1 & 64) == 0)
        throw new k.a.j_2("mzv");
    this.multiZoneSequence = multiZoneSequence;
  }
}
