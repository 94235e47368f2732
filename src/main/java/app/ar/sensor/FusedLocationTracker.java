/*
 * Tracks the device position through the Play Services fused location client and exposes start and
 * stop as lazy Completables. Subscribing to start marks the tracker started, stores that
 * subscriber's emitter and requests updates delivered on the main looper. The shared callback
 * records each result's last location as a LocationFix and completes the stored emitter once. The
 * started flag, the emitter and the last fix are shared between these Completables and the
 * callback, and last() returns null until the first location arrives. stop removes the callback
 * and clears the flag, so a later start subscription requests updates again.
 */
package app.ar.sensor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class for tracking device location based on Google Play Services.
 */
public final class FusedLocationTracker implements LocationTracker {

    /// Fused location provider client
    private final FusedLocationProviderClient fusedClient;

    /// Location updates strategy
    private final LocationRequest locationRequest;

    /// Location callback
    private final LocationCallback callback;

    /// Status of location updates
    private boolean started;

    /// Last location fix
    private LocationTracker.LocationFix lastFix;

    /// Location emitter
    private CompletableEmitter emitter;

    /**
     * Base constructor
     * @param context the context
     * @param startOnCreate optional parameter to enable a start on creation of this object,
     * default is true.
     */
    public FusedLocationTracker(Context context, boolean startOnCreate) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        LocationRequest request = LocationRequest.create();
        // Intervals are in milliseconds: updates are wanted about every 800 ms but may arrive as
        // often as every 500 ms.
        request.setInterval(800L);
        request.setFastestInterval(500L);
        request.setPriority(100);
        this.locationRequest = request;

        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
        Intrinsics.checkExpressionValueIsNotNull(client, "LocationServices.getFuse\u2026ntext.applicationContext)");
        this.fusedClient = client;

        // Creates a LocationCallback that will receive Location updates, then let the
        // emitter complete
        this.callback = (LocationCallback)(new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                super.onLocationResult(result);
                // A null result is ignored entirely, so neither the fix nor the emitter is
                // touched.
                if (result != null) {
                    // Create a new fix and store it
                    Location lastLocation = result.getLastLocation();
                    // A result without a last location leaves the previous fix in place but still
                    // completes the emitter.
                    if (lastLocation != null) {
                        FusedLocationTracker.setLastFix(FusedLocationTracker.this, LocationTracker.LocationFix.Companion.fromLocation(lastLocation));
                    }

                    CompletableEmitter currentEmitter = FusedLocationTracker.getEmitter(FusedLocationTracker.this);
                    // The null check covers the time before any start subscription has stored an
                    // emitter; after the first completion the emitter reports disposed, so later
                    // updates only refresh the fix.
                    if (currentEmitter != null && !currentEmitter.isDisposed()) {
                        currentEmitter = FusedLocationTracker.getEmitter(FusedLocationTracker.this);
                        if (currentEmitter != null) {
                            currentEmitter.onComplete();
                        }
                    }
                }
            }
        });
        // checkSelfPermission returns 0 only when granted; any other result throws
        // IllegalStateException before updates can be requested, so callers must obtain
        // fine-location permission first.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            throw (new IllegalStateException("Ensure the user granted GPS access before constructing this class"
                    .toString()));
        } else {
            // The returned Completable is lazy, so it must be subscribed here for updates to
            // begin; its completion comes later, with the first location result.
            if (startOnCreate) {
                this.start().subscribe();
            }

        }
    }

    // Default-argument constructor: bit 2 of the mask selects the default startOnCreate = true
    public FusedLocationTracker(Context context, boolean startOnCreate, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? true : startOnCreate);
    }

    // Accessors used by the inner classes
    public static final boolean isStarted(FusedLocationTracker tracker) {
        return tracker.started;
    }

    public static final FusedLocationProviderClient getFusedClient(FusedLocationTracker tracker) {
        return tracker.fusedClient;
    }

    public static final LocationRequest getLocationRequest(FusedLocationTracker tracker) {
        return tracker.locationRequest;
    }

    public static final LocationCallback getCallback(FusedLocationTracker tracker) {
        return tracker.callback;
    }

    public static final CompletableEmitter getEmitter(FusedLocationTracker tracker) {
        return tracker.emitter;
    }

    public static final void setStarted(FusedLocationTracker tracker, boolean started) {
        tracker.started = started;
    }

    public static final void setLastFix(FusedLocationTracker tracker, LocationTracker.LocationFix lastFix) {
        tracker.lastFix = lastFix;
    }

    public static final void setEmitter(FusedLocationTracker tracker, CompletableEmitter emitter) {
        tracker.emitter = emitter;
    }

    @SuppressLint({"MissingPermission"})
    public Completable start() {
        // Everything inside runs per subscription, not when start() is called, so calling start()
        // without subscribing does nothing.
        Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
            public final void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // Keeps the callback from being registered twice: while started, a new subscriber
                // completes at once and the stored emitter is left untouched, so only the first
                // subscriber waits for a location.
                if (!FusedLocationTracker.isStarted(FusedLocationTracker.this)) {
                    FusedLocationTracker.setStarted(FusedLocationTracker.this, true);
                    // The emitter is stored before updates are requested so the callback has one
                    // to complete when the first result arrives.
                    FusedLocationTracker.setEmitter(FusedLocationTracker.this, emitter);
                    FusedLocationTracker.getFusedClient(FusedLocationTracker.this).requestLocationUpdates(FusedLocationTracker.getLocationRequest(FusedLocationTracker.this), FusedLocationTracker.getCallback(FusedLocationTracker.this), Looper.getMainLooper());
                } else {
                    emitter.onComplete();
                }

            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi\u2026mitter.onComplete()\n    }");
        return completable;
    }

    public Completable stop() {
        Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
            public final void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // Removing the callback and clearing the flag let a later start() subscription
                // register again; the last fix is kept, so last() still returns the previous fix
                // after stopping.
                FusedLocationTracker.getFusedClient(FusedLocationTracker.this).removeLocationUpdates(FusedLocationTracker.getCallback(FusedLocationTracker.this));
                FusedLocationTracker.setStarted(FusedLocationTracker.this, false);
                // Completes right away, without waiting for the removal request to finish.
                emitter.onComplete();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi\u2026mitter.onComplete()\n    }");
        return completable;
    }

    public LocationTracker.LocationFix last() {
        return this.lastFix;
    }
}
