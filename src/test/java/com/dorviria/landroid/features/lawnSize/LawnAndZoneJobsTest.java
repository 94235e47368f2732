/*
 * Drives the lawn-size and multi-zone screens end to end under Robolectric, each test logging in
 * with a mower, opening My Lawn from the drawer and tapping one of its tiles. The inherited
 * helpers (open, click, type, await, text, tile) carry a test from screen to screen, and cloud and
 * device let it check what reached the server record and the mower. The calculator test first
 * installs ARCore, grants camera and location and adds two orientation sensors, then walks a 10 m
 * square by moving the AR session's pose. Robolectric does not hand a finished screen's result
 * back to its caller, so each test delivers results itself with receiveResult before reading the
 * caller.
 */
package com.dorviria.landroid.features.lawnSize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.SeekBar;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.lawnSizeCalculator.LawnMapPreviewActivity;
import com.dorviria.landroid.features.lawnSizeCalculator.LawnSizeCalculatorActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.multiZone.MultiZoneLevelActivity;
import com.dorviria.landroid.features.multiZone.MultiZoneManagementActivity;
import com.dorviria.landroid.features.multiZone.MultiZonePresentActivity;
import com.dorviria.landroid.features.myLawn.MyLawnActivity;
import com.dorviria.landroid.features.myLawn.boostbox.MyLawnBox;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.ux.ArFragment;
import it.positec.landroid.R;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import standin.ar.DeviceSession;

/** Jobs J26 (lawn size) and J18 (multi-zone) of the guide, each from the app's start, from My Lawn's tiles. */
public class LawnAndZoneJobsTest extends StatusJobTestBase {

    @Test
    public void aSizeTypedByHandIsSavedAndShownInTheUsersUnits() throws Exception {
        MyLawnActivity myLawn = fromDrawer(logInWithMower(), R.id.nav_my_lawn, MyLawnActivity.class);
        assertTrue(tile(myLawn, R.string.common_lawn_size).performClick());
        LawnSizeActivity lawnSize = open(LawnSizeActivity.class);
        // The value label reads "- " (with a trailing space) while the mower has no size yet;
        // await polls until it does.
        await("no size yet", () -> text(lawnSize, ViewIds.size_value).equals("- "));

        click(lawnSize, ViewIds.lawn_size_set_manually_wrapper);
        LawnSizeManualActivity manual = open(LawnSizeManualActivity.class);
        // Reading the unit first makes sure "0.5" below is taken as acres, not square metres.
        await("the unit", () -> text(manual, ViewIds.size_unit).equals("ac")); // the seeded user's units are imperial
        type(manual, ViewIds.size_value, "0.5");
        shadowOf(manual).clickMenuItem(R.id.action_save);
        await("the manual screen closed", manual::isFinishing);
        // The cloud keeps the size in square metres whatever the user's units: 0.5 × about 4046.86
        // gives 2023.4, and the 0.1 tolerance absorbs rounding.
        assertEquals(2023.4, cloud.mower(serial).get("lawn_size").getAsDouble(), 0.1); // 0.5 acres in square metres

        // Without this hand-delivered RESULT_OK the lawn-size screen would never reload and would
        // keep showing "- ".
        shadowOf(lawnSize).receiveResult(manual.getIntent(), Activity.RESULT_OK, null);
        // The stored 2023.4 m² is converted back and shown with two decimals: 2023.4 / 4046.86 =
        // 0.50 ac.
        await("the saved size", () -> text(lawnSize, ViewIds.size_value).equals("0.50 ac"));
    }

    @Test
    public void aPerimeterWalkedWithTheCalculatorIsPreviewedAndSaved() throws Exception {
        MyLawnActivity myLawn = fromDrawer(logInWithMower(), R.id.nav_my_lawn, MyLawnActivity.class);
        assertTrue(tile(myLawn, R.string.common_lawn_size).performClick());
        LawnSizeActivity lawnSize = open(LawnSizeActivity.class);
        // the phone has ARCore in a version the manifest accepts, a camera and location granted, and orientation sensors
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo arCore = new PackageInfo();
        arCore.packageName = "com.google.ar.core";
        arCore.setLongVersionCode(262000000);
        shadowOf(app.getPackageManager()).installPackage(arCore);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Accelerometer and magnetic field are the pair an orientation reading is built from;
        // their events are only sent later, while tracking starts.
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(field);

        click(lawnSize, ViewIds.lawn_size_calculator_wrapper);
        LawnSizeCalculatorActivity calculator = open(LawnSizeCalculatorActivity.class);
        awaitWithFix("the GPS fix", () -> calculator.findViewById(R.id.tracking_status).isShown());
        // The AR fragment lives in the calculator fragment's child fragment manager; its session
        // is cast to DeviceSession so the test can set the phone's pose with move.
        ArFragment ar = (ArFragment) screen(calculator).getChildFragmentManager().findFragmentById(R.id.ux_fragment);
        DeviceSession phone = (DeviceSession) ar.getArSceneView().getSession();
        // The phone stands at the origin before tracking starts, so the first marker falls on the
        // first corner.
        phone.move(pointedAtTheGround(0, 0));
        click(calculator, R.id.start_stop_toggle);
        awaitWithFix("the tracking", () -> {
            // Both readings are re-sent on every poll until main_progress hides: gravity 9.81
            // along z, a field with y and negative z parts.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[] {0, 0, 9.81f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(field, new float[] {0, 22, -42}).build());
            return !calculator.findViewById(R.id.main_progress).isShown();
        });
        Scene scene = ar.getArSceneView().getScene();
        // A 10 m by 10 m square: area 100 m², perimeter 40 m, which the preview checks below.
        float[][] corners = {{0, 0}, {10, 0}, {10, 10}, {0, 10}};
        for (int i = 0; i < corners.length; i++) { // a marker drops on the ground where the walker stands
            phone.move(pointedAtTheGround(corners[i][0], corners[i][1]));
            // The count is copied into a fresh local each round because the lambda can only
            // capture an effectively final variable; the scene must hold exactly that many
            // AnchorNode children.
            int markers = i + 1;
            awaitFrames("marker " + markers, () -> scene.getChildren().stream().filter(n -> n instanceof AnchorNode).count() == markers);
        }
        // The closing point is 0.2 m short of the first corner, yet still close enough for the
        // calculator to ask the finish question.
        phone.move(pointedAtTheGround(0.2f, 0)); // back at the start: the perimeter closes
        awaitFrames("the finish question", () -> dialogText().contains(calculator.getString(R.string.common_finish)));
        // Pressing the dialog's NEGATIVE button is what ends the walk here; the calculator must be
        // finishing right after.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEGATIVE).performClick();
        assertTrue(calculator.isFinishing());

        LawnMapPreviewActivity preview = open(LawnMapPreviewActivity.class);
        // endsWith skips the translated label prefix; 100 m² is about 0.0247 ac, which shows as
        // 0.02 at two decimals.
        await("the area", () -> text(preview, ViewIds.lawn_size_label).endsWith(": 0.02 ac")); // 100 m²
        assertTrue(text(preview, ViewIds.perimeter_label).endsWith(": 132.0 ft")); // 40 m
        click(preview, ViewIds.save_btn);
        await("the preview closed", preview::isFinishing);
        // The saved value is the 100 m² area in square metres, even though the screen showed
        // acres.
        assertEquals(100.0, cloud.mower(serial).get("lawn_size").getAsDouble(), 0.01);
    }

    @Test
    public void twoZonesTrainedAtTheMowerThenTheirSharesAndStartsSavedAndReadBack() throws Exception {
        MowerStatusActivity status = logInWithMower();
        MyLawnActivity myLawn = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        MyLawnBox zonesOff = tile(myLawn, R.string.common_multi_zone);
        // The tile must read "no" first; only then does tapping it open the present screen rather
        // than the level screen.
        await("multi-zone off", () -> myLawn.getString(R.string.common_no).equals(zonesOff.getBoxValue())); // then the tile opens its screen
        assertTrue(zonesOff.performClick());
        MultiZonePresentActivity present = open(MultiZonePresentActivity.class);
        click(present, R.id.multi_zone_start);
        assertTrue(present.isFinishing());
        // An empty Intent as the result data is enough to make My Lawn open the training screen.
        shadowOf(myLawn).receiveResult(present.getIntent(), Activity.RESULT_OK, new Intent());

        MultiZoneManagementActivity training = open(MultiZoneManagementActivity.class);
        // The second zone is switched on before Define, so training then asks for two marks in
        // order: zone one, then zone two.
        click(training, R.id.multi_zone_2_switch);
        click(training, R.id.multi_zone_btn_define);
        mark(training, R.id.zoneOneMarkButton);
        mark(training, R.id.zoneTwoMarkButton);
        // findViewById can return null until the shares form is inflated, so null is checked
        // before isShown.
        await("the shares form", () -> training.findViewById(R.id.zoneOneSeek) != null && training.findViewById(R.id.zoneOneSeek).isShown());
        ((SeekBar) training.findViewById(R.id.zoneOneSeek)).setProgress(7);
        ((SeekBar) training.findViewById(R.id.zoneTwoSeek)).setProgress(3);
        shadowOf(training).clickMenuItem(R.id.action_save);
        await("the zones at the mower", training::isFinishing);
        assertEquals(Arrays.asList(1, 2, 0, 0), device.zoneStarts()); // the stand-in's distance stays put: each start follows the last
        // Seven of the mower's zone index entries name zone 0, matching the share of 7 set on zone
        // one's seek bar.
        assertEquals(7, device.zoneIndexes().stream().filter(z -> z == 0).count());

        // The training screen's own result intent is passed on, so My Lawn sees whatever data the
        // screen set.
        shadowOf(myLawn).receiveResult(training.getIntent(), Activity.RESULT_OK, shadowOf(training).getResultIntent());
        MyLawnBox zones = tile(myLawn, R.string.common_multi_zone);
        await("multi-zone on", () -> myLawn.getString(R.string.common_yes).equals(zones.getBoxValue()));
        zones.performClick();
        MultiZoneLevelActivity level = open(MultiZoneLevelActivity.class);
        SeekBar start2 = level.findViewById(R.id.zoneTwoMoveSeek);
        // Waiting on zone one's share of 7 makes sure the level screen has loaded the mower's
        // saved zones, not default values.
        await("the mower's zones", () -> start2.isShown() && ((SeekBar) level.findViewById(R.id.zoneOneSeek)).getProgress() == 7);
        assertEquals(3, ((SeekBar) level.findViewById(R.id.zoneTwoSeek)).getProgress());
        // Zone two's start reads back as 2, the value saved at the mower during training.
        assertEquals(2, start2.getProgress());
        // Only zone two's start is changed; saving must make the mower's second start read 120.
        start2.setProgress(120);
        shadowOf(level).clickMenuItem(R.id.action_save);
        await("the start point at the mower", () -> level.isFinishing() && device.zoneStarts().get(1) == 120);
        // Moving a start point leaves the shares alone: seven entries still name zone 0.
        assertEquals(7, device.zoneIndexes().stream().filter(z -> z == 0).count());
    }

    /** Taps a zone's mark button once the training has reached that zone. */
    private static void mark(Activity training, int button) throws InterruptedException {
        // A mark button exists, is shown and is enabled only once training reaches its zone;
        // clicking earlier would miss it.
        await("the mark button", () -> training.findViewById(button) != null && training.findViewById(button).isShown()
                && training.findViewById(button).isEnabled());
        click(training, button);
    }

    /** The phone held at the walker's spot on the lawn, its camera tilted 45 degrees down to the grass ahead. */
    private static Pose pointedAtTheGround(float x, float z) {
        // The quaternion (x, y, z, w) = (−sin 22.5°, 0, 0, cos 22.5°) turns the camera −45° about
        // x, so its forward −z view points down; y = 0 keeps the pose at ground height.
        return new Pose(new float[] {x, 0, z}, new float[] {-0.38268f, 0, 0, 0.92388f});
    }

    /** Waits for the condition while the phone's camera runs, the time of a camera frame passing each round. */
    private static void awaitFrames(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, () -> {
            // Each round lets the main looper run 33 ms of posted and delayed work, about one
            // frame at 30 per second, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
            return condition.getAsBoolean();
        });
    }
}
