/*
 * Drives the weekly schedule screens from My Lawn and checks the schedule JSON that the mower ends
 * up holding. Each test logs in with a mower seeded from week(), and openWeek and openDay walk to
 * a day's two slot rows. editSlot fills one slot's form and hands its result back to the day
 * screen, and closeDay does the same from the day screen to the week screen. The tests then
 * compare the week screen's visible texts and read the mower's saved schedule through assertSlot.
 * The clock is forced to 24-hour time before each test, so every expected time string is in
 * 24-hour form.
 */
package com.dorviria.landroid.features.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myLawn.MyLawnActivity;
import com.dorviria.landroid.features.schedule.box.ScheduleBox;
import com.dorviria.landroid.features.schedule.box.ScheduleButtonBox;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.positec.landroid.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job J16 of the guide (weekly schedule, a day's slots, one slot), from the app's start, on a mower with two slots a day. */
public class ScheduleJobsTest extends StatusJobTestBase {
    @Before
    public void clockIn24Hours() {
        // Without this, slot times would be formatted according to the device's 12/24 setting and
        // the "08:00 - 10:00" style assertions would not match.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
    }

    /** The stand-in's schedule with the given first and second slot on every day (null: none). */
    private static String week(String first, String second) {
        // Builds the mower's schedule JSON: "d" holds each day's first slot and "dd" its second,
        // seven entries each, with "p" starting at 0 so that the saved 10 comes from the +10%
        // button.
        return "{\"d\":[" + seven(first) + "],\"dd\":[" + seven(second) + "],\"m\":1,\"s\":null,\"p\":0,\"ots\":{\"wtm\":0,\"bc\":0}}";
    }

    private static String seven(String slot) {
        // A null slot becomes a zero-length slot at 00:00, so the mower starts with no mowing
        // time.
        String s = slot == null ? "{\"s\":\"00:00\",\"t\":0,\"bc\":0}" : slot;
        // The same slot is repeated for all seven days.
        return String.join(",", s, s, s, s, s, s, s);
    }

    @Test
    public void aWeekOfTwoSlotsADayWithTenPercentMoreIsSavedAtTheMower() throws Exception {
        ScheduleActivity weekScreen = openWeek(logInWithMower(week(null, null)));
        ScheduleDaySlotActivity day = openDay(weekScreen, "Monday");
        editSlot(day, 0, 8, 0, 10, 0, true);
        // Only the first slot has the edge routine on, so the week rows show "Edge" once and the
        // saved bc is 1 only for "d".
        editSlot(day, 1, 14, 0, 15, 30, false);
        ((CompoundButton) day.findViewById(ViewIds.manual_schedule_every_day_switch)).setChecked(true);
        closeDay(weekScreen, day);
        for (String name : new String[] {"Sunday", "Monday", "Saturday"}) {
            assertEquals(name + "|08:00 - 10:00|14:00 - 15:30|Edge|", texts(box(weekScreen, name)));
        }
        ViewGroup grid = weekScreen.findViewById(ViewIds.grid);
        for (int i = 0; i < grid.getChildCount(); i++) { // +10%: every slot a tenth longer, as a preview
            // Clicks the first button tile that reports getIncrease() as true, on its card view.
            if (grid.getChildAt(i) instanceof ScheduleButtonBox && ((ScheduleButtonBox) grid.getChildAt(i)).getIncrease()) {
                assertTrue(grid.getChildAt(i).findViewById(ViewIds.schedule_box_card).performClick());
                break;
            }
        }
        // Each slot is lengthened by a tenth: 120 minutes become 132, so 08:00 ends at 10:12, and
        // 90 become 99, so 14:00 ends at 15:39.
        await("the +10% preview", () -> texts(box(weekScreen, "Monday")).equals("Monday|08:00 - 10:12|14:00 - 15:39|Edge|"));

        shadowOf(weekScreen).clickMenuItem(R.id.action_save);
        await("the week saved", weekScreen::isFinishing);
        JsonObject sc = JsonParser.parseString(device.schedule()).getAsJsonObject();
        // The mower stores the raise as p = 10 while each slot keeps its base length of 120 or 90,
        // so the preview's longer times are not written into t.
        assertEquals(10, sc.get("p").getAsInt());
        for (int i = 0; i < 7; i++) {
            assertSlot(sc.getAsJsonArray("d"), i, "08:00", 120, 1);
            assertSlot(sc.getAsJsonArray("dd"), i, "14:00", 90, 0);
        }
    }

    @Test
    public void anEditedSlotOverlappingAnotherIsRefusedThenMergedAndSaved() throws Exception {
        ScheduleActivity weekScreen = openWeek(logInWithMower(week("{\"s\":\"08:00\",\"t\":120,\"bc\":0}", "{\"s\":\"14:00\",\"t\":120,\"bc\":0}")));
        await("the mower's slots", () -> texts(box(weekScreen, "Monday")).startsWith("Monday|08:00 - 10:00|14:00 - 16:00|"));
        ScheduleDaySlotActivity day = openDay(weekScreen, "Monday");
        assertEquals("08:00", slotText(day, 0, ViewIds.schedule_slot_from));
        assertEquals("16:00", slotText(day, 1, ViewIds.schedule_slot_to));

        // 09:00–11:00 overlaps the first slot's 08:00–10:00, so saving the day must be refused.
        editSlot(day, 1, 9, 0, 11, 0, false);
        shadowOf(day).clickMenuItem(R.id.action_save);
        String refused = day.getString(R.string.error_overlapping_slots);
        await("the overlap refused", () -> dialogText().contains(refused));
        // A refused save leaves the day screen open.
        assertFalse(day.isFinishing());
        // The dialog's positive button merges the two slots instead of discarding the edit.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ViewIds.md_button_positive).performClick(); // merge
        await("the merged slot", () -> "11:00".equals(slotText(day, 0, ViewIds.schedule_slot_to)));
        // After merging, the first slot runs from 08:00 to 11:00 and the second is empty, shown as
        // "--:--".
        assertEquals("08:00 --:--", slotText(day, 0, ViewIds.schedule_slot_from) + " " + slotText(day, 1, ViewIds.schedule_slot_from));

        closeDay(weekScreen, day);
        // The empty second slot adds an empty text, which gives the "||" ending.
        assertEquals("Monday|08:00 - 11:00||", texts(box(weekScreen, "Monday")));
        shadowOf(weekScreen).clickMenuItem(R.id.action_save);
        await("the week saved", weekScreen::isFinishing);
        JsonObject sc = JsonParser.parseString(device.schedule()).getAsJsonObject();
        // 08:00 to 11:00 is 180 minutes.
        assertSlot(sc.getAsJsonArray("d"), 1, "08:00", 180, 0); // Monday
        assertEquals(0, sc.getAsJsonArray("dd").get(1).getAsJsonObject().get("t").getAsInt());
        // Tuesday's second slot still has the seeded 14:00 and 120, so only Monday was changed.
        assertSlot(sc.getAsJsonArray("dd"), 2, "14:00", 120, 0); // Tuesday as it was
    }

    @Test
    public void aHalfHourSlotAfterMidnightAndALaterOneAreBothSaved() throws Exception {
        ScheduleActivity weekScreen = openWeek(logInWithMower(week(null, null)));
        ScheduleDaySlotActivity day = openDay(weekScreen, "Monday");
        editSlot(day, 0, 0, 0, 0, 30, false);
        editSlot(day, 1, 10, 0, 11, 0, false);
        // Ending at 00:30 keeps the first slot before 10:00, so the save goes through.
        closeDay(weekScreen, day); // 00:30 is not the end of the day: no overlap
        assertEquals("Monday|00:00 - 00:30|10:00 - 11:00|", texts(box(weekScreen, "Monday")));

        shadowOf(weekScreen).clickMenuItem(R.id.action_save);
        await("the week saved", weekScreen::isFinishing);
        JsonObject sc = JsonParser.parseString(device.schedule()).getAsJsonObject();
        // Index 1 is Monday because index 0 is Sunday; 00:00–00:30 is 30 minutes.
        assertSlot(sc.getAsJsonArray("d"), 1, "00:00", 30, 0); // Monday
        assertSlot(sc.getAsJsonArray("dd"), 1, "10:00", 60, 0);
    }

    private static void assertSlot(JsonArray slots, int day, String start, int minutes, int borderCut) {
        JsonObject slot = slots.get(day).getAsJsonObject();
        // All three values are joined into one string, so a mismatch reports them together.
        assertEquals(start + " " + minutes + " " + borderCut,
                slot.get("s").getAsString() + " " + slot.get("t").getAsInt() + " " + slot.get("bc").getAsInt());
    }

    /** From the drawer to My Lawn, then its schedule tile, as a user goes. */
    private static ScheduleActivity openWeek(MowerStatusActivity status) throws Exception {
        MyLawnActivity myLawn = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        // tile waits until the schedule tile exists and is enabled before it is clicked.
        assertTrue(tile(myLawn, R.string.common_schedule).performClick());
        ScheduleActivity week = open(ScheduleActivity.class);
        // box returns null instead of throwing, so it can be polled until the week is drawn.
        await("the week", () -> box(week, "Monday") != null);
        return week;
    }

    private static ScheduleDaySlotActivity openDay(ScheduleActivity week, String name) throws Exception {
        assertTrue(box(week, name).performClick());
        ScheduleDaySlotActivity day = open(ScheduleDaySlotActivity.class);
        // The day screen is ready once exactly two slot rows are shown.
        await("the day's slots", () -> ((ViewGroup) day.findViewById(ViewIds.manual_schedule_content)).getChildCount() == 2);
        return day;
    }

    /** Done on the day screen; its result goes back to the week screen. */
    private static void closeDay(ScheduleActivity week, ScheduleDaySlotActivity day) throws Exception {
        shadowOf(day).clickMenuItem(R.id.action_save);
        await("the day screen closed", day::isFinishing);
        shadowOf(week).receiveResult(day.getIntent(), shadowOf(day).getResultCode(), shadowOf(day).getResultIntent());
        // Waits for the week rows to be drawn again before callers read them.
        await("the week redrawn", () -> box(week, "Monday") != null);
    }

    /** Opens one slot of the day, switches it on with the given times and returns it to the day screen. */
    private static void editSlot(ScheduleDaySlotActivity day, int index, int startH, int startM, int endH, int endM, boolean edge)
            throws Exception {
        // Rows are picked by position: 0 is the first slot and 1 is the second.
        View slot = ((ViewGroup) day.findViewById(ViewIds.manual_schedule_content)).getChildAt(index);
        assertTrue(slot.findViewById(ViewIds.schedule_slot_action).performClick());
        DayScheduleActivity form = open(DayScheduleActivity.class);
        ((CompoundButton) form.findViewById(ViewIds.day_schedule_enabled_checkbox)).setChecked(true);
        ((CompoundButton) form.findViewById(ViewIds.day_schedule_edge_routine_checkbox)).setChecked(edge);
        ((NumberPicker) form.findViewById(ViewIds.day_schedule_start_hours_picker)).setValue(startH);
        ((NumberPicker) form.findViewById(ViewIds.day_schedule_start_minutes_picker)).setValue(startM / 15);
        ((NumberPicker) form.findViewById(ViewIds.day_schedule_end_hours_picker)).setValue(endH);
        ((NumberPicker) form.findViewById(ViewIds.day_schedule_end_minutes_picker)).setValue(endM / 15);
        shadowOf(form).clickMenuItem(R.id.action_save);
        await("the slot form closed", form::isFinishing);
        shadowOf(day).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Builds the start time as the day screen shows it, for example 8 and 0 give "08:00".
        String start = String.format("%02d:%02d", startH, startM);
        // Either of the two rows may show the new start, so the check does not depend on which row
        // the slot appears in.
        await("the slot shown", () -> java.util.stream.IntStream.range(0, 2).anyMatch(i -> start.equals(slotText(day, i, ViewIds.schedule_slot_from))));
    }

    private static String slotText(Activity day, int index, int id) {
        View slot = ((ViewGroup) day.findViewById(ViewIds.manual_schedule_content)).getChildAt(index);
        return ((android.widget.TextView) slot.findViewById(id)).getText().toString();
    }

    private static ScheduleBox box(ScheduleActivity week, String day) {
        // Returns null while no day box with that title is on screen.
        return find(week.findViewById(ViewIds.grid), ScheduleBox.class, day);
    }

    /** The view of the given type whose title is the given one. */
    private static <T extends View> T find(View view, Class<T> type, String title) {
        // Depth first, a view that matches is returned before its children are searched; the title
        // must be followed by "|" to match.
        if (type.isInstance(view) && texts(view).startsWith(title + "|")) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
