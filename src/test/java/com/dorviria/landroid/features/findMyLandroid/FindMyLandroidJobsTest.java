package com.dorviria.landroid.features.findMyLandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.dorviria.landroid.features.units.UnitsKt;
import com.google.android.gms.maps.model.LatLng;
import it.positec.landroid.R;
import java.time.Duration;
import org.junit.Test;

/** Job J23 of the guide (find my mower), from the app's start; Robolectric cannot render a GoogleMap, so the screens get a {@link StandInMap}. */
public class FindMyLandroidJobsTest extends StatusJobTestBase {

    @Test
    public void aGeofenceSwitchedOnReachesTheMower() throws Exception {
        FindMyLandroidSettingsActivity settings = fromCellularTile(ViewIds.accessory_info_install, FindMyLandroidSettingsActivity.class);
        StandInMap map = new StandInMap();
        ((FindMyLandroidFragment) screen(settings)).onMapReady(map.map());
        await("the module status", () -> text(settings, ViewIds.module_status).equals("OK"));
        CompoundButton toggle = settings.findViewById(ViewIds.geo_fence_switch);
        assertEquals(false, toggle.isChecked());
        toggle.setChecked(true);
        await("the mower located", () -> settings.findViewById(ViewIds.progressBar).getVisibility() == View.GONE);
        assertEquals(new LatLng(45.5, 9.25), map.target); // switched on, the fence starts where the 4G module found the mower
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the map content is laid out
        map.pan(45.123456, 9.654321, 15); // the user centres the fence and zooms to its size
        String shown = text(settings, ViewIds.geofenceRadiusText);
        shadowOf(settings).clickMenuItem(R.id.action_save);
        await("the settings screen closed", settings::isFinishing);
        assertTrue(device.geofenceEnabled());
        assertArrayEquals(new double[] {45.12345, 9.65432}, device.geofenceCenter(), 0);
        assertEquals(shown, (int) UnitsKt.meters(device.geofenceRadius()).toFeet() + "ft");
    }

    @Test
    public void theMowersCellularPositionIsFoundAndShown() throws Exception {
        FindMyLandroidFindActivity find = fromCellularTile(ViewIds.accessory_info_learn, FindMyLandroidFindActivity.class);
        await("the map", () -> screen(find) instanceof FindMyLandroidMapFragment);
        StandInMap map = new StandInMap();
        ((FindMyLandroidMapFragment) screen(find)).onMapReady(map.map());
        assertEquals(45.5, map.marker.latitude, 0);
        assertEquals(9.25, map.marker.longitude, 0);
        assertEquals(map.marker, map.target);
    }

    /** Logs in; the mower's 4G module reports its position; the cellular tile, then a button of its info screen. */
    private <T extends Activity> T fromCellularTile(int button, Class<T> expected) throws Exception {
        MowerStatusActivity status = logInWithMower();
        device.setGpsPosition(45.5, 9.25);
        device.publish();
        await("the cellular tile", () -> status.findViewById(ViewIds.findMyProductItemText).isShown());
        click(status, ViewIds.findMyProductItemText);
        FindMyLandroidInfoActivity info = open(FindMyLandroidInfoActivity.class);
        click(info, button);
        return open(expected);
    }
}
