/*
 * Holds a rain sensor's status code and timer, both defaulting to 0 (the status default being
 * Mode.DRY's code), and serializes them as two int elements named "s" and "cnt". The defaults
 * appear in three places that must agree: the mask-taking constructor, the deserializing
 * constructor, and write, which leaves out values equal to their defaults. Serializer.e reads the
 * elements into locals with a seen mask and builds the object through the deserializing
 * constructor.
 */
package app.command.payloads;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.z;

public final class RainSensor {
  /**
   * Maps each state to the int code stored in status; this file uses only DRY's code, as the
   * status default.
   */
  public enum Mode {
    DRY(0),
    WET(1);

    private final int code;

    private Mode(int code) {
      this.code = code;
    }

    public final int getCode() {
      return this.code;
    }
  }
  /**
   * The status is kept as a raw int rather than a Mode, so nothing ties it to the Mode codes.
   */
  private final int status;
  private final int timer;

  public RainSensor() {
    this(0, 0, 3, (j.k0.d.j_2) null);
  }

  public RainSensor(int status, int timer) {
    this.status = status;
    this.timer = timer;
  }

  // Bits of defaultsMask select the default value instead of the given one
  public RainSensor(int status, int timer, int defaultsMask, j.k0.d.j_2 marker) {
    // Example: RainSensor() passes mask 3, so both bits pick defaults and the result has status 0
    // and timer 0; mask 2 keeps the given status but zeroes the timer.
    this((defaultsMask & 1) != 0 ? Mode.DRY.getCode() : status, (defaultsMask & 2) != 0 ? 0 : timer);
  }

  // Used by the deserializer; each bit of seen marks a decoded field
  public RainSensor(int seen, int status, int timer, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
    // A missing status falls back to Mode.DRY's code and a missing timer to 0, the same defaults
    // the mask constructor uses.
    if ((seen & 1) == 0) {
      this.status = Mode.DRY.getCode();
    } else {
      this.status = status;
    }
    if ((seen & 2) != 0) {
      this.timer = timer;
    } else {
      this.timer = 0;
    }
  }

  public static final void write(RainSensor self, k.a.b_2 output, k.a.n_2 serialDesc) {
    j.k0.d.Intrinsics.c(self, "self");
    j.k0.d.Intrinsics.c(output, "output");
    j.k0.d.Intrinsics.c(serialDesc, "serialDesc");
    // A field equal to its default is skipped unless output.B returns true for that index; for
    // example, status 0 and timer 5 write only index 1 when B returns false.
    if (self.status != Mode.DRY.getCode() || output.B(serialDesc, 0)) {
      output.f(serialDesc, 0, self.status);
    }
    if (self.timer != 0 || output.B(serialDesc, 1)) {
      output.f(serialDesc, 1, self.timer);
    }
  }

  public final int getStatus() {
    return this.status;
  }

  public final int getTimer() {
    return this.timer;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RainSensor)) {
      return false;
    }
    RainSensor it = (RainSensor) object;
    return this.status == it.status && this.timer == it.timer;
  }

  @Override
  public int hashCode() {
    // This agrees with equals, since both use only status and timer; for example, status 1 and
    // timer 2 hash to 33.
    return (this.status * 31 + this.timer);
  }

  @Override
  public String toString() {
    return "RainSensor(status=" + this.status + ", timer=" + this.timer + ")";
  }

  public static final class Serializer implements k.a.d0.u {
    public static final Serializer INSTANCE;
    private static final k.a.n_2 DESCRIPTOR;

    private Serializer() {
    }

    @Override
    public k.a.n_2 a() {
      return RainSensor.Serializer.DESCRIPTOR;
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
      serialize(encoder, (RainSensor) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
      patch(decoder, (RainSensor) old);
      throw null;
    }

    @Override
    public RainSensor e(k.a.c_2 decoder) {
      j.k0.d.Intrinsics.c(decoder, "decoder");
      k.a.n_2 desc = RainSensor.Serializer.DESCRIPTOR;
      k.a.a input = decoder.a(desc);
      int timer;
      int status;
      int seen;
      if (!input.l()) {
        status = 0;
        timer = 0;
        seen = 0;
        while (true) {
          int index = input.h(desc);
          if (index == -1) {
            break;
          }
          // Index 0 sets bit 1 and index 1 sets bit 2; any other index except -1 throws.
          if (index != 0) {
            if (index != 1) {
              throw new z(index);
            }
            timer = input.w(desc, 1);
            seen |= 2;
          } else {
            status = input.w(desc, 0);
            seen |= 1;
          }
        }
      } else {
        status = input.w(desc, 0);
        timer = input.w(desc, 1);
        // All bits are set, so the constructor takes both decoded values rather than the defaults.
        seen = Integer.MAX_VALUE;
      }
      input.c(desc);
      return new RainSensor(seen, status, timer, (kotlinx.serialization.SerializationConstructorMarker) null);
    }

    public void serialize(k.a.g_2 encoder, RainSensor value) {
      j.k0.d.Intrinsics.c(encoder, "encoder");
      j.k0.d.Intrinsics.c(value, "value");
      k.a.n_2 desc = RainSensor.Serializer.DESCRIPTOR;
      k.a.b_2 output = encoder.a(desc);
      RainSensor.write(value, output, desc);
      output.c(desc);
    }

    @Override
    public k.a.i_2<?>[] b() {
      k.a.i_2[] serializers = new k.a.i_2[2];
      k.a.i_2 intSerializer = b0.b;
      serializers[0] = intSerializer;
      serializers[1] = intSerializer;
      return serializers;
    }

    public RainSensor patch(k.a.c_2 decoder, RainSensor old) {
      j.k0.d.Intrinsics.c(decoder, "decoder");
      j.k0.d.Intrinsics.c(old, "old");
      k.a.d0.u.a.a(this, decoder, old);
      throw null;
    }

    static {
      INSTANCE = new Serializer();
      c1 serialDesc = new c1("com.example.weed.command.payloads.RainSensor", INSTANCE, 2);
      // Names register in index order, status at 0 and timer at 1, matching the indices used by
      // write and e.
      serialDesc.i("s", true);
      serialDesc.i("cnt", true);
      DESCRIPTOR = serialDesc;
    }
  }
}
