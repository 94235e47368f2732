package com.dorviria.landroid.features.lawnSize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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
import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.BaseArFragment;
import it.positec.landroid.R;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** Jobs J26 (lawn size) and J18 (multi-zone) of the guide, each from the app's start, from My Lawn's tiles. */
public class LawnAndZoneJobsTest extends StatusJobTestBase {

    @Test
    public void aSizeTypedByHandIsSavedAndShownInTheUsersUnits() throws Exception {
        MyLawnActivity myLawn = fromDrawer(logInWithMower(), R.id.nav_my_lawn, MyLawnActivity.class);
        assertTrue(tile(myLawn, R.string.common_lawn_size).performClick());
        LawnSizeActivity lawnSize = open(LawnSizeActivity.class);
        await("no size yet", () -> text(lawnSize, ViewIds.size_value).equals("- "));

        click(lawnSize, ViewIds.lawn_size_set_manually_wrapper);
        LawnSizeManualActivity manual = open(LawnSizeManualActivity.class);
        await("the unit", () -> text(manual, ViewIds.size_unit).equals("ac")); // the seeded user's units are imperial
        type(manual, ViewIds.size_value, "0.5");
        shadowOf(manual).clickMenuItem(R.id.action_save);
        await("the manual screen closed", manual::isFinishing);
        assertEquals(2023.4, cloud.mower(serial).get("lawn_size").getAsDouble(), 0.1); // 0.5 acres in square metres

        shadowOf(lawnSize).receiveResult(manual.getIntent(), Activity.RESULT_OK, null);
        await("the saved size", () -> text(lawnSize, ViewIds.size_value).equals("0.50 ac"));
    }

    @Test
    public void aPerimeterWalkedWithTheCalculatorIsPreviewedAndSaved() throws Exception {
        MyLawnActivity myLawn = fromDrawer(logInWithMower(), R.id.nav_my_lawn, MyLawnActivity.class);
        assertTrue(tile(myLawn, R.string.common_lawn_size).performClick());
        LawnSizeActivity lawnSize = open(LawnSizeActivity.class);
        // ARCore answers its availability check with UNKNOWN_ERROR here, so the calculator button only spins: with
        // camera and location granted, the calculator opens as the button's all-granted handler opens it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(field);
        Walk walk = new Walk();
        BaseArFragment.sessionSource = context -> walk;
        try {
            ((LawnSizeFragment) screen(lawnSize)).getMNavigator().showLawnSizeCalculator(lawnSize);
            LawnSizeCalculatorActivity calculator = open(LawnSizeCalculatorActivity.class);
            awaitWithFix("the GPS fix", () -> calculator.findViewById(R.id.tracking_status).isShown());
            click(calculator, R.id.start_stop_toggle);
            awaitWithFix("the tracking", () -> {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[] {0, 0, 9.81f}).build());
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(field, new float[] {0, 22, -42}).build());
                return !calculator.findViewById(R.id.main_progress).isShown();
            });
            Scene scene = ((ArFragment) screen(calculator).getChildFragmentManager().findFragmentById(R.id.ux_fragment)).getArSceneView().getScene();
            float[][] corners = {{0, 0}, {10, 0}, {10, 10}, {0, 10}};
            for (int i = 0; i < corners.length; i++) { // a marker drops where the walker stands, on the ground below the camera
                walk.to(corners[i][0], corners[i][1]);
                int markers = i + 1;
                await("marker " + markers, () -> {
                    scene.dispatchUpdate(System.nanoTime());
                    return scene.getChildren().stream().filter(n -> n instanceof AnchorNode).count() == markers;
                });
            }
            walk.to(0.2f, 0); // back at the start: the perimeter closes
            await("the finish question", () -> {
                scene.dispatchUpdate(System.nanoTime());
                return dialogText().contains(calculator.getString(R.string.common_finish));
            });
            DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEGATIVE).performClick();
            assertTrue(calculator.isFinishing());
        } finally {
            BaseArFragment.sessionSource = null;
        }
        LawnMapPreviewActivity preview = open(LawnMapPreviewActivity.class);
        await("the area", () -> text(preview, ViewIds.lawn_size_label).endsWith(": 0.02 ac")); // 100 m²
        assertTrue(text(preview, ViewIds.perimeter_label).endsWith(": 132.0 ft")); // 40 m
        click(preview, ViewIds.save_btn);
        await("the preview closed", preview::isFinishing);
        assertEquals(100.0, cloud.mower(serial).get("lawn_size").getAsDouble(), 0.01);
    }

    @Test
    public void twoZonesTrainedAtTheMowerThenTheirSharesAndStartsSavedAndReadBack() throws Exception {
        MowerStatusActivity status = logInWithMower();
        MyLawnActivity myLawn = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        MyLawnBox zonesOff = tile(myLawn, R.string.common_multi_zone);
        await("multi-zone off", () -> myLawn.getString(R.string.common_no).equals(zonesOff.getBoxValue())); // then the tile opens its screen
        assertTrue(zonesOff.performClick());
        MultiZonePresentActivity present = open(MultiZonePresentActivity.class);
        click(present, R.id.multi_zone_start);
        assertTrue(present.isFinishing());
        shadowOf(myLawn).receiveResult(present.getIntent(), Activity.RESULT_OK, new Intent());

        MultiZoneManagementActivity training = open(MultiZoneManagementActivity.class);
        click(training, R.id.multi_zone_2_switch);
        click(training, R.id.multi_zone_btn_define);
        mark(training, R.id.zoneOneMarkButton);
        mark(training, R.id.zoneTwoMarkButton);
        await("the shares form", () -> training.findViewById(R.id.zoneOneSeek) != null && training.findViewById(R.id.zoneOneSeek).isShown());
        ((SeekBar) training.findViewById(R.id.zoneOneSeek)).setProgress(7);
        ((SeekBar) training.findViewById(R.id.zoneTwoSeek)).setProgress(3);
        shadowOf(training).clickMenuItem(R.id.action_save);
        await("the zones at the mower", training::isFinishing);
        assertEquals(Arrays.asList(1, 2, 0, 0), device.zoneStarts()); // the stand-in's distance stays put: each start follows the last
        assertEquals(7, device.zoneIndexes().stream().filter(z -> z == 0).count());

        shadowOf(myLawn).receiveResult(training.getIntent(), Activity.RESULT_OK, shadowOf(training).getResultIntent());
        MyLawnBox zones = tile(myLawn, R.string.common_multi_zone);
        await("multi-zone on", () -> myLawn.getString(R.string.common_yes).equals(zones.getBoxValue()));
        zones.performClick();
        MultiZoneLevelActivity level = open(MultiZoneLevelActivity.class);
        SeekBar start2 = level.findViewById(R.id.zoneTwoMoveSeek);
        await("the mower's zones", () -> start2.isShown() && ((SeekBar) level.findViewById(R.id.zoneOneSeek)).getProgress() == 7);
        assertEquals(3, ((SeekBar) level.findViewById(R.id.zoneTwoSeek)).getProgress());
        assertEquals(2, start2.getProgress());
        start2.setProgress(120);
        shadowOf(level).clickMenuItem(R.id.action_save);
        await("the start point at the mower", () -> level.isFinishing() && device.zoneStarts().get(1) == 120);
        assertEquals(7, device.zoneIndexes().stream().filter(z -> z == 0).count());
    }

    /** Taps a zone's mark button once the training has reached that zone. */
    private static void mark(Activity training, int button) throws InterruptedException {
        await("the mark button", () -> training.findViewById(button) != null && training.findViewById(button).isShown()
                && training.findViewById(button).isEnabled());
        click(training, button);
    }

    /** ARCore as the calculator sees it: the camera 1.5 m over a flat lawn at the walker's spot, the lawn tracked below it. */
    private static final class Walk extends Session {
        private volatile Pose camera = Pose.makeTranslation(0, 1.5f, 0);

        void to(float x, float z) {
            camera = Pose.makeTranslation(x, 1.5f, z);
        }

        @Override
        public void resume() {
        }

        @Override
        public void pause() {
        }

        @Override
        public Anchor createAnchor(Pose pose) {
            return new Anchor() {
                @Override
                public Pose getPose() {
                    return pose;
                }

                @Override
                public void detach() {
                }
            };
        }

        @Override
        public Frame update() {
            Pose eye = camera;
            Pose ground = Pose.makeTranslation(eye.tx(), 0, eye.tz());
            return new Frame() {
                @Override
                public Camera getCamera() {
                    return new Camera() {
                        @Override
                        public TrackingState getTrackingState() {
                            return TrackingState.TRACKING;
                        }

                        @Override
                        public Pose getDisplayOrientedPose() {
                            return eye;
                        }
                    };
                }

                @Override
                @SuppressWarnings("unchecked")
                public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
                    return (Collection<T>) Collections.singletonList(new Plane() {
                        @Override
                        public TrackingState getTrackingState() {
                            return TrackingState.TRACKING;
                        }

                        @Override
                        public Plane.Type getType() {
                            return Plane.Type.HORIZONTAL_UPWARD_FACING;
                        }

                        @Override
                        public Pose getCenterPose() {
                            return ground;
                        }
                    });
                }

                @Override
                public List<HitResult> hitTest(float x, float y) {
                    return Collections.singletonList(new HitResult() {
                        @Override
                        public Pose getHitPose() {
                            return ground;
                        }

                        @Override
                        public float getDistance() {
                            return 1.5f;
                        }
                    });
                }
            };
        }
    }
}
