/*
 * Drives AR measurement of a lawn's outer perimeter and of inner zones to exclude, and publishes
 * progress through LiveData. initGps must run first: it starts a fused location source, and only
 * when that completes does it build the ArPerimeterTracker on the main thread. The measuring
 * methods end in an exception until the tracker exists, while pauseCalculation and
 * resumeCalculation do nothing before then. excludingMode chooses between perimeter and inner-zone
 * tracking in beginMeasurement. Each RxJava subscription is added to one list and disposed in
 * onCleared.
 */
package com.dorviria.landroid.features.lawnSizeCalculator;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.ar.ArPerimeterTracker;
import app.ar.ZoneShape;
import app.ar.sensor.FusedLocationTracker;

import com.google.ar.sceneform.ux.ArFragment;

import com.dorviria.landroid.core.platform.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.k0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LawnSizeViewModel extends BaseViewModel {
	private final MutableLiveData<Boolean> gpsReady = new MutableLiveData<>();
	/**
	 * Set by enableExclusion and cleared by completeLawn; it is read only in beginMeasurement.
	 */
	private boolean excludingMode;

	/**
	 * Built in the completion callback of initGps, so it stays null until location tracking has
	 * started.
	 */
	private ArPerimeterTracker lawnSizeCalculator;

	private final MutableLiveData<Boolean> lawnReady = new MutableLiveData<>();
	private final MutableLiveData<Pair<PolygonStage, ZoneShape>> polygonSelection = new MutableLiveData<>();
	private final List<Disposable> subscriptions = new ArrayList<>();
	private final MutableLiveData<ArPerimeterTracker.TrackingStatus> trackingState = new MutableLiveData<>();

	/**
	 * Updated with each polygon reported during tracking; publishPolygonState reads it.
	 */
	private ZoneShape latestLawn;

	/**
	 * Static accessor so the nested callbacks can add their subscriptions to the list.
	 */
	public static final List getSubscriptions(LawnSizeViewModel viewModel) {
		return viewModel.subscriptions;
	}

	public static final ArPerimeterTracker getLawnSizeCalculator(LawnSizeViewModel viewModel) {
		ArPerimeterTracker arPerimeterTracker = viewModel.lawnSizeCalculator;
		if (arPerimeterTracker == null) {
			Intrinsics.n("lawnSizeCalculator");
			throw null;
		}
		return arPerimeterTracker;
	}

	public static final void setLatestLawn(LawnSizeViewModel viewModel, ZoneShape latestLawn) {
		viewModel.latestLawn = latestLawn;
	}

	public static final void setLawnSizeCalculator(LawnSizeViewModel viewModel, ArPerimeterTracker lawnSizeCalculator) {
		viewModel.lawnSizeCalculator = lawnSizeCalculator;
	}

	public final MutableLiveData<Boolean> getGpsReady() {
		return this.gpsReady;
	}

	public final MutableLiveData<Boolean> getLawnReady() {
		return this.lawnReady;
	}

	public final MutableLiveData<Pair<PolygonStage, ZoneShape>> getPolygonSelection() {
		return this.polygonSelection;
	}

	public final MutableLiveData<ArPerimeterTracker.TrackingStatus> getTrackingState() {
		return this.trackingState;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Finished subscriptions stay in the list until now; the isDisposed check skips the ones
		// already ended.
		for (Disposable subscription : this.subscriptions) {
			if (!subscription.isDisposed()) {
				subscription.dispose();
			}
		}
	}

	/**
	 * With enableExclusion called first this starts an inner zone; otherwise it starts the outer
	 * perimeter.
	 */
	public final void beginMeasurement() {
		if (this.excludingMode) {
			startExcludingLawn();
		} else {
			startTrackingLawn();
		}
	}

	public final void completeLawn() {
		getLoading().setValue(Boolean.TRUE);
		// Leaves exclusion mode before the reset, so the beginMeasurement call in the callback
		// starts perimeter tracking again.
		this.excludingMode = false;
		ArPerimeterTracker arPerimeterTracker = this.lawnSizeCalculator;
		if (arPerimeterTracker != null) {
			// Once the tracker has reset its polygon, a new measurement is started and loading is
			// turned off.
			Disposable subscription = arPerimeterTracker.resetPolygon().subscribe(new Action() {
				@Override
				public final void run() {
					LawnSizeViewModel.this.beginMeasurement();
					LawnSizeViewModel.this.getLoading().setValue(Boolean.FALSE);
				}
			});
			Intrinsics.b(subscription, "lawnSizeCalculator\n     \u2026lue = false\n            }");
			this.subscriptions.add(subscription);
			return;
		}
		Intrinsics.n("lawnSizeCalculator");
		throw null;
	}

	public final void enableExclusion() {
		this.excludingMode = true;
	}

	public final void initGps(final ArFragment arFragment, final int trackingMode) {
		Intrinsics.c(arFragment, "arFragment");
		Context requireContext = arFragment.requireContext();
		Intrinsics.b(requireContext, "arFragment.requireContext()");
		Context applicationContext = requireContext.getApplicationContext();
		Intrinsics.b(applicationContext, "arFragment.requireContext().applicationContext");
		// The tracker gets the application context, which outlives the fragment.
		final FusedLocationTracker fusedLocationTracker = new FusedLocationTracker(applicationContext, false);
		// Start-up runs on the io scheduler, and the callback is observed on the main thread,
		// because LiveData.setValue is only allowed on the main thread.
		Disposable subscription = fusedLocationTracker.start().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
			@Override
			public final void run() {
				LawnSizeViewModel.this.getGpsReady().setValue(Boolean.TRUE);
				ArPerimeterTracker.Builder builder = new ArPerimeterTracker.Builder();
				builder.setArFragment(arFragment);
				builder.setGpsSource(fusedLocationTracker);
				// The tracker is created only after the location source reports success, so a
				// failed start-up leaves it null and every later measuring call throws.
				LawnSizeViewModel.setLawnSizeCalculator(LawnSizeViewModel.this, builder.build());
				// The trackingMode argument is applied as the tracker's color.
				LawnSizeViewModel.getLawnSizeCalculator(LawnSizeViewModel.this).setColor(trackingMode);
				// Forwards every status the tracker emits to trackingState for the UI.
				Disposable trackingSubscription = LawnSizeViewModel.getLawnSizeCalculator(LawnSizeViewModel.this).getStatusSubject().subscribe(new Consumer<ArPerimeterTracker.TrackingStatus>() {
					@Override
					public final void accept(ArPerimeterTracker.TrackingStatus status) {
						LawnSizeViewModel.this.getTrackingState().setValue(status);
					}
				});
				List list = LawnSizeViewModel.getSubscriptions(LawnSizeViewModel.this);
				Intrinsics.b(trackingSubscription, "trackingSubscription");
				list.add(trackingSubscription);
			}
		});
		Intrinsics.b(subscription, "gpsSource\n            .s\u2026bscription)\n            }");
		this.subscriptions.add(subscription);
	}

	public final void observeCloseability() {
		getLoading().setValue(Boolean.TRUE);
		ArPerimeterTracker arPerimeterTracker = this.lawnSizeCalculator;
		if (arPerimeterTracker != null) {
			// Asks the tracker to close the polygon and turns the result into lawnReady:
			// CANNOT_BE_CLOSED gives FALSE, while any other result, and null, gives TRUE.
			Disposable subscription = arPerimeterTracker.closePolygon().subscribe(new Consumer<ZoneShape.AddResult>() {
				@Override
				public final void accept(ZoneShape.AddResult state) {
					LawnSizeViewModel.this.getLoading().setValue(Boolean.FALSE);
					MutableLiveData<Boolean> data;
					Boolean closeable;
					if (state != null) {
						switch (state) {
							case CANNOT_BE_CLOSED:
								data = LawnSizeViewModel.this.getLawnReady();
								closeable = Boolean.FALSE;
								break;
							default:
								data = LawnSizeViewModel.this.getLawnReady();
								closeable = Boolean.TRUE;
								break;
						}
					} else {
						data = LawnSizeViewModel.this.getLawnReady();
						closeable = Boolean.TRUE;
					}
					data.setValue(closeable);
				}
			});
			List<Disposable> list = this.subscriptions;
			Intrinsics.b(subscription, "subscription");
			list.add(subscription);
			return;
		}
		Intrinsics.n("lawnSizeCalculator");
		throw null;
	}

	public final void pauseCalculation() {
		// Does nothing when initGps has not built the tracker yet; otherwise it calls the
		// tracker's start().
		ArPerimeterTracker arPerimeterTracker = this.lawnSizeCalculator;
		if (arPerimeterTracker != null) {
			if (arPerimeterTracker != null) {
				arPerimeterTracker.start();
			} else {
				Intrinsics.n("lawnSizeCalculator");
				throw null;
			}
		}
	}

	/**
	 * Publishes FIRST with the lawn when no points are recorded yet and MORE when it already has
	 * points; with no lawn reported yet it ends in an exception.
	 */
	public final void publishPolygonState() {
		MutableLiveData<Pair<PolygonStage, ZoneShape>> mutableLiveData;
		Pair pair;
		if (this.latestLawn != null) {
			if (!this.latestLawn.getPolygonPoints().isEmpty()) {
				mutableLiveData = this.polygonSelection;
				PolygonStage more = PolygonStage.MORE;
				ZoneShape zoneShape = this.latestLawn;
				if (zoneShape != null) {
					pair = new Pair<>(more, zoneShape);
					mutableLiveData.setValue(pair);
					return;
				}
				Intrinsics.n("latestLawn");
				throw null;
			}
			mutableLiveData = this.polygonSelection;
			PolygonStage first = PolygonStage.FIRST;
			ZoneShape zoneShape2 = this.latestLawn;
			if (zoneShape2 != null) {
				pair = new Pair<>(first, zoneShape2);
				mutableLiveData.setValue(pair);
				return;
			}
			Intrinsics.n("latestLawn");
			throw null;
		}
		Intrinsics.n("latestLawn");
		throw null;
	}

	public final void resumeCalculation() {
		// Does nothing before the tracker exists; otherwise it calls the tracker's stop2().
		ArPerimeterTracker arPerimeterTracker = this.lawnSizeCalculator;
		if (arPerimeterTracker != null) {
			if (arPerimeterTracker != null) {
				arPerimeterTracker.stop2();
			} else {
				Intrinsics.n("lawnSizeCalculator");
				throw null;
			}
		}
	}

	/**
	 * Sets loading, starts an inner zone on the tracker and clears loading when that call
	 * completes; reported polygons update latestLawn and lawnReady.
	 */
	private final void startExcludingLawn() {
		getLoading().setValue(Boolean.TRUE);
		ArPerimeterTracker arPerimeterTracker = this.lawnSizeCalculator;
		if (arPerimeterTracker != null) {
			// Keeps the latest polygon reported by the tracker and marks the lawn as ready.
			final class PolygonObserver extends Lambda implements Function1 {
				PolygonObserver() {
					super(1);
				}

				public final void update(ZoneShape lawnPolygon) {
					Intrinsics.c(lawnPolygon, "lawnPolygon");
					LawnSizeViewModel.setLatestLawn(LawnSizeViewModel.this, lawnPolygon);
					LawnSizeViewModel.this.getLawnReady().setValue(Boolean.TRUE);
				}

				@Override
				public Object invoke(Object p1) {
					update((ZoneShape) p1);
					return Unit.INSTANCE;
				}
			}
			// Loading is cleared only on completion, so if the start fails the loading flag stays
			// TRUE.
			Disposable subscription = arPerimeterTracker.beginInnerZone(new PolygonObserver()).subscribe(new Action() {
				@Override
				public final void run() {
					LawnSizeViewModel.this.getLoading().setValue(Boolean.FALSE);
				}
			});
			Intrinsics.b(subscription, "lawnSizeCalculator.exclu\u2026y.value = false\n        }");
			this.subscriptions.add(subscription);
			return;
		}
		Intrinsics.n("lawnSizeCalculator");
		throw null;
	}

	/**
	 * Same flow as startExcludingLawn, but it starts the outer perimeter through beginPerimeter.
	 */
	private final void startTrackingLawn() {
		getLoading().setValue(Boolean.TRUE);
		ArPerimeterTracker arPerimeterTracker = this.lawnSizeCalculator;
		if (arPerimeterTracker != null) {
			// Keeps the latest polygon reported by the tracker and marks the lawn as ready.
			final class PolygonObserver extends Lambda implements Function1 {
				PolygonObserver() {
					super(1);
				}

				public final void update(ZoneShape lawnPolygon) {
					Intrinsics.c(lawnPolygon, "lawnPolygon");
					LawnSizeViewModel.setLatestLawn(LawnSizeViewModel.this, lawnPolygon);
					LawnSizeViewModel.this.getLawnReady().setValue(Boolean.TRUE);
				}

				@Override
				public Object invoke(Object p1) {
					update((ZoneShape) p1);
					return Unit.INSTANCE;
				}
			}
			Disposable subscription = arPerimeterTracker.beginPerimeter(new PolygonObserver()).subscribe(new Action() {
				@Override
				public final void run() {
					LawnSizeViewModel.this.getLoading().setValue(Boolean.FALSE);
				}
			});
			Intrinsics.b(subscription, "lawnSizeCalculator.track\u2026y.value = false\n        }");
			this.subscriptions.add(subscription);
			return;
		}
		Intrinsics.n("lawnSizeCalculator");
		throw null;
	}

	/**
	 * FIRST marks a lawn with no points yet, MORE one that already has points; see
	 * publishPolygonState.
	 */
	public enum PolygonStage {
		FIRST,
		MORE
	}
}
