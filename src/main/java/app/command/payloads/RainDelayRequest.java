/*
 * Carries a rain delay value on top of the five shared CommandPayload fields and converts it to
 * and from a six-element serial form. The nested Serializer builds that element layout once in its
 * static block and returns it from a(). serialize hands off to write, which lets
 * CommandPayload.writeSelf emit the base fields before rainDelay at index 5. Decoding in e gathers
 * the fields into locals plus a bit mask and passes both to the mask-taking constructor, which
 * rejects input that lacks the rain delay.
 */
package app.command.payloads;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.z;

public final class RainDelayRequest extends CommandPayload {
  public static final Companion Companion = new Companion(null);
  /**
   * On the decoding path this value must come from the input, because the mask-taking constructor
   * throws when bit 0x20 is unset.
   */
  private final int rainDelay;

  public RainDelayRequest(int rainDelay) {
    // A locally built request gets command identifier PING and null for the other four base
    // values, and 30 is handed to CommandPayload unchanged.
    super(CommandIdentifier.PING, null, null, null, null, 30, null);
    this.rainDelay = rainDelay;
  }

  // Used by the deserializer; each bit of seen marks a decoded field
  public RainDelayRequest(int seen, CommandIdentifier commandIdentifier, String sequenceNumber, String time, String date, Integer id, int rainDelay, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
    // The whole seen mask goes up to CommandPayload with the five base values; this class checks
    // only bit 0x20, which e sets after reading index 5.
    super(seen, commandIdentifier, sequenceNumber, time, date, id, null);
    // Example: input holding only cmd and rd gives seen = 1 | 0x20 = 33, which passes; without rd,
    // seen & 0x20 is 0 and construction fails, naming "rd".
    if ((seen & 0x20) == 0) {
      throw new k.a.j_2("rd");
    }
    this.rainDelay = rainDelay;
  }

  public static final void write(RainDelayRequest self, k.a.b_2 output, k.a.n_2 serialDesc) {
    j.k0.d.Intrinsics.c(self, "self");
    j.k0.d.Intrinsics.c(output, "output");
    j.k0.d.Intrinsics.c(serialDesc, "serialDesc");
    // Base fields go first, then rainDelay at index 5, which matches its position in the
    // descriptor built in the static block.
    CommandPayload.writeSelf(self, output, serialDesc);
    output.f(serialDesc, 5, self.rainDelay);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(j.k0.d.j_2 marker) {
      this();
    }

    public final k.a.i_2<RainDelayRequest> serializer() {
      return RainDelayRequest.Serializer.INSTANCE;
    }
  }

  public static final class Serializer implements k.a.d0.u {
    public static final Serializer INSTANCE;
    private static final k.a.n_2 DESCRIPTOR;

    private Serializer() {
    }

    @Override
    public k.a.n_2 a() {
      return RainDelayRequest.Serializer.DESCRIPTOR;
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
      serialize(encoder, (RainDelayRequest) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
      patch(decoder, (RainDelayRequest) old);
      throw null;
    }

    @Override
    public RainDelayRequest e(k.a.c_2 decoder) {
      j.k0.d.Intrinsics.c(decoder, "decoder");
      k.a.n_2 desc = RainDelayRequest.Serializer.DESCRIPTOR;
      k.a.a input = decoder.a(desc);
      CommandIdentifier commandIdentifier;
      String sequenceNumber;
      int rainDelay;
      String date;
      Integer id;
      String time;
      int seen;
      // When input.l() is false, fields are read one at a time in the order input.h reports them;
      // otherwise the else branch reads indices 0 to 5 in fixed order.
      if (!input.l()) {
        commandIdentifier = null;
        sequenceNumber = null;
        time = null;
        date = null;
        id = null;
        rainDelay = 0;
        seen = 0;
        // Locals start as null or 0, so a field that never appears reaches the constructor unset
        // and its bit in seen stays clear.
        while (true) {
          int index = input.h(desc);
          switch (index) {
            case -1:
            {
              // This break only leaves the switch, and the break after the switch then ends the
              // loop; every other case either continues or throws, so -1 is the only way out.
              break;
            }
            case 0:
            {
              CommandIdentifier.CommandIdentifierSerializer commandIdentifierSerializer = CommandIdentifier.CommandIdentifierSerializer.INSTANCE;
              // If index 0 was already seen, the earlier value is passed to input.B; the first
              // read uses input.f. Cases 1 to 4 follow the same pattern with H and e.
              commandIdentifier = (CommandIdentifier) ((seen & 1) != 0 ? input.B(desc, 0, commandIdentifierSerializer, commandIdentifier) : input.f(desc, 0, commandIdentifierSerializer));
              seen |= 1;
              continue;
            }
            case 1:
            {
              h1 stringSerializer = h1.b;
              sequenceNumber = (String) ((seen & 2) != 0 ? input.H(desc, 1, stringSerializer, sequenceNumber) : input.e(desc, 1, stringSerializer));
              seen |= 2;
              continue;
            }
            case 2:
            {
              h1 stringSerializer = h1.b;
              time = (String) ((seen & 4) != 0 ? input.H(desc, 2, stringSerializer, time) : input.e(desc, 2, stringSerializer));
              seen |= 4;
              continue;
            }
            case 3:
            {
              h1 stringSerializer = h1.b;
              date = (String) ((seen & 8) != 0 ? input.H(desc, 3, stringSerializer, date) : input.e(desc, 3, stringSerializer));
              seen |= 8;
              continue;
            }
            case 4:
            {
              b0 intSerializer = b0.b;
              id = (Integer) ((seen & 0x10) != 0 ? input.H(desc, 4, intSerializer, id) : input.e(desc, 4, intSerializer));
              seen |= 0x10;
              continue;
            }
            case 5:
            {
              rainDelay = input.w(desc, 5);
              seen |= 0x20;
              continue;
            }
            default:
            {
              // An index outside -1 to 5 is rejected instead of skipped.
              throw new z(index);
            }
          }
          break;
        }
      } else {
        commandIdentifier = (CommandIdentifier) input.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
        sequenceNumber = (String) input.e(desc, 1, h1.b);
        time = (String) input.e(desc, 2, h1.b);
        date = (String) input.e(desc, 3, h1.b);
        id = (Integer) input.e(desc, 4, b0.b);
        rainDelay = input.w(desc, 5);
        // All bits are set, so the constructor's 0x20 check passes and every field counts as
        // decoded.
        seen = Integer.MAX_VALUE;
      }
      input.c(desc);
      return new RainDelayRequest(seen, commandIdentifier, sequenceNumber, time, date, id, rainDelay, null);
    }

    public void serialize(k.a.g_2 encoder, RainDelayRequest value) {
      j.k0.d.Intrinsics.c(encoder, "encoder");
      j.k0.d.Intrinsics.c(value, "value");
      k.a.n_2 desc = RainDelayRequest.Serializer.DESCRIPTOR;
      k.a.b_2 output = encoder.a(desc);
      RainDelayRequest.write(value, output, desc);
      output.c(desc);
    }

    @Override
    public k.a.i_2<?>[] b() {
      // There is one entry per descriptor element, in index order; positions 1 to 4, the String
      // and Integer fields, are wrapped by u0.a, while the identifier and the int rain delay are
      // not.
      return new k.a.i_2[]{CommandIdentifier.CommandIdentifierSerializer.INSTANCE, u0.a(h1.b), u0.a(h1.b), u0.a(h1.b), u0.a(b0.b), b0.b};
    }

    public RainDelayRequest patch(k.a.c_2 decoder, RainDelayRequest old) {
      j.k0.d.Intrinsics.c(decoder, "decoder");
      j.k0.d.Intrinsics.c(old, "old");
      k.a.d0.u.a.a(this, decoder, old);
      throw null;
    }

    static {
      // INSTANCE is assigned before the descriptor is built because c1 receives it; swapping these
      // lines would hand c1 a null serializer.
      INSTANCE = new Serializer();
      c1 serialDesc = new c1("com.example.weed.command.payloads.RainDelayRequest", INSTANCE, 6);
      // Element names are registered in index order 0 to 5, so "rd" lines up with index 5 used by
      // write and e; only "cmd" and "rd" get false.
      serialDesc.i("cmd", false);
      serialDesc.i("sn", true);
      serialDesc.i("tm", true);
      serialDesc.i("dt", true);
      serialDesc.i("id", true);
      serialDesc.i("rd", false);
      DESCRIPTOR = serialDesc;
    }
  }
}
