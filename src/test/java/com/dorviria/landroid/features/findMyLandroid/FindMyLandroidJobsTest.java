/*
 * Tests the find-my-mower screens, which fromCellularTile reaches from a logged-in mower status
 * screen after the base class's device has reported a GPS position. One test switches the geofence
 * on, moves and zooms the map with touch events it builds itself, saves, and then compares the
 * device's stored centre and radius with what the map and the radius text showed. The other test
 * checks that the position marker sits on the reported coordinates. map waits for the GoogleMap
 * from getMapAsync, and touch turns view coordinates into window coordinates and idles the main
 * looper after each event, so the map has reacted before the next step.
 */
package com.dorviria.landroid.features.findMyLandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.dorviria.landroid.features.units.UnitsKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import it.positec.landroid.R;
import org.junit.Test;

/** Job J23 of the guide (find my mower), from the app's start, on the maps' stand-in, moved by touch. */
public class FindMyLandroidJobsTest extends StatusJobTestBase {

    @Test
    public void aGeofenceSwitchedOnReachesTheMower() throws Exception {
        // The geofence settings are reached through the info screen's install button.
        FindMyLandroidSettingsActivity settings = fromCellularTile(ViewIds.accessory_info_install, FindMyLandroidSettingsActivity.class);
        // Waiting for the module status to read "OK" makes sure the screen has loaded the mower's
        // data before the switch is used.
        await("the module status", () -> text(settings, ViewIds.module_status).equals("OK"));
        CompoundButton toggle = settings.findViewById(ViewIds.geo_fence_switch);
        // The fence starts off, so the click below switches it on.
        assertEquals(false, toggle.isChecked());
        toggle.performClick();
        // Switching it on starts locating the mower, and the progress bar turning GONE marks the
        // end of that step.
        await("the mower located", () -> settings.findViewById(ViewIds.progressBar).getVisibility() == View.GONE);
        GoogleMap map = map(screen(settings));
        LatLng start = map.getCameraPosition().target; // switched on, the fence starts where the 4G module found the mower
        assertEquals(45.5, start.latitude, 0);
        assertEquals(9.25, start.longitude, 0);

        View view = settings.findViewById(R.id.map);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // The fingers end 60 px left of and 40 px below the centre, which pans the map.
        touch(settings, view, MotionEvent.ACTION_DOWN, x, y); // the user drags the map down and to the left
        touch(settings, view, MotionEvent.ACTION_MOVE, x - 30, y + 20);
        touch(settings, view, MotionEvent.ACTION_MOVE, x - 60, y + 40);
        touch(settings, view, MotionEvent.ACTION_UP, x - 60, y + 40);
        // The radius text after the drag is kept as the baseline for the zoom check.
        String dragged = text(settings, ViewIds.geofenceRadiusText);
        touch(settings, view, MotionEvent.ACTION_DOWN, x - 100, y); // then pinches it to zoom out
        // ACTION_POINTER_DOWN combined with index 1 shifted by ACTION_POINTER_INDEX_SHIFT reports
        // a second finger going down; the two fingers start 200 px apart and close to 50 px, a
        // pinch that zooms out.
        touch(settings, view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 100, y, x + 100, y);
        touch(settings, view, MotionEvent.ACTION_MOVE, x - 50, y, x + 50, y);
        touch(settings, view, MotionEvent.ACTION_MOVE, x - 25, y, x + 25, y);
        // The second finger lifts first, as a pointer-up for index 1, and then the last finger's
        // ACTION_UP carries a single pair.
        touch(settings, view, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 25, y, x + 25, y);
        touch(settings, view, MotionEvent.ACTION_UP, x - 25, y);
        String shown = text(settings, ViewIds.geofenceRadiusText);
        // The camera centre read before saving is the value the device must end up holding.
        LatLng centre = map.getCameraPosition().target;

        shadowOf(settings).clickMenuItem(R.id.action_save);
        await("the settings screen closed", settings::isFinishing);
        // The save must close the screen and leave the geofence enabled on the device.
        assertTrue(device.geofenceEnabled());
        assertTrue(centre.latitude > 45.5 && centre.longitude > 9.25); // the map dragged down and left: the centre moved north-east
        assertArrayEquals(new double[] {centre.latitude, centre.longitude}, device.geofenceCenter(), 1e-5);
        // The stored radius, converted to feet and cut to an int, must match the shown text; for
        // example, a 100 m radius is about 328.08 ft and must read "328ft".
        assertEquals(shown, (int) UnitsKt.meters(device.geofenceRadius()).toFeet() + "ft");
        // The finger spread shrank fourfold, from 200 px to 50 px, so the radius must grow more
        // than threefold; for example, 500ft after the drag needs more than 1500ft after the
        // pinch.
        assertTrue(dragged + " then " + shown, Integer.parseInt(shown.replace("ft", "")) > 3 * Integer.parseInt(dragged.replace("ft", "")));
    }

    @Test
    public void theMowersCellularPositionIsFoundAndShown() throws Exception {
        // The info screen's learn button opens the screen that finds the mower.
        FindMyLandroidFindActivity find = fromCellularTile(ViewIds.accessory_info_learn, FindMyLandroidFindActivity.class);
        await("the map", () -> screen(find) instanceof FindMyLandroidMapFragment);
        ViewGroup view = find.findViewById(R.id.map);
        // The marker is the map view's only child, and waiting for a non-zero width makes sure it
        // is laid out before its corners are read.
        await("the marker", () -> view.getChildCount() == 1 && view.getChildAt(0).getWidth() > 0);
        View marker = view.getChildAt(0);
        // the marker's icon stands with its bottom left corner on the mower's position
        LatLng at = map(screen(find)).getProjection().fromScreenLocation(new Point(marker.getLeft(), marker.getBottom()));
        // A tolerance of 1e-5 degrees leaves room for pixel rounding in the projection.
        assertEquals(45.5, at.latitude, 1e-5);
        assertEquals(9.25, at.longitude, 1e-5);
    }

    /** Logs in; the mower's 4G module reports its position; the cellular tile, then a button of its info screen. */
    private <T extends Activity> T fromCellularTile(int button, Class<T> expected) throws Exception {
        // logInWithMower comes from the base class; the position is set and then published, and
        // the test waits for the tile to show after that report.
        MowerStatusActivity status = logInWithMower();
        device.setGpsPosition(45.5, 9.25);
        device.publish();
        await("the cellular tile", () -> status.findViewById(ViewIds.findMyProductItemText).isShown());
        click(status, ViewIds.findMyProductItemText);
        FindMyLandroidInfoActivity info = open(FindMyLandroidInfoActivity.class);
        click(info, button);
        return open(expected);
    }

    /** The map that the screen's map fragment hands its callbacks. */
    private static GoogleMap map(Fragment screen) throws InterruptedException {
        // A one-element array lets the callback lambda store the map for the caller.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        await("the map", () -> map[0] != null);
        return map[0];
    }

    /** A touch on the screen, one finger at each (x, y) pair, given in the view's own coordinates. */
    private static void touch(Activity screen, View view, int action, float... xy) {
        // dispatchTouchEvent on the activity takes window coordinates, so the view's offset in the
        // window is added to each given point.
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        // Each pair of floats is one finger; for example, four values give two fingers with ids 0
        // and 1, and an odd last value is ignored.
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[fingers.length];
        for (int i = 0; i < fingers.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = origin[0] + xy[2 * i];
            points[i].y = origin[1] + xy[2 * i + 1];
            points[i].pressure = 1;
            points[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same; meta state, button state, device id, edge
        // flags, source and flags are 0, and both precisions are 1.
        MotionEvent event = MotionEvent.obtain(now, now, action, fingers.length, fingers, points, 0, 0, 1, 1, 0, 0, 0, 0);
        screen.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched, so it must not be used
        // after this line.
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
