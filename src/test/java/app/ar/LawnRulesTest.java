package app.ar;

import static app.ar.ZoneShape.AddResult.*;
import static app.ar.ZoneShape.ZoneType.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;
import app.constants.UseCase;
import app.domain.mower.GetCurrentMower;
import app.domain.mower.UpdateLawn;
import app.domain.user.GetCurrentUser;
import app.mower.ZoneTrainer;
import app.mower.multizone.GetMultiZone;
import app.mower.multizone.GetMultiZoneTrainer;
import app.mower.multizone.ZoneSaveAction;
import app.mower.multizone.MultiZone;
import app.mower.multizone.MultiZoneTrainer;
import app.result.AppError;
import app.result.Result;
import com.dorviria.landroid.features.lawnSize.LawnSizeViewModel;
import com.dorviria.landroid.features.lawnSizeCalculator.LawnMapPreviewViewModel;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import it.positec.landroid.R;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.mqtt.StandInMower;

/** The rules the lawn size, the AR calculator and multi-zone rest on, at the lowest level that runs the app's own code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the map preview is drawn for real
public class LawnRulesTest extends StatusJobTestBase {
    /** Time the cloud, broker and mower have to answer. */
    private static final long ANSWER = 30000;
    private static int seeded;

    @After
    public void closeMower() {
        if (device != null) {
            device.close();
        }
    }

    @Test
    public void aPerimeterClosesOnlyBackAtItsStartAfterThreeMarkers() {
        ZoneShape shape = new ZoneShape();
        assertEquals(ADDED, shape.addPoint(at(0, 0), PERIMETER));
        assertEquals(ADDED, shape.addPoint(at(10, 0), PERIMETER));
        assertFalse(shape.canClose(PERIMETER));
        assertEquals(TOO_CLOSE, shape.addPoint(at(0.2f, 0), PERIMETER)); // back at the start, but two markers can't close
        assertEquals(TOO_CLOSE, shape.addPoint(at(10, 0.3f), PERIMETER)); // next to the last marker, far from the start
        assertEquals(ADDED, shape.addPoint(at(10, 10), PERIMETER));
        assertTrue(shape.canClose(PERIMETER));
        assertFalse(shape.canClose(INNER_ZONE)); // no inner zone begun
        assertEquals(CLOSED, shape.addPoint(at(0.3f, 0.3f), PERIMETER));
        assertFalse(shape.isOpen());
        assertEquals(3, shape.getPerimeter().getPoints().size()); // the closing spot is no marker
        assertEquals(50, shape.getArea(), 1e-3);
    }

    @Test
    public void innerZonesMustLieInsideAConcavePerimeterApartFromTheRestAndComeOffItsArea() {
        ZoneShape lawn = lShapedLawn();
        assertEquals(64, lawn.getArea(), 1e-3);
        assertEquals(OUTSIDE_PERIMETER, lawn.addPoint(at(7, 7), INNER_ZONE)); // in the notch of the L
        assertEquals(TOO_CLOSE, lawn.addPoint(at(3.8f, 4.2f), INNER_ZONE)); // by the inner corner of the perimeter
        addHole(lawn);
        assertEquals(OVERLAPS, lawn.addPoint(at(2, 2), INNER_ZONE)); // inside the first inner zone
        assertEquals(TOO_CLOSE, lawn.addPoint(at(0.8f, 0.8f), INNER_ZONE)); // by a corner of the first inner zone
        assertEquals(60, lawn.getArea(), 1e-3);
        assertEquals(40, lawn.getPerimeterArea(), 1e-3); // the perimeter's length leaves the inner zones out
    }

    @Test
    public void theCalculatorsLawnIsShownInMetresDrawnWithinTheBitmapAndSavedLessItsInnerZones() throws Exception {
        loggedInWithMower();
        Application app = RuntimeEnvironment.getApplication();
        LawnMapPreviewViewModel model = new LawnMapPreviewViewModel(metricUser(), new UpdateLawn(weed()));
        ZoneShape lawn = lShapedLawn();
        addHole(lawn);
        model.onViewCreated(lawn, app, new Size(200, 100));
        await("the preview", ANSWER, () -> model.getAreaText().getValue() != null && model.getPreviewBitmap().getValue() != null);
        assertEquals(new kotlin.Pair<>("60", "m²"), model.getAreaText().getValue());
        assertEquals(new kotlin.Pair<>("40.0", "m"), model.getLengthText().getValue());
        // 10 m x 10 m in 200 x 100 px with a 10 px outline: 9 px a metre, the lawn from x 55 to 145, y 5 to 95
        Bitmap map = model.getPreviewBitmap().getValue();
        assertEquals(0x99, Color.alpha(map.getPixel(73, 59))); // the lawn, filled
        assertEquals(0, Color.alpha(map.getPixel(118, 68))); // the notch of the L stays clear
        assertEquals(0, Color.alpha(map.getPixel(73, 23))); // the inner zone is cut out
        assertEquals(0xFF, Color.alpha(map.getPixel(55, 50))); // the left edge, outlined
        assertEquals(0, Color.alpha(map.getPixel(47, 50)));
        assertEquals(0xFF, Color.alpha(map.getPixel(145, 20))); // the right edge, outlined
        assertEquals(0, Color.alpha(map.getPixel(153, 20)));
        assertEquals(0xFF, Color.alpha(map.getPixel(85, 1))); // the taller side fills the height, outline and all

        model.calculateLawnSize(lawn);
        await("the saved size", ANSWER, () -> Boolean.TRUE.equals(model.getLawnSizeUpdated().getValue()));
        assertEquals(60.0, cloud.mower(serial).get("lawn_size").getAsDouble(), 1e-3);
    }

    @Test
    public void aSizeTypedByHandMustBeANumberAboveZeroAndMetricSizesAreSavedAsTyped() throws Exception {
        loggedInWithMower();
        Application app = RuntimeEnvironment.getApplication();
        LawnSizeViewModel model = new LawnSizeViewModel(app, metricUser(), new GetCurrentMower(weed()), new UpdateLawn(weed()));
        model.loadCurrentUser(true);
        await("the empty size", ANSWER, () -> model.getAreaText().getValue() != null);
        assertEquals(new kotlin.Pair<>("", "m²"), model.getAreaText().getValue());
        String before = String.valueOf(cloud.mower(serial).get("lawn_size"));
        for (String refused : new String[] {"ten", "0"}) {
            model.getErrorMessage().setValue(null);
            model.submitLawnSize(refused);
            assertEquals(refused, app.getString(R.string.lawn_size_invalid_size), model.getErrorMessage().getValue());
        }
        assertNull(model.getSaved().getValue());
        assertEquals(before, String.valueOf(cloud.mower(serial).get("lawn_size")));

        model.submitLawnSize(" 120,4 "); // a decimal comma is read as a point
        await("the saved size", ANSWER, () -> Boolean.TRUE.equals(model.getSaved().getValue()));
        assertEquals(120.4, cloud.mower(serial).get("lawn_size").getAsDouble(), 1e-6);
        model.getAreaText().setValue(null);
        model.loadCurrentUser();
        await("the size read back", ANSWER, () -> model.getAreaText().getValue() != null);
        assertEquals(new kotlin.Pair<>("120", "m²"), model.getAreaText().getValue());
    }

    @Test
    public void zoneSharesNotAddingUpToTenOrNegativeStartsNeverReachTheMowerAndOddStartsAreRefusedWhenRead() throws Exception {
        loggedInWithMower();
        ZoneTrainer mower = this.<MultiZone>success(readZones()).getInstance();
        mower.saveZones(zoneValue(new ZoneTrainer.Zone(10, 6), new ZoneTrainer.Zone(40, 4))).blockingAwait();
        MultiZone read = success(readZones());
        assertTrue(read.isEnabled());
        read.getZones().get(1).setPercentage(3);
        assertEquals(AppError.InvalidState.INSTANCE, error(save(read)));
        read.getZones().get(1).setPercentage(4);
        read.getZones().get(1).setStart(-5);
        assertEquals(AppError.InvalidState.INSTANCE, error(save(read)));
        assertEquals(Arrays.asList(10, 40, 0, 0), device.zoneStarts());

        mower.saveZones(zoneValue(new ZoneTrainer.Zone(0, 7), new ZoneTrainer.Zone(20, 3))).blockingAwait(); // a zone starting at 0
        assertTrue(error(readZones()) instanceof AppError.ErrorStatus.InvalidZoneRanges);
        mower.saveZones(zoneValue(new ZoneTrainer.Zone(20, 5), new ZoneTrainer.Zone(20, 5))).blockingAwait(); // two zones, one start
        assertTrue(error(readZones()) instanceof AppError.ErrorStatus.InvalidZoneRanges);

        read.setEnabled(false); // switched off: the zones are cleared at the mower
        success(save(read));
        assertEquals(Arrays.asList(0, 0, 0, 0), device.zoneStarts());
        assertFalse(this.<MultiZone>success(readZones()).isEnabled());
    }

    @Test
    public void zoneTrainingRefusesTooFewOrTooManyZonesMarksOutOfTurnAndABusyMower() throws Exception {
        loggedInWithMower();
        assertTrue(error(trainerFor(1)) instanceof AppError.ErrorStatus.TooFewZones);
        error(trainerFor(5)); // the mower holds four zones at most
        MultiZoneTrainer trainer = success(trainerFor(2));
        assertTrue(error(suspended(trainer::mark)) instanceof AppError.ErrorStatus.NotStarted);
        assertTrue(error(suspended(trainer::finish)) instanceof AppError.ErrorStatus.InProgress);
        success(suspended(trainer::start));
        success(suspended(trainer::mark));
        success(suspended(trainer::mark));
        assertTrue(error(suspended(trainer::mark)) instanceof AppError.ErrorStatus.TooManyZones);
        // the mower is training now, so no other training can begin
        assertTrue(error(trainerFor(2)) instanceof AppError.ErrorStatus.StatusError);
    }

    private static Result<?, ?> readZones() throws InterruptedException {
        return run(new GetMultiZone(weed()), new UseCase.Marker(), ANSWER);
    }

    private static Result<?, ?> save(MultiZone zones) throws InterruptedException {
        return run(new ZoneSaveAction(weed()), new ZoneSaveAction.ZoneSaveRequest(zones), ANSWER);
    }

    private static Result<?, ?> trainerFor(int zones) throws InterruptedException {
        return run(new GetMultiZoneTrainer(weed()), new GetMultiZoneTrainer.ZoneCount(zones), ANSWER);
    }

    /** The L of a 10 m square less its 6 m x 6 m corner, closed. */
    private static ZoneShape lShapedLawn() {
        ZoneShape lawn = new ZoneShape();
        for (float[] c : new float[][] {{0, 0}, {10, 0}, {10, 4}, {4, 4}, {4, 10}, {0, 10}}) {
            assertEquals(ADDED, lawn.addPoint(at(c[0], c[1]), PERIMETER));
        }
        assertEquals(CLOSED, lawn.addPoint(at(0.2f, 0.2f), PERIMETER));
        return lawn;
    }

    /** A 2 m square inner zone, closed, in the L's upright. */
    private static void addHole(ZoneShape lawn) {
        for (float[] c : new float[][] {{1, 1}, {3, 1}, {3, 3}, {1, 3}}) {
            assertEquals(ADDED, lawn.addPoint(at(c[0], c[1]), INNER_ZONE));
        }
        assertEquals(CLOSED, lawn.addPoint(at(0.9f, 0.9f), INNER_ZONE));
    }

    /** A marker on flat ground, as the calculator drops it (the attached pose is what the areas read). */
    private static AnchorData at(float x, float z) {
        Point3D pose = new Point3D(x, 0, z);
        return new AnchorData(pose, null, pose);
    }

    private static ZoneTrainer.ZoneValue zoneValue(ZoneTrainer.Zone... zones) {
        return new ZoneTrainer.ZoneValue(new java.util.ArrayList<>(Arrays.asList(zones)));
    }

    private static GetCurrentUser metricUser() {
        return new GetCurrentUser(weed(), new app.mower.storage.MapStorage().putValue("preferred_unit_of_measure", "METRIC"));
    }

    /** A user of the App with one mower the stand-in serves, logged in. */
    private void loggedInWithMower() throws Exception {
        email = seededUser("pass-1234");
        cloud.setCertificateEnabled(email, true);
        serial = String.format("2019A%013d%02X", System.nanoTime() % 10000000000000L, ++seeded);
        cloud.seedMower(email, serial, String.format("AA:BB:CC:00:01:%02d", seeded), "Lawn");
        device = StandInMower.serveSeeded(broker, cloud, serial);
        assertTrue(weed().syncWeed().blockingAwait(20, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(weed().login(email, "pass-1234").blockingAwait(20, java.util.concurrent.TimeUnit.SECONDS));
    }

    /** Calls one of the trainer's suspending steps and waits for its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Result<?, ?> suspended(Function1<kotlin.coroutines.Continuation, Object> step) throws InterruptedException {
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> step.invoke((kotlin.coroutines.Continuation) continuation);
        return (Result<?, ?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings("unchecked")
    private <T> T success(Result<?, ?> result) {
        assertTrue("expected a success: " + result, result instanceof Result.Success);
        return (T) ((Result.Success<?>) result).getValue();
    }
}
