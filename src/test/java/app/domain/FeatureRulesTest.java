/*
 * Combines direct checks of the day mapper, WeekScheduleUseCase, the exclusion-slot validator and
 * the health mapping with screen tests. The screen tests sign in through StatusJobTestBase, open
 * activities from the drawer and drive their views. They then read the outcome back from the
 * mower's reported schedule and status, or from the cloud's mower record. Screen steps go through
 * await with a description and a condition instead of asserting right after a click. The private
 * helpers at the end serve both kinds: refused and button drive screens, while exclusions and
 * preview build use-case inputs and unwrap their results.
 */
package app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.lifecycle.ViewModelProvider;
import app.calendar.WeekDay;
import app.mower.Task;
import app.mower.schedule.DaySchedule;
import app.mower.schedule.WeekSchedule;
import app.result.AppError;
import app.result.Result;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateActivity;
import com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateViewModel;
import com.dorviria.landroid.features.firmwareUpdate.model.UpdateState;
import com.dorviria.landroid.features.lawnSize.LawnSizeActivity;
import com.dorviria.landroid.features.lawnSize.LawnSizeManualActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myLawn.MyLawnActivity;
import com.dorviria.landroid.features.schedule.Day;
import com.dorviria.landroid.features.schedule.ScheduleActivity;
import com.dorviria.landroid.features.schedule.ScheduleWeekViewModel;
import com.dorviria.landroid.features.schedule.TimeSlot;
import com.dorviria.landroid.features.schedule.box.ScheduleButtonBox;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.google.gson.JsonParser;
import domain.mower.status.HealthReport;
import domain.mower.status.HealthStatus;
import app.domain.schedule.ValidateAutoScheduleExclusionSlot;
import app.domain.schedule.WeekScheduleUseCase;
import it.positec.landroid.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the schedule, my lawn, find my mower and firmware jobs rest on, at the cheapest level that runs the app's own wiring. */
public class FeatureRulesTest extends StatusJobTestBase {

    @Test
    public void theDayMapperRoundTripAndThePreviewHoldTheIncrementRule() throws Exception {
        // The two Day entries differ only in the case of their name, which is what merges them
        // under one key.
        Map<WeekDay, List<DaySchedule>> grouped = new HashMap<>(ScheduleWeekViewModel.DayScheduleMapper.groupByDay(Arrays.asList(
                new Day("monday", Arrays.asList(new TimeSlot("", true, "08:00", "10:00", false, ""), new TimeSlot("", false, "14:00", "", false, ""))),
                new Day("Monday", Arrays.asList(new TimeSlot("", false, "18:00", "19:00", false, ""))))));
        assertEquals(1, grouped.size()); // names match whatever their case; two items of one day share one list
        assertEquals(Arrays.asList(new DaySchedule("08:00", "10:00", null, false, true, WeekDay.MONDAY), // enabled: the edge cut
                new DaySchedule(null, null, null, false, false, WeekDay.MONDAY), // a slot without an end is sent empty
                new DaySchedule("18:00", "19:00", null, false, false, WeekDay.MONDAY)), grouped.get(WeekDay.MONDAY));
        // toDayKey has no fallback: a name outside the week throws NoSuchElementException.
        try {
            ScheduleWeekViewModel.DayScheduleMapper.toDayKey("Funday");
            fail("an unknown day name was mapped");
        } catch (NoSuchElementException expected) {
        }

        Map<WeekDay, List<DaySchedule>> shorter = preview(grouped, -5); // -50%: a tenth of the slot per step, taken off
        // The assertion also fixes the map's iteration order, Sunday first, so a result map
        // without that order would fail it.
        assertEquals(Arrays.asList(WeekDay.SUNDAY, WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY, WeekDay.THURSDAY, WeekDay.FRIDAY,
                WeekDay.SATURDAY), new ArrayList<>(shorter.keySet())); // the missing days filled, in the calendar's week
        assertTrue(shorter.get(WeekDay.FRIDAY).isEmpty());
        List<DaySchedule> monday = shorter.get(WeekDay.MONDAY);
        // Worked through: 08:00-10:00 is 120 minutes, and taking half off ends it at 09:00;
        // 18:00-19:00 loses 30 of its 60 minutes and ends at 18:30.
        assertEquals("09:00 true true", monday.get(0).getEndTimeWithIncrement() + " " + monday.get(0).getHasIncrement() + " " + monday.get(0).isEdge());
        // The slot sent empty has no times, so it gets no increment and its end stays null.
        assertEquals("null false", monday.get(1).getEndTimeWithIncrement() + " " + monday.get(1).getHasIncrement());
        assertEquals("18:30", monday.get(2).getEndTimeWithIncrement());
        // +15 is clamped to 10 steps: 120 minutes doubled to 240 ends the slot at 12:00, not at
        // the 13:00 that 15 steps would give.
        assertEquals("12:00", preview(grouped, 15).get(WeekDay.MONDAY).get(0).getEndTimeWithIncrement()); // held at +100%
    }

    @Test
    public void theIncrementStopsAtPlusOneHundredPercent() throws Exception {
        // A 24-hour clock keeps the grid text in the HH:mm form that the 08:00 - 11:48 await below
        // matches.
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.System.TIME_12_24, "24");
        // Every day gets one 08:00 slot of 120 minutes and an empty dd entry, with p 100, which
        // the screen shows as increment 10, its +100% limit.
        String slot = "{\"s\":\"08:00\",\"t\":120,\"bc\":0}", none = "{\"s\":\"00:00\",\"t\":0,\"bc\":0}";
        MowerStatusActivity status = logInWithMower("{\"d\":[" + String.join(",", java.util.Collections.nCopies(7, slot)) + "],\"dd\":["
                + String.join(",", java.util.Collections.nCopies(7, none)) + "],\"m\":1,\"s\":null,\"p\":100,\"ots\":{\"wtm\":0,\"bc\":0}}");
        MyLawnActivity lawn = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        assertTrue(tile(lawn, R.string.common_schedule).performClick());
        ScheduleActivity week = open(ScheduleActivity.class);
        ScheduleWeekViewModel model = new ViewModelProvider(screen(week)).get(ScheduleWeekViewModel.class);
        // Waits for both the model's increment and the increase box, since button returns null
        // until the grid holds one.
        await("the mower's +100%", () -> Integer.valueOf(10).equals(model.getIncrementLiveData().getValue()) && button(week, true) != null);
        assertFalse(button(week, true).getEnable());
        button(week, true).findViewById(ViewIds.schedule_box_card).performClick();
        assertEquals(Integer.valueOf(10), model.getIncrementLiveData().getValue());
        // One decrease step: 10 becomes 9, that is +90%.
        assertTrue(button(week, false).findViewById(ViewIds.schedule_box_card).performClick());
        // 120 minutes plus 90 % is 228 minutes, so the 08:00 slot ends at 11:48.
        await("the +90% preview", () -> texts(week.findViewById(ViewIds.grid)).contains("Monday|08:00 - 11:48|"));
        assertTrue(button(week, true).getEnable());
        shadowOf(week).clickMenuItem(R.id.action_save);
        await("the week saved", week::isFinishing);
        // The saved week carries p 90, matching the single step down from 100.
        assertEquals(90, JsonParser.parseString(device.schedule()).getAsJsonObject().get("p").getAsInt());
    }

    @Test
    public void theAutoScheduleIsRefusedWithoutLawnSizeThenWithoutPlace() throws Exception {
        MowerStatusActivity status = logInWithMower(); // the mower has neither a lawn size nor a place
        MyLawnActivity first = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        refused(first, first.getString(R.string.schedule_schedule_auto_schedule_requires_lawn_size)); // the size is asked first
        assertTrue(find(first, R.string.common_lawn_size).performClick());
        // Chooses manual entry on the lawn size screen, which opens LawnSizeManualActivity.
        click(open(LawnSizeActivity.class), ViewIds.lawn_size_set_manually_wrapper);
        LawnSizeManualActivity manual = open(LawnSizeManualActivity.class);
        type(manual, ViewIds.size_value, "0.5");
        shadowOf(manual).clickMenuItem(R.id.action_save);
        // Waits for both the screen to close and the cloud's lawn_size to be set, so the next
        // screen reads the saved size.
        await("the lawn size saved", () -> manual.isFinishing() && !cloud.mower(serial).get("lawn_size").isJsonNull());
        MyLawnActivity second = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        refused(second, second.getString(R.string.schedule_schedule_auto_schedule_requires_position));
        assertFalse(cloud.mower(serial).get("auto_schedule").getAsBoolean());
    }

    @Test
    public void noWorkingTimeSlotsThatClashAreRefused() throws Exception {
        logInWithMower();
        ValidateAutoScheduleExclusionSlot validate = new ValidateAutoScheduleExclusionSlot(weed());
        WeekSchedule.TimeSlot.SlotReason generic = WeekSchedule.TimeSlot.SlotReason.GENERIC;
        // The cast fixes the error type: two generic slots meeting at 11:30 yield
        // OffensiveSlotsError, whose proposed slot is checked next.
        AppError.ErrorStatus.OffensiveSlotsError overlap = (AppError.ErrorStatus.OffensiveSlotsError) error(run(validate,
                exclusions(new WeekSchedule.TimeSlot(generic, "10:00", "11:30"), new WeekSchedule.TimeSlot(generic, "11:30", "12:00"))));
        assertEquals("10:00-12:00", overlap.getProposedSlot().getStartTime().toString("HH:mm") + "-"
                + overlap.getProposedSlot().getEndTime().toString("HH:mm")); // touching slots are offered as one
        // A generic and an irrigation slot overlapping from 11:00 to 11:30 pass, so this pair is
        // not treated as a clash.
        assertTrue(run(validate, exclusions(new WeekSchedule.TimeSlot(generic, "10:00", "11:30"),
                new WeekSchedule.TimeSlot(WeekSchedule.TimeSlot.SlotReason.IRRIGATION, "11:00", "12:00"))) instanceof Result.Success);
        // 23:00-23:30 lies wholly inside 22:00-00:00, so the proposal is simply the larger slot.
        AppError.ErrorStatus.OffensiveSlotsError late = (AppError.ErrorStatus.OffensiveSlotsError) error(run(validate,
                exclusions(new WeekSchedule.TimeSlot(generic, "23:00", "23:30"), new WeekSchedule.TimeSlot(generic, "22:00", "00:00"))));
        assertEquals("22:00-00:00", late.getProposedSlot().getStartTime().toString("HH:mm") + "-"
                + late.getProposedSlot().getEndTime().toString("HH:mm")); // an end at midnight is the day's end
        assertTrue(error(run(validate, exclusions(new WeekSchedule.TimeSlot(generic, "10:00", "10:00")))) instanceof AppError.ErrorStatus.OffensiveSlotError);
        // A start after the end, 12:00 to 10:00, is a SlotClash rather than a slot running past
        // midnight.
        assertTrue(error(run(validate, exclusions(new WeekSchedule.TimeSlot(generic, "12:00", "10:00")))) instanceof AppError.ErrorStatus.SlotClash);
    }

    @Test
    public void nothingNewerIsShownAsUpToDateAndARefusedUpgradeAsAnError() throws Exception {
        MowerStatusActivity status = logInWithMower(); // the mower runs 3.13, the cloud's latest for its product
        FirmwareUpdateActivity same = fromDrawer(status, R.id.nav_firmware_update, FirmwareUpdateActivity.class);
        String updated = same.getString(R.string.firmware_update_firmware_update_firmware_updated);
        await("the versions", () -> text(same, ViewIds.firmware_update_secondary_text).endsWith(": 3.13"));
        assertEquals(updated, text(same, ViewIds.firmware_update_hero));
        assertFalse(same.findViewById(ViewIds.firmware_update_action_btn).isShown());

        // Adds 3.14 for the mower's own product_id, so a freshly opened screen finds a newer
        // version.
        cloud.seedFirmware(cloud.mower(serial).get("product_id").getAsInt(), 3.14, "Stand-in fix");
        FirmwareUpdateActivity newer = fromDrawer(status, R.id.nav_firmware_update, FirmwareUpdateActivity.class);
        await("the install button", () -> newer.findViewById(ViewIds.firmware_update_action_btn).isShown());
        cloud.updateMower(serial, (com.google.gson.JsonObject) JsonParser.parseString("{\"firmware_version\":3.14}")); // the cloud refuses
        click(newer, ViewIds.firmware_update_action_btn);
        FirmwareUpdateViewModel model = new ViewModelProvider(screen(newer)).get(FirmwareUpdateViewModel.class);
        // The failure shows both in the model's state and in a dialog, and await covers the time
        // the request takes.
        await("the upgrade refused", () -> model.getUpdateState().getValue() == UpdateState.FAILED && !dialogText().isEmpty());
        // The mower still reports fw 3.13, so nothing was installed.
        assertTrue(device.statusJson().contains("\"fw\":3.13"));
        assertFalse(newer.isFinishing());
    }

    @Test
    public void theCellularModuleStatesMapByTheirLabels() {
        assertEquals(HealthStatus.ERROR, new HealthReport(Task.Status.Companion.fromValue("err")).getHealthStatus());
        assertEquals(HealthStatus.UNKNOWN, new HealthReport(Task.Status.Companion.fromValue("ERROR")).getHealthStatus()); // a name, not a label
    }

    /**
     * Shared by both refusals: turns the auto-schedule switch on and expects it to fall back off
     * with a dialog naming the reason, then closes that dialog.
     */
    private void refused(MyLawnActivity lawn, String why) throws InterruptedException {
        await("the lawn's tiles", () -> find(lawn, R.string.common_auto_schedule) != null && find(lawn, R.string.common_schedule) != null);
        CompoundButton auto = find(lawn, R.string.common_auto_schedule).findViewById(ViewIds.switch_widget);
        auto.performClick();
        // Runs the work the click posted to the main looper, so the switch state and the dialog
        // are settled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(auto.isChecked());
        assertTrue(dialogText(), dialogText().contains(why));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.md_button_negative).performClick();
    }

    /**
     * Returns the first ScheduleButtonBox in the grid with the given direction, or null while the
     * grid holds none, which the await in the increment test relies on.
     */
    private static ScheduleButtonBox button(ScheduleActivity week, boolean increase) {
        ViewGroup grid = week.findViewById(ViewIds.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof ScheduleButtonBox && ((ScheduleButtonBox) grid.getChildAt(i)).getIncrease() == increase) {
                return (ScheduleButtonBox) grid.getChildAt(i);
            }
        }
        return null;
    }

    private static ValidateAutoScheduleExclusionSlot.ExclusionSlotInput exclusions(WeekSchedule.TimeSlot... slots) {
        // Wraps the slots as one enabled Monday, the only day the validator is given.
        return new ValidateAutoScheduleExclusionSlot.ExclusionSlotInput(new WeekSchedule.DaySchedule(WeekDay.MONDAY, true, Arrays.asList(slots)));
    }

    @SuppressWarnings("unchecked")
    private static Map<WeekDay, List<DaySchedule>> preview(Map<WeekDay, List<DaySchedule>> week, int increment) throws Exception {
        Result<AppError, kotlin.Pair<Map<WeekDay, List<DaySchedule>>, Integer>> result =
                run(new WeekScheduleUseCase(), new WeekScheduleUseCase.ScheduleInput(new HashMap<>(week), increment));
        // Assumes success: a failure result makes the cast throw ClassCastException, and the
        // Integer half of the pair is dropped.
        return ((Result.Success<kotlin.Pair<Map<WeekDay, List<DaySchedule>>, Integer>>) result).getValue().getFirst();
    }
}
