/*
 * Wraps a Scheduler in a command payload and provides the serializer that turns it into, and reads
 * it back from, a six-element structure. Encoding goes through writeSelf, which writes the base
 * fields and then the schedule. Decoding collects each element by index into locals and a presence
 * mask, then hands both to the serialization constructor. That constructor leaves the first five
 * to the base class and refuses input that lacks the schedule.
 */
package app.command.payloads;

import k.a.d0.b0;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u0;
import k.a.d0.w0;
import k.a.z;

/**
 * CommandPayload that sets the mower's weekly schedule: cmd 0 (PING) with the whole Scheduler
 * under "sc", after the five fields handled by CommandPayload.
 */
public final class SetScheduleRequest extends CommandPayload {

  /**
   * Built with the marker constructor, since the no-argument one is private.
   */
  public static final Companion Companion = new Companion(null);

  /** The strategy used by this to serialize SetScheduleRequest instances. */
  public static final class SetScheduleRequestSerializer implements k.a.d0.u {

    /**
     * This must be assigned before the static block below runs, because the descriptor is created
     * with this instance.
     */
    public static final SetScheduleRequestSerializer INSTANCE = new SetScheduleRequestSerializer();

    private static final k.a.n_2 serialDescriptor;

    static {
      // The five base keys at 0 to 4, then sc at 5.
      w0 descriptor = new c1("com.example.weed.command.payloads.SetScheduleRequest", INSTANCE, 6);
      descriptor.i("cmd", false);
      descriptor.i("sn", true);
      descriptor.i("tm", true);
      descriptor.i("dt", true);
      descriptor.i("id", true);
      descriptor.i("sc", false);
      serialDescriptor = descriptor;
    }

    private SetScheduleRequestSerializer() {
    }

    @Override
    public k.a.n_2 a() {
      return serialDescriptor;
    }

    @Override
    public k.a.i_2<?>[] b() {
      // Positions must match the descriptor indices and the switch in e(): sn, tm and dt share one
      // element serializer, and id uses another.
      return new k.a.i_2[]{
        CommandIdentifier.CommandIdentifierSerializer.INSTANCE,
        u0.a(h1.b),
        u0.a(h1.b),
        u0.a(h1.b),
        u0.a(b0.b),
        Scheduler.SchedulerSerializer.INSTANCE
      };
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
      // A value of any other type fails the cast with ClassCastException.
      serialize(encoder, (SetScheduleRequest) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
      patch(decoder, (SetScheduleRequest) old);
      throw null;
    }

    @Override
    public SetScheduleRequest e(k.a.c_2 decoder) {
      j.k0.d.q.c(decoder, "decoder");
      k.a.n_2 desc = serialDescriptor;
      k.a.a input = decoder.a(desc);
      CommandIdentifier obj0 = null;
      String obj1 = null;
      String obj2 = null;
      String obj3 = null;
      Integer obj4 = null;
      Scheduler obj5 = null;
      // Each decoded index sets its bit, e.g. input with cmd and sc gives 1 | 32 = 33.
      int seen = 0;
      iter:
      while (true) {
        // Read in any order until the decoder reports the end; a repeated key overwrites.
        int index = input.h(desc);
        switch (index) {
          case -1:
            break iter;
          case 0:
            obj0 = input.f(desc, 0, CommandIdentifier.CommandIdentifierSerializer.INSTANCE);
            break;
          case 1:
            obj1 = input.e(desc, 1, h1.b);
            break;
          case 2:
            obj2 = input.e(desc, 2, h1.b);
            break;
          case 3:
            obj3 = input.e(desc, 3, h1.b);
            break;
          case 4:
            obj4 = input.e(desc, 4, b0.b);
            break;
          case 5:
            obj5 = input.f(desc, 5, Scheduler.SchedulerSerializer.INSTANCE);
            break;
          default:
            // Any index other than -1 through 5 throws, carrying that index.
            throw new z(index);
        }
        seen |= 1 << index;
      }
      // The read is finished before the object is built, so a missing sc is reported only after
      // the whole input has been consumed.
      input.c(desc);
      return new SetScheduleRequest(seen, obj0, obj1, obj2, obj3, obj4, obj5, null);
    }

    public SetScheduleRequest patch(k.a.c_2 decoder, SetScheduleRequest old) {
      j.k0.d.q.c(decoder, "decoder");
      j.k0.d.q.c(old, "old");
      k.a.d0.u.a.a(this, decoder, old);
      throw null;
    }

    public void serialize(k.a.g_2 encoder, SetScheduleRequest value) {
      j.k0.d.q.c(encoder, "encoder");
      j.k0.d.q.c(value, "value");
      k.a.n_2 desc = serialDescriptor;
      k.a.b_2 output = encoder.a(desc);
      SetScheduleRequest.writeSelf(value, output, desc);
      output.c(desc);
    }
  }

  private final Scheduler scheduler;

  public SetScheduleRequest(Scheduler scheduler) {
    // The command is fixed to PING; the caller supplies only the schedule.
    super(CommandIdentifier.PING, null, null, null, null, 30, null);
    j.k0.d.q.c(scheduler, "scheduler");
    this.scheduler = scheduler;
  }

  /**
   * Used by the serializer; seen1 marks which fields were present in the input, and "sc" (bit 5)
   * is required.
   */
  public SetScheduleRequest(int seen1, CommandIdentifier command, String serialNumber, String time, String date, Integer id, Scheduler scheduler, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
    // The base class gets the same mask and the first five decoded values; only bit 5 is checked
    // here.
    super(seen1, command, serialNumber, time, date, id, null);
    // 32 is 1 << 5, the bit e() sets when it reads index 5; without it the error names "sc".
    if ((seen1 & 32) == 0)
        throw new k.a.j_2("sc");
    this.scheduler = scheduler;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(j.k0.d.j_2 defaultConstructorMarker) {
      this();
    }

    /**
     * Every call returns the one shared INSTANCE.
     */
    public final k.a.i_2<SetScheduleRequest> serializer() {
      return SetScheduleRequestSerializer.INSTANCE;
    }
  }

  /**
   * The base fields are written first, so sc always comes last as element 5, matching its
   * descriptor position.
   */
  public static void writeSelf(SetScheduleRequest self, k.a.b_2 output, k.a.n_2 serialDesc) {
    j.k0.d.q.c(self, "self");
    j.k0.d.q.c(output, "output");
    j.k0.d.q.c(serialDesc, "serialDesc");
    CommandPayload.writeSelf(self, output, serialDesc);
    output.g(serialDesc, 5, Scheduler.SchedulerSerializer.INSTANCE, self.scheduler);
  }
}
