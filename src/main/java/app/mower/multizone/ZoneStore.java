/*
 * Keeps a ZoneTrainer and one ZoneValue configuration, takes a (percentage, start) pair from each
 * configured zone at construction, and writes edited pairs back through SaveUseCase. saveZones
 * builds a new use case over the same trainer and configuration. A save therefore changes the
 * configuration object this store holds, while zonePairs keeps the values read at construction.
 * One shared store lives in a static field, read and replaced through getInstance/setInstance or
 * the Companion holder.
 */
package app.mower.multizone;

import android.util.Log;

import app.constants.UseCase;
import app.mower.ZoneTrainer;
import app.result.AppError;

import kotlin.Unit;
import j.e0.p;
import kotlin.ranges.RangesKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ZoneStore {
  public static final InstanceHolder Companion = new InstanceHolder();
  private static ZoneStore instance;
  private final ZoneTrainer.ZoneValue configuration;
  private final ZoneTrainer multiZone;
  /**
   * Pair order is (percentage, start), matching what SaveUseCase unpacks.
   */
  private final List<Pair<Integer, Integer>> zonePairs;

  public ZoneStore(ZoneTrainer multiZone, ZoneTrainer.ZoneValue configuration) {
    this.multiZone = multiZone;
    this.configuration = configuration;

    Iterable<Integer> range = RangesKt.until(0, configuration.getZoneCount());
    Collection pairs = new ArrayList(p.n((Iterable)range, 10));

    // One (percentage, start) pair per configured zone
    for (int index : range) {
      ZoneTrainer.Zone zone = configuration.getZone(index);
      Pair pair = new Pair<>(zone.getPercentage(), zone.getStart());
      pairs.add(pair);
    }
    zonePairs = p.A0(pairs);
  }

  public final static ZoneStore getInstance() {
    return instance;
  }

  public final static void setInstance(ZoneStore storeInstance) {
    instance = storeInstance;
  }

  public final List<Pair<Integer, Integer>> getZonePairs() {
    return zonePairs;
  }

  public final Object saveZones(List<Pair<Integer, Integer>> zonePairs, kotlin.coroutines.Continuation<? super app.result.Result<? extends AppError, ? extends kotlin.Unit>> continuation) {
    SaveUseCase result = new SaveUseCase(multiZone, configuration);
    return result.run(new SaveUseCase.SaveRequest(zonePairs), continuation);
  }

  public static final class InstanceHolder {
    private InstanceHolder() {
      super();
    }

    public final ZoneStore getInstance() {
      return ZoneStore.getInstance();
    }

    public final void setInstance(ZoneStore store) {
      ZoneStore.setInstance(store);
    }

  }


  public static final class SaveUseCase extends UseCase<kotlin.Unit, SaveUseCase.SaveRequest> {
    private final ZoneTrainer multiZone;
    private final ZoneTrainer.ZoneValue configuration;

    public SaveUseCase(ZoneTrainer multizone, ZoneTrainer.ZoneValue configuration) {
      this.multiZone = multizone;
      this.configuration = configuration;
    }


    @Override
    public Object run(SaveRequest request, kotlin.coroutines.Continuation<? super app.result.Result<? extends AppError, ? extends kotlin.Unit>> continuation) {
      try {
        int nextIndex = 0;
        // Pairs are applied by position: the i-th pair overwrites zone i of the configuration.
        Iterable pairs = request.getConfiguration();
        Iterator iterator = pairs.iterator();

        while(iterator.hasNext()) {
          Object item = iterator.next();
          int index = nextIndex++;
          // The counter only turns negative after int overflow, and p.m() is called in that case.
          if (index < 0) {
            p.m();
          }

          Pair pair = (Pair)item;
          ZoneTrainer.Zone zone = this.configuration.getZone(index);
          // component1 is the percentage and component2 the start, so copy receives component2
          // (the start) first and component1 (the percentage) second.
          this.configuration.setZone(index, zone.copy(((Number)pair.component2()).intValue(), ((Number)pair.component1()).intValue()));
        }

        // Blocks the calling thread until the trainer's save completes; a failed save surfaces as
        // a Throwable caught below.
        this.multiZone.saveZones(this.configuration).blockingAwait();
        return app.result.Result.success(Unit.INSTANCE);
      } catch (Throwable error) {
        String t = SaveUseCase.class.getSimpleName();
        Log.d(t, "Failed to save multizone configuration", error);
        return app.result.Result.failure(AppError.Companion.fromThrowable(error));
      }
    }

    public static final class SaveRequest {
      private final List<Pair<Integer, Integer>> configuration;

      public SaveRequest(List<Pair<Integer, Integer>> configuration) {
        this.configuration = configuration;
      }

      public final List<Pair<Integer, Integer>> getConfiguration() {
        return this.configuration;
      }
    }
  }
}
