/*
 * Reads a mower's multi-zone configuration into validated zone values, and runs a training session
 * that records up to four zone start points. A ZoneTrainer holds a status snapshot and a
 * repository. buildZones decodes the config's start list and ten-slot sequence, while
 * startTraining checks the zone count and mower state before mapping the mower's status summary
 * into a ZoneTrainingSession. The session shares startedAt and startPercentage between
 * completeTraining, which sets them from a watched status, and beginTraining, which needs them and
 * appends one start point per call. After exactly zoneCount starts, buildZoneValue yields a
 * ZoneValue, whose toPayload encodes padded starts plus the ten-slot sequence.
 */
package app.mower;

import app.command.payloads.StatusResponse;
import app.config.enums.ListUtilsKt;
import app.mower.time.CacheWriter;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class ZoneTrainer implements CacheWriter {

  private final Mower mower;
  /**
   * This snapshot is taken at construction and never replaced, so canTrain and buildZones always
   * see the data given to the constructor.
   */
  private final StatusResponse mowerStatus;
  /**
   * Replaced through setWeed; getService reads it at call time, so a session created by
   * startTraining gets whichever repository is current when the Product arrives.
   */
  private MowerRepository trainingService;

  public ZoneTrainer(MowerRepository weed, Mower mower, StatusResponse value) {
    Intrinsics.checkParameterIsNotNull(weed, "weed");
    Intrinsics.checkParameterIsNotNull(mower, "mower");
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.trainingService = weed;
    this.mower = mower;
    this.mowerStatus = value;
  }

  public MowerRepository getService() {
    return this.trainingService;
  }

  @Override public void setWeed(MowerRepository service) {
    Intrinsics.checkParameterIsNotNull(service, "<set-?>");
    this.trainingService = service;
  }

  /**
   * Maps the snapshot's last status, last error, battery status and maintenance-charge flag to one
   * MowerState; training is allowed only when that state is HOME or CHARGING.
   */
  public final boolean canTrain() {
    return CollectionsKt.listOf(MowerStatus.MowerState.HOME, MowerStatus.MowerState.CHARGING).contains(MowerStatus.MowerState.Companion.fromDeviceStatus(mowerStatus.getData().getLastStatus(), mowerStatus.getData().getLastError(), mowerStatus.getData().getBattery().getStatus(), mowerStatus.getData().getBattery().isMaintenanceCharge()));
  }

  /**
   * Starts after the last positive entry are dropped, and each kept zone's percentage is how many
   * sequence slots hold its index. Example: starts [100, 250, 0, 0] with sequence
   * [0,1,0,1,0,0,1,0,0,1] keep two zones, giving Zone(100, 6) and Zone(250, 4).
   */
  public final ZoneValue buildZones() {
    List<Integer> starts = mowerStatus.getConfig().getMultiZone();
    // A missing start list throws a NullPointerException rather than yielding an empty value.
    if (starts == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Index of the last zone with a start point set
    int lastUsed = -1;
    int index = 0;
    for (Integer start : starts) {
      if (start.intValue() > 0) {
        lastUsed = index;
      }
      index = index + 1;
    }
    // With no positive start anywhere, including an all-zero list, no zones are configured.
    if (lastUsed < 0) {
      return ZoneValue.Companion.createEmpty();
    }
    // A zero start before the last positive one is kept, so [0, 50, 0, 0] yields two zones, the
    // first starting at 0.
    List<Integer> usedStarts = mowerStatus.getConfig().getMultiZone().subList(0, lastUsed + 1);
    Collection<Zone> zones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usedStarts, 10));
    int zoneIndex = 0;

    for (Integer start : usedStarts) {
      int nextIndex = zoneIndex + 1;
      if (zoneIndex < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      List<Integer> indices = mowerStatus.getConfig().getMultiZoneSequence();
      if (indices == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      // Each of the 10 slots names a zone; a zone's share is the number of its slots
      int count;
      if (indices instanceof Collection && indices.isEmpty()) {
        count = 0;
      } else {
        count = 0;
        for (Integer slotZone : indices) {
          if (slotZone.intValue() == zoneIndex && ++count < 0) {
            CollectionsKt.throwCountOverflow();
            throw null;
          }
        }
      }
      // Zone rejects a count above 10, and the ZoneValue built below rejects totals other than 10,
      // so a sequence that does not fit the starts fails with IllegalStateException.
      Zone zone = new Zone(start.intValue(), count);
      zones.add(zone);
      zoneIndex = nextIndex;
    }
    List<Zone> zoneList = CollectionsKt.toMutableList(zones);
    return new ZoneValue(zoneList);
  }

  public final Mower getMower() {
    return this.mower;
  }

  /**
   * Hands the value to the repository as it is; the checks in the value's own constructor are the
   * only validation on this path.
   */
  public final Completable saveZones(ZoneValue value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    Completable it = getService().waitForStatusValue(mower, value);
    Intrinsics.checkExpressionValueIsNotNull(it, "weed.mowerMultiZoneSave(mower, value)");
    return it;
  }

  /**
   * Both checks throw at once on the calling thread, before any Single exists; the session itself
   * is created only when the status summary emits a Product.
   */
  public final Single<ZoneTrainingSession> startTraining(final int zoneCount) {
    if (!(1 <= zoneCount && 4 >= zoneCount)) {
      String message = "Zone Count must be in the range 1 to 4, " + zoneCount + " given";
      throw new IllegalStateException(message.toString());
    }

    if (!canTrain()) {
      throw new IllegalStateException("Mower is in a status that does not allow training".toString());
    }

    Single<ZoneTrainingSession> it = mower.getStatusSummary().map(new Function<Product, ZoneTrainingSession>() {

      @Override public final ZoneTrainingSession apply(Product it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new ZoneTrainingSession(getService(), getMower(), it, zoneCount);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(it, "mower.product()\n        \u2026, mower, it, zoneCount) }");
    return it;
  }


  /**
   * start is a non-negative position and percentage counts tenths, so 3 means 30%. Both are
   * checked inside the constructor, so a Zone outside these ranges is never returned.
   */
  public final static class Zone {
    private final int start;
    private final int percentage;

    public Zone(int start, int percentage) {
      this.start = start;
      this.percentage = percentage;

      if (!(start >= 0)) {
        throw new IllegalStateException("start can not be negative".toString());
      }

      if (!(0 <= this.percentage && 10 >= this.percentage)) {
        String message = "percentage must be in the range 0 (0%) to 10 (100%), " + this.percentage + " given";
        throw new IllegalStateException(message.toString());
      }
    }

    public final Zone copy(int start, int percentage) {
      return new Zone(start, percentage);
    }

    public final int getPercentage() {
      return this.percentage;
    }

    public final int getStart() {
      return this.start;
    }

    @Override public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object instanceof Zone) {
        Zone it = (Zone) object;
        if (this.start == it.start) {
          if (this.percentage == it.percentage) {
            return true;
          }
        }
      }
      return false;
    }

    @Override public int hashCode() {
      return (this.start * 31) + this.percentage;
    }

    @Override public String toString() {
      return "Zone" + "(start=" + this.start + ", percentage=" + this.percentage + ")";
    }
  }

  /**
   * zoneStarts grows by one per beginTraining up to zoneCount, and startedAt and startPercentage
   * are set by completeTraining. completeTraining therefore has to succeed before beginTraining or
   * buildZoneValue can.
   */
  public final static class ZoneTrainingSession implements CacheWriter {
    private final int zoneCount;
    private final List<Integer> zoneStarts;
    private MowerRepository service;
    /**
     * Null until completeTraining succeeds; estimatePercentage and buildZoneValue throw while it
     * is null.
     */
    private Instant startedAt;
    /**
     * Distance statistic recorded by completeTraining; beginTraining subtracts it from the
     * distance reported later.
     */
    private int startPercentage;
    private final Mower mower;
    private final Product product;

    public ZoneTrainingSession(MowerRepository weed, Mower mower, Product product, int zoneCount) {
      Intrinsics.checkParameterIsNotNull(weed, "weed");
      Intrinsics.checkParameterIsNotNull(mower, "mower");
      Intrinsics.checkParameterIsNotNull(product, "product");
      this.service = weed;
      this.mower = mower;
      this.product = product;
      this.zoneCount = zoneCount;
      this.zoneStarts = new ArrayList<>(4);
    }

    public MowerRepository getService() {
      return this.service;
    }

    /**
     * Takes whole seconds since startedAt, clamped at zero if the clock went back, multiplies them
     * by the product's price, rounds to the nearest integer and raises the result to at least 1.
     * Example: 12 999 ms is 12 s, and with a price of 2 the result is 24.
     */
    private final int estimatePercentage() {
      Instant now = Instant.now();
      Intrinsics.checkExpressionValueIsNotNull(now, "Instant.now()");
      long time = now.toEpochMilli();
      Instant started = this.startedAt;
      if (started == null) {
        throw new IllegalStateException("Required value was null.".toString());
      }

      long trainingSeconds = Math.max(0L, (time - started.toEpochMilli()) / 1000);
      return Math.max(1, (int) Math.rint(trainingSeconds * this.product.getPrice()));
    }

    @Override public void setWeed(MowerRepository service) {
      Intrinsics.checkParameterIsNotNull(service, "<set-?>");
      this.service = service;
    }

    /**
     * Runs lazily on each subscription. The estimate is computed first, so a session without
     * startedAt errors before any ping. A successful ping then replaces it with the current
     * distance minus startPercentage, at least 1, and the chosen value goes to reserveStart.
     * Example: distance 340 after a recorded 300 gives 40.
     */
    public final Completable beginTraining() {
      Completable it = Single.fromCallable(new Callable<Integer>() {

        public final int estimate() {
          if (startedAt == null) {
            throw new IllegalStateException("Zone Training is not begun".toString());
          }
          return estimatePercentage();
        }

        @Override public Integer call() {
          return estimate();
        }
      }).flatMap(new Function<Integer, Single<Integer>>() {

        @Override public final Single<Integer> apply(Integer estimated) {
          Intrinsics.checkParameterIsNotNull(estimated, "estimated");
          // Falls back to the time based estimate when the mower can not be reached
          return getService().pingMower(mower).map(new Function<StatusResponse, Integer>() {

            public final int computeStart(StatusResponse it) {
              Intrinsics.checkParameterIsNotNull(it, "it");
              return Math.max(1, it.getData().getStatistics().getDistance() - startPercentage);
            }

            @Override public Integer apply(StatusResponse it) {
              return computeStart(it);
            }
          }).onErrorReturnItem(estimated);
        }
      }).map(new Function<Integer, Integer>() {

        @Override public final Integer apply(Integer it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          return reserveStart(it);
        }
      }).ignoreElement();
      Intrinsics.checkExpressionValueIsNotNull(it, "Single.fromCallable {\n  \u2026         .ignoreElement()");
      return it;
    }

    // Keeps the start points ascending: a start not past the last one is moved just behind it
    private final synchronized int reserveStart(int requested) {
      // synchronized keeps this size check and the append together when several beginTraining
      // calls finish at once, so zoneCount is never exceeded.
      if (!(zoneStarts.size() < zoneCount)) {
        throw new IllegalStateException("Zone Count already reached".toString());
      }

      // Example: with starts [40], a request of 35 or 40 becomes 41, while 55 is kept.
      if (zoneStarts.size() > 0 && requested <= CollectionsKt.last(zoneStarts).intValue()) {
        requested = CollectionsKt.last(zoneStarts).intValue() + 1;
      }
      zoneStarts.add(Integer.valueOf(requested));
      return requested;
    }

    /**
     * Each successful watch overwrites startedAt with the current time and startPercentage with
     * the reported distance, so calling it again restarts the timing for later beginTraining
     * calls; starts already reserved stay in zoneStarts.
     */
    public final Completable completeTraining() {
      Completable it = getService().watchStatus(mower).doOnSuccess(new Consumer<MowerStatus>() {

        @Override public final void accept(MowerStatus status) {
          startedAt = Instant.now();
          startPercentage = status.getRawStatus().getData().getStatistics().getDistance();
        }
      }).ignoreElement();
      Intrinsics.checkExpressionValueIsNotNull(it, "weed.mowerZoneTrainingSt\u2026         .ignoreElement()");
      return it;
    }

    /**
     * Throws IllegalStateException unless completeTraining has run and exactly zoneCount starts
     * have been reserved.
     */
    public final ZoneValue buildZoneValue() {
      if (!(startedAt != null)) {
        throw new IllegalStateException("Zone Training never begun".toString());
      }
      if (!(zoneStarts.size() == zoneCount)) {
        String message = "Zone Count is " + zoneCount + ", but " + zoneStarts.size() + " configured";
        throw new IllegalStateException(message.toString());
      }
      return new ZoneValue(buildZoneList());
    }

    // Splits the 10 percentage steps evenly over the trained zones
    private final List<Zone> buildZoneList() {
      Collection<Integer> counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.zoneStarts, 10));
      for (Integer start : this.zoneStarts) {
        counts.add(0);
      }

      List<Integer> zoneCounts = CollectionsKt.toMutableList(counts);

      int zoneCountIndex = 0;
      // Hands out the ten units one at a time in turn, so earlier zones get the remainder: 3 zones
      // give [4, 3, 3], 4 zones give [3, 3, 2, 2] and 1 zone gives [10]. startTraining only
      // creates sessions with 1 to 4 zones, so the list is not empty on that path.
      for (int remaining = 10; remaining >= 1; remaining = remaining - 1) {
        zoneCounts.set(zoneCountIndex, zoneCounts.get(zoneCountIndex).intValue() + 1);
        zoneCountIndex = (zoneCountIndex + 1) % zoneCounts.size();
      }
      Collection<Zone> zones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.zoneStarts, 10));
      int index = 0;

      for (Integer start : this.zoneStarts) {
        int nextIndex = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        // Percentages follow the order of zoneStarts, which reserveStart keeps ascending, so the
        // first and lowest start receives the largest share.
        int percentage = zoneCounts.get(index).intValue();
        Zone zone = new Zone(start.intValue(), percentage);
        zones.add(zone);
        index = nextIndex;
      }

      return CollectionsKt.toMutableList(zones);
    }
  }


  /**
   * Holds 0 to 4 zones whose percentages total 10 unless the list is empty. The list is kept by
   * reference, not copied, so setZone changes the caller's list as well.
   */
  public final static class ZoneValue {
    public final static ZoneValueFactory Companion = new ZoneValueFactory(null);
    private final List<Zone> zones;


    public ZoneValue(List<Zone> zones) {
      Intrinsics.checkParameterIsNotNull(zones, "zones");
      this.zones = zones;

      if (!(zones.size() <= 4)) {
        String message = "Zones must be between 0 and 4, " + this.zones.size() + " given";
        throw new IllegalStateException(message.toString());
      }

      // The total is checked only for a non-empty list, which lets createEmpty build a value with
      // no zones.
      boolean addsUpToTen = true;
      if (!this.zones.isEmpty()) {
        int sum = 0;
        for (Zone zone : this.zones) {
          sum = sum + zone.getPercentage();
        }
        if (sum != 10) {
          addsUpToTen = false;
        }
      }

      if (!addsUpToTen) {
        int total = 0;
        for (Zone zone : this.zones) {
          total = total + zone.getPercentage();
        }
        String message = "Percentages do not add up to 10, " + total + " given";
        throw new IllegalStateException(message.toString());
      }

    }

    // Assigns each of the 10 slots to a zone, round-robin by the zones' percentages
    private final List<Integer> buildSlots() {
      Integer zero = 0;
      Integer[] initial = new Integer[] {zero, zero, zero, zero, zero, zero, zero, zero, zero, zero};
      List<Integer> slots = CollectionsKt.mutableListOf(initial);
      Collection<Integer> percentages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.zones, 10));
      for (Zone zone : this.zones) {
        percentages.add(zone.getPercentage());
      }
      List<Integer> remaining = CollectionsKt.toMutableList(percentages);
      if (CollectionsKt.sumOfInt(remaining) < 10) {
        remaining.set(0, 10 - CollectionsKt.sumOfInt(remaining));
      }
      int size = slots.size();
      int zoneIndex = 0;
      // Each slot goes to the next zone in turn that still has units left. Example: percentages
      // [6, 4] give [0,1,0,1,0,1,0,1,0,0], six slots for zone 0 and four for zone 1, which
      // buildZones decodes back to the same shares. toPayload calls this only with a non-empty
      // list totalling 10, so the inner loop always finds a zone.
      for (int slot = 0; slot < size; slot++) {
        while (remaining.get(zoneIndex).intValue() <= 0) {
          zoneIndex = (zoneIndex + 1) % this.zones.size();
        }
        slots.set(slot, zoneIndex);
        remaining.set(zoneIndex, remaining.get(zoneIndex).intValue() - 1);
        zoneIndex = (zoneIndex + 1) % this.zones.size();
      }
      return slots;
    }

    public final Zone getZone(int index) {
      if (index >= getZoneCount()) {
        throw new IndexOutOfBoundsException("Zone " + index + " not available in " + getZoneCount() + " zones configuration");
      }
      return this.zones.get(index);
    }

    public final int getZoneCount() {
      return this.zones.size();
    }

    /**
     * Replaces one zone without re-checking the total, so the total may stop being 10 until
     * toPayload checks it again. A value built by createEmpty accepts no index.
     */
    public final void setZone(int index, Zone zone) {
      Intrinsics.checkParameterIsNotNull(zone, "zone");
      if (index < 0 || index >= getZoneCount()) {
        throw new IndexOutOfBoundsException("Attempting to set zone " + index + ", " + getZoneCount() + " zones configured");
      }
      this.zones.set(index, zone);
    }

    /**
     * The first list of the pair holds the zone starts passed to ListUtilsKt.fill with length 4
     * and zero; the second holds the ten slot zone indices from buildSlots. These are the same two
     * shapes buildZones reads from the config. An empty value encodes as four zero starts and ten
     * zero slots.
     */
    public final Pair<List<Integer>, List<Integer>> toPayload() {
      Integer zero = 0;
      if (this.zones.isEmpty()) {
        return new Pair<>(CollectionsKt.listOf(zero, zero, zero, zero),
            CollectionsKt.listOf(zero, zero, zero, zero, zero, zero, zero, zero, zero, zero));
      }
      int sum = 0;
      for (Zone zone : this.zones) {
        sum = sum + zone.getPercentage();
      }
      // Repeats the constructor's check because setZone can change percentages after construction;
      // a wrong total throws IllegalStateException instead of producing a payload.
      if (sum != 10) {
        int total = 0;
        for (Zone zone : this.zones) {
          total = total + zone.getPercentage();
        }
        String message = "Percentages do not add up to 10, " + total + " given";
        throw new IllegalStateException(message.toString());
      }
      List<Integer> starts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.zones, 10));
      for (Zone zone : this.zones) {
        starts.add(zone.getStart());
      }
      List<Integer> paddedStarts = ListUtilsKt.fill(starts, 4, zero);
      List<Integer> slots = buildSlots();
      return new Pair<>(paddedStarts, slots);
    }

    /**
     * Equality and hash depend only on the zone list's contents, compared element by element
     * through Zone.equals.
     */
    @Override public boolean equals(Object object) {
      if (this != object) {
        if (object instanceof ZoneValue) {
          ZoneValue it = (ZoneValue) object;
          if (Intrinsics.areEqual(zones, it.zones)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      List<Zone> zones = this.zones;
      return zones != null ? zones.hashCode() : 0;
    }

    @Override public String toString() {
      return "Value" + "(zones=" + this.zones + ")";
    }


    public final static class ZoneValueFactory {
      private ZoneValueFactory() {
      }

      public ZoneValueFactory(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * The constructor accepts the empty list because the total check is skipped when there are
       * no zones.
       */
      public final ZoneValue createEmpty() {
        ArrayList<Zone> zones = new ArrayList<>();
        return new ZoneValue(zones);
      }
    }

  }

}
