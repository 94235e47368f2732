/*
 * Holds a status reply made of a config part and a data part, and converts it to and from a
 * two-element serial form (cfg, dat) through a nested serializer singleton. Decoding gathers each
 * element into a local and records which ones arrived in a bitmask. It then hands both to the
 * seen-mask constructor, which rejects a reply that lacks either part. Encoding opens the
 * descriptor, lets writeSelf write elements 0 and 1, then closes it. The receipt instant exists
 * only in memory: it is not in the descriptor, it is null after decoding, and handle sets it
 * later.
 */
package app.command.payloads;

import app.mower.Mower;
import k.a.d0.c1;
import k.a.d0.w0;
import k.a.z;

public final class StatusResponse implements Response {

  public static final Companion Companion = new Companion(null);

  /** The strategy used by this to serialize StatusResponse instances. */
  public static final class StatusResponseSerializer implements k.a.d0.u {

    public static final StatusResponseSerializer INSTANCE = new StatusResponseSerializer();

    private StatusResponseSerializer() {
    }

    @Override
    public k.a.n_2 a() {
      return serialDescriptor;
    }

    private static final k.a.n_2 serialDescriptor;

    static {
      // The element order fixed here (cfg at 0, dat at 1) is the index scheme shared by the
      // decoder switch, the child serializer array and writeSelf, so reordering one without the
      // others swaps the fields. Both flags are false, which matches the two checks in the
      // seen-mask constructor.
      w0 descriptor = new c1("com.example.weed.command.payloads.StatusResponse", INSTANCE, 2);
      descriptor.i("cfg", false);
      descriptor.i("dat", false);
      serialDescriptor = descriptor;
    }

    @Override
    public k.a.i_2<?>[] b() {
      // Child serializers follow descriptor order: index 0 is the config, index 1 is the data.
      return new k.a.i_2[]{
        StatusConfig.StatusConfigSerializer.INSTANCE,
        StatusData.StatusDataSerializer.INSTANCE
      };
    }

    @Override
    public void c(k.a.g_2 encoder, Object value) {
      serialize(encoder, (StatusResponse) value);
    }

    @Override
    public Object d(k.a.c_2 decoder, Object old) {
      patch(decoder, (StatusResponse) old);
      throw null;
    }

    @Override
    public StatusResponse e(k.a.c_2 decoder) {
      j.k0.d.q.c(decoder, "decoder");
      k.a.n_2 desc = serialDescriptor;
      k.a.a input = decoder.a(desc);
      StatusConfig obj0 = null;
      StatusData obj1 = null;
      int seen = 0;
      // On the sequential branch both elements are read in index order, and seen becomes
      // Integer.MAX_VALUE, so every presence bit counts as set and the constructor's checks pass.
      boolean decodeSequentially = input.l();
      if (decodeSequentially) {
        obj0 = input.f(desc, 0, StatusConfig.StatusConfigSerializer.INSTANCE);
        obj1 = input.f(desc, 1, StatusData.StatusDataSerializer.INSTANCE);
        seen = Integer.MAX_VALUE;
      } else {
        iter:
        while (true) {
          // Otherwise indexes arrive in any order. -1 ends the loop, 0 and 1 fill their slot and
          // set 0b1 or 0b10, and any other index throws with that index. Example: input holding
          // only dat leaves seen at 0b10, and the constructor then throws for cfg.
          int index = input.h(desc);
          switch (index) {
            case -1:
              // all elements read
              break iter;
            case 0:
              // A repeated cfg key takes the first branch, which is handed the value already read;
              // a first occurrence uses the plain read.
              obj0 = (StatusConfig) ((seen & 0b1) != 0 ?
                input.B(desc, 0, StatusConfig.StatusConfigSerializer.INSTANCE, obj0) :
                input.f(desc, 0, StatusConfig.StatusConfigSerializer.INSTANCE));
              seen |= 0b1;
              break;
            case 1:
              obj1 = (StatusData) ((seen & 0b10) != 0 ?
                input.B(desc, 1, StatusData.StatusDataSerializer.INSTANCE, obj1) :
                input.f(desc, 1, StatusData.StatusDataSerializer.INSTANCE));
              seen |= 0b10;
              break;
            default:
              throw new z(index);
          }
        }
      }
      input.c(desc);
      // The trailing null fills the marker parameter; this constructor leaves receivedAt null.
      return new StatusResponse(seen, obj0, obj1, null);
    }

    public StatusResponse patch(k.a.c_2 decoder, StatusResponse old) {
      j.k0.d.q.c(decoder, "decoder");
      j.k0.d.q.c(old, "old");
      k.a.d0.u.a.a(this, decoder, old);
      throw null;
    }

    public void serialize(k.a.g_2 encoder, StatusResponse value) {
      j.k0.d.q.c(encoder, "encoder");
      j.k0.d.q.c(value, "value");
      k.a.n_2 desc = serialDescriptor;
      k.a.b_2 output = encoder.a(desc);
      // Element writes happen between opening and closing the descriptor; receivedAt is never
      // written.
      StatusResponse.writeSelf(value, output, desc);
      output.c(desc);
    }
  }

  private final StatusConfig config;

  private final StatusData data;

  /** Not part of the serialized form. */
  private org.joda.time.Instant receivedAt;

  public org.joda.time.Instant getReceivedAt() {
    return this.receivedAt;
  }

  public StatusResponse(StatusConfig config, StatusData data, org.joda.time.Instant receivedAt) {
    j.k0.d.q.c(config, "config");
    j.k0.d.q.c(data, "data");
    this.config = config;
    this.data = data;
    this.receivedAt = receivedAt;
  }

  @Override
  public void handle(org.joda.time.Instant receivedAt) {
    this.receivedAt = receivedAt;
  }

  /**
   * Parses the date and time of the config in the time zone of the given mower.
   * @param mower The mower the event came from.
   */
  public final org.joda.time.Instant receivedAtIn(Mower mower) {
    // Joins date and time with one space and parses them as two-digit day/month, four-digit year,
    // then 24-hour hours:minutes:seconds in the mower's zone. The same text therefore gives
    // different instants for mowers in different zones. Joda's parse throws if the text does not
    // fit the pattern, and the stored receivedAt is not consulted.
    j.k0.d.q.c(mower, "mower");
    org.joda.time.Instant instant = org.joda.time.Instant.parse(
      config.getDate() + " " + config.getTime(), org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss").withZone(mower.getTimeZone()));

    j.k0.d.q.b(instant, "Instant.parse(\n        \"\u2026one(mower.timezone)\n    )");
    return instant;
  }

  public static final class Companion {
    private Companion() {
    }
    public Companion(j.k0.d.j_2 defaultConstructorMarker) {
      this();
    }

    public final k.a.i_2<StatusResponse> serializer() {
      return StatusResponseSerializer.INSTANCE;
    }
  }

  public static void writeSelf(StatusResponse self, k.a.b_2 output, k.a.n_2 serialDesc) {
    j.k0.d.q.c(self, "self");
    j.k0.d.q.c(output, "output");
    j.k0.d.q.c(serialDesc, "serialDesc");
    // Writes cfg at index 0, then dat at index 1, matching the descriptor order.
    output.g(serialDesc, 0, StatusConfig.StatusConfigSerializer.INSTANCE, self.config);
    output.g(serialDesc, 1, StatusData.StatusDataSerializer.INSTANCE, self.data);
  }

  /**
   * Used by the generated serializer; seen1 marks which fields were present in the input.
   */
  public StatusResponse(int seen1, StatusConfig config, StatusData data, kotlinx.serialization.SerializationConstructorMarker serializationConstructorMarker) {
    super();
    // Bit 1 stands for cfg and bit 2 for dat, and a missing bit throws naming that key. Example:
    // seen1 = 3 passes both checks; seen1 = 1 throws for "dat".
    if ((seen1 & 1) == 0)
      throw new k.a.j_2("cfg");
    this.config = config;
    if ((seen1 & 2) == 0)
      throw new k.a.j_2("dat");
    this.data = data;
    this.receivedAt = null;
  }

  public final StatusConfig getConfig() {
    return config;
  }

  public final StatusData getData() {
    return data;
  }

  public final StatusResponse copy(StatusConfig config, StatusData data, org.joda.time.Instant receivedAt) {
    j.k0.d.q.c(config, "config");
    j.k0.d.q.c(data, "data");
    return new StatusResponse(config, data, receivedAt);
  }

  public static StatusResponse copy$default(StatusResponse receiver, StatusConfig config, StatusData data, org.joda.time.Instant receivedAt, int mask, Object object) {
    // Each set mask bit keeps the receiver's value instead of the argument: 1 for config, 2 for
    // data, 4 for receivedAt. Example: mask 5 keeps config and receivedAt and takes the passed
    // data.
    if ((mask & 1) != 0)
      config = receiver.config;

    if ((mask & 2) != 0)
      data = receiver.data;

    if ((mask & 4) != 0)
      receivedAt = receiver.getReceivedAt();

    return receiver.copy(config, data, receivedAt);
  }

  @Override
  public String toString() {
    return "StatusResponse(config="+ config +", data="+ data +", receivedAt="+ getReceivedAt() +")";
  }

  @Override
  public int hashCode() {
    // Combines config, data and receivedAt with multiplier 31, counting null as 0. It uses the
    // same three fields that equals compares, so equal objects hash alike.
    return ((((config != null) ? config.hashCode() : 0) * 31 + ((data != null) ? data.hashCode() : 0)) * 31 + ((getReceivedAt() != null ? getReceivedAt().hashCode() : 0)) );
  }

  @Override
  public boolean equals(Object o) {
    // Two responses with identical config and data but different receipt instants are unequal.
    return (this == o) || ((o instanceof StatusResponse)? j.k0.d.q.a(this.config, ((StatusResponse) o).config) && j.k0.d.q.a(this.data, ((StatusResponse) o).data) && j.k0.d.q.a(getReceivedAt(), ((StatusResponse) o).getReceivedAt()):false);
  }

}
