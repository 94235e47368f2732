/*
 * Saves a multizone configuration through the trainer attached to the request's MultiZone and
 * returns Unit or an AppError. When multizone is enabled, the shares are checked, the trainer's
 * built zone value is overwritten slot by slot with each zone's start and percentage, and the
 * result is saved. When it is disabled, an empty zone value is saved instead. Saving blocks the
 * calling thread, and any throwable is logged and turned into an error result.
 */
package app.mower.multizone;

import android.util.Log;

import app.domain.mower.MowerUseCase;
import app.mower.ZoneTrainer;
import app.result.AppError;
import app.weed.WeedProxy;
import j.e0.p;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class ZoneSaveAction extends MowerUseCase{

	/**
	 * The null check runs only after super has already received the proxy.
	 */
	public ZoneSaveAction(WeedProxy weed){
		super(weed);
		Intrinsics.checkParameterIsNotNull(weed, "weed");
	}

	@Override
	public Object run(Object request, Continuation continu) {
		return invoke((ZoneSaveRequest) request, continu);
	}

	public Object invoke(ZoneSaveRequest request, Continuation<? super app.result.Result<? extends AppError, Unit>> continu) {
		try {
			if (request.getMultiZone().isEnabled()) {
				Iterable $this$map$iv = request.getMultiZone().getZones();
				Collection<Integer> percentages = new ArrayList<>(p.n($this$map$iv, 10));
				for (Object item : $this$map$iv) {
					percentages.add(((MultiZone.Zone) item).getPercentage());
				}
				// the zone shares must add up to 10
				if (p.r0(percentages) != 10) {
					return app.result.Result.failure(AppError.InvalidState.INSTANCE);
				}
				ZoneTrainer.ZoneValue zonePairs = request.getMultiZone().getInstance().buildZones();
				Iterable $this$mapIndexed$iv = request.getMultiZone().getZones();
				int index$iv = 0;
				Collection destination$iv$iv = new ArrayList(p.n($this$mapIndexed$iv, 10));
				for (Object item$iv : $this$mapIndexed$iv) {
					int index$iv2 = index$iv + 1;
					if (index$iv < 0) {
						p.m();
					}
					MultiZone.Zone zone = (MultiZone.Zone) item$iv;
					// Slot i is replaced by current.copy with zone i's start and percentage; any
					// error thrown by getZone or setZone reaches the catch below.
					ZoneTrainer.Zone current = zonePairs.getZone(index$iv);
					int percentage = zone.getPercentage();
					zonePairs.setZone(index$iv, current.copy(zone.getStart(), percentage));
					destination$iv$iv.add(Unit.INSTANCE);
					index$iv = index$iv2;
				}
				// blockingAwait waits for the save and rethrows its error, so a failed save lands
				// in the catch.
				request.getMultiZone().getInstance().saveZones(zonePairs).blockingAwait();
				return app.result.Result.success(Unit.INSTANCE);
			}
			request.getMultiZone().getInstance().saveZones(ZoneTrainer.ZoneValue.Companion.createEmpty()).blockingAwait();
			return app.result.Result.success(Unit.INSTANCE);
		} catch (Throwable throwable) {
			Log.d(ZoneSaveAction.class.getSimpleName(), "Failed to save multizone configuration", throwable);
			// IllegalStateException maps to InvalidState, the same error a bad share sum returns;
			// anything else goes through AppError.map.
			return app.result.Result.failure(throwable instanceof IllegalStateException ? AppError.InvalidState.INSTANCE : AppError.map(throwable));
		}
	}

	public static final class ZoneSaveRequest {
        private final MultiZone multiZone;

        public ZoneSaveRequest(MultiZone multiZone) {
            Intrinsics.checkParameterIsNotNull(multiZone, "multiZone");
            this.multiZone = multiZone;
        }

        public final MultiZone getMultiZone() {
            return this.multiZone;
        }
    }
}
