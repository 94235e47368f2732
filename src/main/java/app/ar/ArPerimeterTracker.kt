/*
 * Lets the user walk out a zone with an ARCore/Sceneform session: on scene updates a marker
 * position is derived from the camera pose, passed with the latest network reading to ZoneShape,
 * and, when accepted, anchored as a sphere joined to the previous marker. Builder wires the
 * fragment and the sensor sources. beginPerimeter and beginInnerZone set the zone type and
 * callback, then attach the update listener. A CLOSED result or closePolygon joins the last marker
 * to the first, detaches the sources and hands the shape to the callback. Tracking status is
 * published through statusSubject, and the Completable methods do nothing until subscribed.
 */
package app.ar

import android.annotation.SuppressLint
import app.ar.NoOp.doNothing
import app.ar.ZoneShape.ZoneType.INNER_ZONE
import app.ar.ZoneShape.ZoneType.PERIMETER
import app.ar.sensor.FusedLocationTracker
import app.ar.sensor.LocationTracker
import app.ar.sensor.NetworkMonitor
import app.ar.sensor.OrientationTracker
import app.ar.sensor.WifiConnectionMonitor
import app.ar.util.AnchorNodes
import app.ar.util.FrameSelector
import app.ar.util.ViewUtils
import com.google.ar.core.Frame
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Camera
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.Sun
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A combined compass, wi-fi, AR view to track and visualise your boundary
 *
 * To use, start the perimeter ([ZoneShape.ZoneType.PERIMETER]) with [beginPerimeter]
 *
 * Markers are dropped while the camera is tracking; the ar scene updates with
 * [TrackingStatus.CANNOT_DROP] when a marker cannot be placed
 *
 * Then manually specify when you wish to close (and finish) the perimeter [closePolygon]
 *
 * [ArPerimeterTracker.start] stops the location sources and the scene updates,
 * [ArPerimeterTracker.stop2] resumes tracking.
 *
 * Start the next Shape using [beginInnerZone]
 *
 * Call [closePolygon] to close the Inner Zone.
 */
class ArPerimeterTracker private constructor(private val arFragment: ArFragment,
                                             private val gpsSource: LocationTracker,
                                             private val wifiStateSource: NetworkMonitor,
                                             private val locationSource: OrientationTracker) {

    private val arView = arFragment.arSceneView
    // opaque white (ARGB)
    private var color = -1
    /**
     * Cached material for markers and connectors, resolved from materialFuture on the first ADDED
     * point; setColor clears it so the next point rebuilds it.
     */
    private var fillMaterial: Material? = null
    private var materialFuture: CompletableFuture<Material> =
        MaterialFactory.makeOpaqueWithColor(arFragment.context, Color(color))
    /**
     * Sphere shared by every marker, built lazily from fillMaterial and rebuilt after setColor.
     */
    private var markerRenderable: ModelRenderable? = null
    private var polygon: ZoneShape = ZoneShape()
    /**
     * A PublishSubject replays nothing, so a subscriber only sees statuses emitted after it
     * subscribes.
     */
    val statusSubject: PublishSubject<TrackingStatus> = PublishSubject.create<TrackingStatus>()
    /**
     * Passed to every addPoint and canClose call; beginInnerZone switches it while keeping the
     * same polygon, so inner points go into the existing shape.
     */
    private var zoneType: ZoneShape.ZoneType = PERIMETER
    private var thenCallback: ((ZoneShape) -> Unit)? = null
    /**
     * The last and first markers of the current shape; both are set by the first ADDED point and
     * cleared together on close or reset.
     */
    private var previousAnchorNode: AnchorNode? = null
    private var initialAnchorNode: AnchorNode? = null
    /**
     * Pending delayed restart of the listener, cancelled by stopSources.
     */
    private var restartJob: Job? = null

    /**
     * Runs on every scene update while attached. Early returns (camera not tracking, no plane, no
     * height) leave the listener attached, so it retries on the next frame.
     */
    @SuppressLint("CheckResult")
    private val sceneUpdateListener = Scene.OnUpdateListener {
        // One frame per update, so tracking state, plane and pose all come from the same frame.
        val frame = updateFrame()
        frame.camera.apply {
            when {
                trackingState == TrackingState.TRACKING -> statusSubject.onNext(TrackingStatus.TRACKING)
                trackingState == TrackingState.PAUSED -> statusSubject.onNext(TrackingStatus.PAUSED)
                trackingState == TrackingState.STOPPED -> statusSubject.onNext(TrackingStatus.STOPPED)
                else -> doNothing()
            }
        }

        // Status is emitted for every frame before this check, so PAUSED and STOPPED reach
        // subscribers even though nothing is dropped.
        if (frame.camera.trackingState != TrackingState.TRACKING) return@OnUpdateListener

        // A plane must be found before any marker is dropped.
        val plane = FrameSelector.findFurthestPlane(
            frame
        ) ?: run {
            statusSubject.onNext(TrackingStatus.CANNOT_DROP)
            return@OnUpdateListener
        }

        // Marker height is the y of ZoneShape.getNearestPose when it has one; otherwise it is the
        // y of a hit test at the centre of the view.
        val closestPoint =
            polygon.getNearestPose()?.y ?: FrameSelector.hitPose(
                frame, ViewUtils.centerOf(arView)
            )?.translation?.get(1) ?: run {
                statusSubject.onNext(TrackingStatus.CANNOT_DROP)
                return@OnUpdateListener
            }

        val cameraPose = frame.camera.displayOrientedPose
        val translation = cameraPose.translation
        // The marker keeps the camera's x and z but takes that height: a camera at (0.3, 1.4, -2)
        // with height -1.2 gives a pose at (0.3, -1.2, -2).
        translation[1] = closestPoint
        val planeNormalPose = Pose(translation, frame.camera.displayOrientedPose.rotationQuaternion.clone())
        val pose = planeNormalPose

        val anchorData = AnchorData(
            Point3D(pose.tx(), pose.ty(), pose.tz()), wifiStateSource.last(), null
        )
        // Every outcome that reaches the end of this block detaches the listener below, so at most
        // one point is tried per reattachment.
        when (polygon.addPoint(anchorData, zoneType)) {
            ZoneShape.AddResult.ALREADY_CLOSED, ZoneShape.AddResult.TOO_CLOSE, ZoneShape.AddResult.OVERLAPS,
            ZoneShape.AddResult.OUTSIDE_PERIMETER, ZoneShape.AddResult.COULD_NOT_ADD -> {
                statusSubject.onNext(TrackingStatus.CANNOT_DROP)
            }
            ZoneShape.AddResult.ADDED -> {
                statusSubject.onNext(TrackingStatus.TRACKING)
                // Blocks the update thread until the material future completes; this only happens
                // on the first added point after creation or setColor.
                fillMaterial = fillMaterial ?: runBlocking {
                    suspendCoroutine<Material> { continuation -> materialFuture.thenAccept { continuation.resume(it) } }
                }
                markerRenderable =
                    markerRenderable ?: ShapeFactory.makeSphere(0.05f, Vector3.zero(), fillMaterial)

                // Without a session the listener returns here, before the detach and restart steps
                // below.
                val anchor = arView.session?.createAnchor(pose) ?: return@OnUpdateListener
                val anchorNode = AnchorNode(anchor).apply {
                    setParent(fetchScene())
                }

                val transformableNode = TransformableNode(
                    fetchTransformationSystem()
                ).apply {
                    setParent(anchorNode)
                    renderable = markerRenderable

                    // The y is taken from a point 0.05 along the anchor's own up axis, which
                    // carries the camera rotation, so the world lift equals 0.05 only when the
                    // camera is level.
                    worldPosition = Vector3(
                        anchor.pose.tx(),
                        anchor.pose.compose(Pose.makeTranslation(0f, 0.05f, 0f)).ty(),
                        anchor.pose.tz()
                    )
                    // The shape's point records the sphere's world position, not the raw anchor
                    // pose.
                    anchorData.attachedPose = Point3D.FACTORY.fromVector3(worldPosition)

                }

                // Each new marker is joined to the one before it, building the outline edge by
                // edge.
                previousAnchorNode?.let { AnchorNodes.connect(it, anchorNode, fillMaterial!!) }
                previousAnchorNode = anchorNode

                if (initialAnchorNode == null) {
                    initialAnchorNode = anchorNode
                } else doNothing()
            }
            // Same closing steps as closePolygon, but triggered by ZoneShape itself.
            ZoneShape.AddResult.CLOSED -> {
                previousAnchorNode?.let {
                    AnchorNodes.connect(
                        it,
                        initialAnchorNode!!,
                        fillMaterial!!
                    )
                }
                initialAnchorNode = null
                previousAnchorNode = null
                // Stops the sources first, then hands the finished shape to the callback and
                // reports STOPPED.
                stopSources().andThen(CompletableSource {
                    thenCallback?.invoke(polygon)
                    statusSubject.onNext(TrackingStatus.STOPPED)
                }).subscribe()
            }
            ZoneShape.AddResult.CANNOT_BE_CLOSED -> {
                doNothing()
            }
        }

        // The listener is detached after each attempt; if the shape still reports open, it is
        // reattached after 500 ms. That spaces out drops, and any earlier restartJob is cancelled
        // by this stopSources before the new one is stored.
        stopSources().andThen(CompletableSource {
            if (polygon.isOpen()) {
                restartJob = GlobalScope.launch {
                    delay(500)
                    startTracking().subscribe()
                }
            }
        }).subscribe()
    }

    private fun updateFrame(): Frame {
        // Throws when there is no session. Each call runs Session.update(), so the listener calls it once per update.
        return arView.session?.update() ?: throw IllegalStateException("Attempt to access null session to get a frame")
    }

    private fun fetchScene(): Scene {
        return arFragment.arSceneView.scene
    }

    private fun fetchTransformationSystem(): TransformationSystem {
        return arFragment.transformationSystem
    }

    /**
     * TRACKING, PAUSED and STOPPED mirror the camera state. TRACKING is also sent when a point is
     * added, STOPPED when a shape closes, and CANNOT_DROP when a frame yields no usable point.
     */
    enum class TrackingStatus {
        TRACKING, PAUSED, STOPPED, CANNOT_DROP
    }

    /**
     * Only the fragment is required. Missing sources get defaults, and every default needs the
     * fragment's context, which throws when that context is null.
     */
    class Builder {
        private var arFragment: ArFragment? = null
        private var gpsSource: LocationTracker? = null
        private var wifiStateSource: NetworkMonitor? = null

        fun setArFragment(fragment: ArFragment): Builder {
            arFragment = fragment
            return this
        }

        fun setGpsSource(gpsSource: LocationTracker): Builder {
            this.gpsSource = gpsSource
            return this
        }

        fun build(): ArPerimeterTracker {
            val arFragment = arFragment ?: throw IllegalStateException("Please provide an arFragment")
            val gpsSource = gpsSource ?: FusedLocationTracker(arFragment.context!!, true)
            val wifiStateSource = wifiStateSource ?: WifiConnectionMonitor(arFragment.context!!)
            val locationSource = OrientationTracker(arFragment.context!!)
            return ArPerimeterTracker(arFragment, gpsSource, wifiStateSource, locationSource)
        }
    }

    /**
     * Hides plane rendering and attaches the update listener once the network monitor has started.
     */
    private fun startTracking(): Completable = wifiStateSource.start()
        .andThen(CompletableSource {
            arView.planeRenderer.isVisible = false
            arView.scene.addOnUpdateListener(sceneUpdateListener)
            it.onComplete()
        })

    /**
     * Guarded by started, so repeated calls only stop the sources once until stop2 runs.
     */
    fun start() {
        if (!started) {
            started = true
            stopSources().blockingAwait()
        }
    }

    /**
     * Discards the shape and marker links, detaches anchors, and removes every scene child except
     * the camera and sun. Zone type and callback are kept.
     */
    fun resetPolygon() = stopSources().andThen(CompletableSource {
        polygon = ZoneShape()
        this.initialAnchorNode = null
        this.previousAnchorNode = null
        // copy the children, detaching a node removes it from the scene's list
        for (node in arView.scene.children.toList()) {
            if (node is AnchorNode) {
                val anchor = node.anchor
                anchor?.detach()
            }
            if (node is Camera || node is Sun) {
                continue
            }
            node.setParent(null)
        }
        it.onComplete()
    })

    private var started = false
    /**
     * Reattaches tracking only if start ran since the last call; otherwise returns without doing
     * anything.
     */
    fun stop2() {
        if (started) {
            started = false
        } else return
        startTracking().blockingAwait()
    }

    /**
     * Markers dropped after this call use the new colour; existing nodes keep theirs.
     */
    fun setColor(colorInt: Int) {
        color = colorInt
        materialFuture = MaterialFactory.makeOpaqueWithColor(arFragment.context, Color(color))
        fillMaterial = null
        markerRenderable = null
    }

    /**
     * Stops the network and location sources, cancels any pending restart and detaches the update
     * listener, so no further points are tried until startTracking runs again.
     */
    fun stopSources(): Completable = wifiStateSource.stop()
        .andThen(gpsSource.stop())
        .andThen(CompletableSource {
            restartJob?.cancel()
            arView.scene.removeOnUpdateListener(sceneUpdateListener)
            it.onComplete()
        })

    /**
     * GPS and orientation are started only long enough to read a location and azimuth into the
     * shape. GPS is stopped again without waiting before tracking starts.
     */
    fun beginPerimeter(
        then: (ZoneShape) -> Unit
    ) = stopSources()
        .andThen(gpsSource.start())
        .andThen(locationSource.startOrientation())
        .andThen(CompletableSource { emitter ->
            polygon.setMetadata(gpsSource.last())
            polygon.setScale(locationSource.azimuth)
            zoneType = PERIMETER
            thenCallback = then
            gpsSource.stop().subscribe()
            emitter.onComplete()
        })
        .andThen(startTracking())

    /**
     * The canClose check, the connection between markers and the clearing of the links run when
     * this is called. Stopping the sources and invoking the callback wait for subscription, and
     * CLOSED is emitted only after the callback has run.
     */
    fun closePolygon(): Observable<ZoneShape.AddResult> = if (polygon.canClose(zoneType)) {
        // Closes the outline by joining the last marker back to the first.
        previousAnchorNode?.let {
            AnchorNodes.connect(
                it,
                initialAnchorNode!!,
                fillMaterial!!
            )
        }
        initialAnchorNode = null
        previousAnchorNode = null
        stopSources().andThen(CompletableSource {
            thenCallback?.invoke(polygon)
            statusSubject.onNext(TrackingStatus.STOPPED)
            it.onComplete()
        }).andThen(Observable.just(ZoneShape.AddResult.CLOSED))
    } else {
        Observable.just(ZoneShape.AddResult.CANNOT_BE_CLOSED)
    }

    /**
     * Starts a new zone on the existing polygon without reading GPS or orientation again.
     */
    fun beginInnerZone(then: (ZoneShape) -> Unit): Completable {
        return stopSources()
            .andThen(CompletableSource { emitter ->
                zoneType = INNER_ZONE
                thenCallback = then
                emitter.onComplete()
            })
            .andThen(startTracking())
    }
}
