package com.dorviria.landroid.features.findMyLandroid;

import android.graphics.Point;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.lang.reflect.Proxy;

/**
 * A plain map for Robolectric, which cannot render a GoogleMap: a camera (target, zoom), circles,
 * the camera-idle listener, and a flat projection of 256 * 2^zoom pixels per 360 degrees around the
 * screen point (0, 0) = camera target.
 */
final class StandInMap {
    LatLng target = new LatLng(0, 0);
    float zoom = 10;
    private zzn idle;
    /** Where the last marker was put, or null. */
    LatLng marker;

    GoogleMap map() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> m.equals("newLatLngZoom") ? ObjectWrapper.wrap(a) : null));
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zze.class, (m, a) -> ObjectWrapper.wrap(a)));
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (m, a) -> {
            switch (m) {
                case "getCameraPosition": return new CameraPosition(target, zoom, 0, 0);
                case "moveCamera":
                    Object[] update = (Object[]) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) a[0]);
                    target = (LatLng) update[0];
                    zoom = (Float) update[1];
                    return null;
                case "getMinZoomLevel": return 2f;
                case "getMaxZoomLevel": return 21f;
                case "getProjection": return projection();
                case "addCircle": return circle((com.google.android.gms.maps.model.CircleOptions) a[0]);
                case "setOnCameraIdleListener": idle = (zzn) a[0]; return null;
                case "addMarker":
                    marker = ((com.google.android.gms.maps.model.MarkerOptions) a[0]).getPosition();
                    return proxy(com.google.android.gms.internal.maps.zzt.class, (m2, a2) -> null);
                default: return null;
            }
        }));
    }

    /** The user moves and zooms the map; the map then reports the camera idle. */
    void pan(double latitude, double longitude, float zoom) throws Exception {
        target = new LatLng(latitude, longitude);
        this.zoom = zoom;
        if (idle != null) {
            idle.onCameraIdle();
        }
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, zoom) / 360;
    }

    private IProjectionDelegate projection() {
        return proxy(IProjectionDelegate.class, (m, a) -> {
            if (m.equals("fromScreenLocation")) {
                Point p = (Point) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) a[0]);
                return new LatLng(target.latitude - p.y / pixelsPerDegree(), target.longitude + p.x / pixelsPerDegree());
            }
            if (m.equals("toScreenLocation")) {
                LatLng l = (LatLng) a[0];
                return ObjectWrapper.wrap(new Point((int) Math.round((l.longitude - target.longitude) * pixelsPerDegree()),
                        (int) Math.round((target.latitude - l.latitude) * pixelsPerDegree())));
            }
            return null;
        });
    }

    private static zzh circle(com.google.android.gms.maps.model.CircleOptions options) {
        return proxy(zzh.class, (m, a) -> m.equals("getCenter") ? options.getCenter() : m.equals("getRadius") ? options.getRadius() : null);
    }

    interface Handler {
        Object handle(String method, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? p == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(p) : "StandInMap";
            }
            Object out = handler.handle(method.getName(), args == null ? new Object[0] : args);
            if (out == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class) {
                return method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == float.class ? 0f
                        : method.getReturnType() == double.class ? 0d : 0;
            }
            return out;
        });
    }
}
