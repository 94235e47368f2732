// Stands in for Google Play services maps 17 (com.google.android.gms.maps), whose map needs Play services: a plain map
// on a view of its own, with a camera (target and zoom), circles and markers (each shown as its icon at its place). A
// user's drag on the view pans the camera, a pinch zooms it, and the camera listeners hear of it as of a gesture.
package com.google.android.gms.maps;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    /** The reason a move started by a user's gesture is given. */
    private static final int REASON_GESTURE = 1;
    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    final FrameLayout view;
    private final List<Circle> circles = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    /** The gesture under way: where its fingers were last (their midpoint), how far apart, and whether it moved the camera. */
    private float lastX;
    private float lastY;
    private float lastSpan;
    private boolean moving;

    GoogleMap(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                Projection projection = getProjection();
                for (Marker marker : markers) {
                    marker.place(projection);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touch(event);
                return true;
            }
        };
    }

    /** The plain map draws no tiles: every type looks the same. */
    public void setMapType(int type) {
    }

    public void moveCamera(CameraUpdate update) {
        camera(update.target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    /** From now on the camera zooms out no further than this; a maximum below it rises to it. */
    public void setMinZoomPreference(float zoom) {
        minZoom = Math.max(MIN_ZOOM, zoom);
        maxZoom = Math.max(maxZoom, minZoom);
        camera(target, this.zoom);
    }

    /** From now on the camera zooms in no further than this; a minimum above it drops to it. */
    public void setMaxZoomPreference(float zoom) {
        maxZoom = Math.min(MAX_ZOOM, zoom);
        minZoom = Math.min(minZoom, maxZoom);
        camera(target, this.zoom);
    }

    public void resetMinMaxZoomPreference() {
        minZoom = MIN_ZOOM;
        maxZoom = MAX_ZOOM;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        moveCanceledListener = listener;
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options, circles);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.requestLayout();
        return marker;
    }

    private void camera(LatLng target, float zoom) {
        this.target = target;
        this.zoom = bounded(zoom);
        view.requestLayout();
    }

    private float bounded(float zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    /** A user's gesture: the place under the fingers' midpoint stays under it, and two fingers moving apart zoom in. */
    private void touch(MotionEvent event) {
        int action = event.getActionMasked();
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int fingers = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                fingers++;
            }
        }
        x /= fingers;
        y /= fingers;
        float span = fingers == 2 && lifted < 0 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (action == MotionEvent.ACTION_MOVE) {
            if (!moving) {
                moving = true;
                if (moveStartedListener != null) {
                    moveStartedListener.onCameraMoveStarted(REASON_GESTURE);
                }
            }
            LatLng held = getProjection().at(lastX, lastY);
            float newZoom = bounded(span > 0 && lastSpan > 0 ? zoom + (float) (Math.log(span / lastSpan) / Math.log(2)) : zoom);
            double pixelsPerDegree = Projection.pixelsPerDegree(newZoom);
            camera(new LatLng(held.latitude + (y - view.getHeight() / 2f) / pixelsPerDegree,
                    held.longitude - (x - view.getWidth() / 2f) / pixelsPerDegree), newZoom);
            if (moveListener != null) {
                moveListener.onCameraMove();
            }
        } else if (action == MotionEvent.ACTION_UP && moving) {
            moving = false;
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        } else if (action == MotionEvent.ACTION_CANCEL && moving) {
            moving = false;
            if (moveCanceledListener != null) {
                moveCanceledListener.onCameraMoveCanceled();
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
    }
}
