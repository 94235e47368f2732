/*
 * Drives the My Lawn screen end to end from a logged-in status screen and checks what the cloud
 * then stores for the mower. myLawnWithAutoSchedule prepares each flow: it gives the mower a
 * location and a lawn size, reopens My Lawn and switches auto schedule on. The flows then open
 * each tile's screen and fill it in, and done hands each result back to its parent by hand. save
 * taps Save, checks that auto_schedule is on in the cloud and returns the settings object that the
 * assertions read. The status field is set by myLawnWithAutoSchedule, so that method must run
 * before any reopening from the drawer.
 */
package com.dorviria.landroid.features.myLawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import androidx.recyclerview.widget.RecyclerView;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.tutorials.TutorialView;
import com.dorviria.landroid.features.lawnSize.LawnSizeActivity;
import com.dorviria.landroid.features.lawnSize.LawnSizeManualActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myLawn.boostbox.MyLawnBox;
import com.dorviria.landroid.features.myLawnGrassSpecies.GrassSpeciesActivity;
import com.dorviria.landroid.features.myLawnGrassSpecies.tutorial.GrassSpeciesTutorialActivity;
import com.dorviria.landroid.features.myLawnIrrigation.MyLawnIrrigationActivity;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeActivity;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeDayActivity;
import com.dorviria.landroid.features.myLawnNoWorkingTime.NoWorkingTimeSlotActivity;
import com.dorviria.landroid.features.myLawnNutrition.MyLawnNutritionActivity;
import com.dorviria.landroid.features.myLawnSoilType.SoilTypeActivity;
import com.dorviria.landroid.features.myLawnSoilType.tutorial.SoilTypeTutorialActivity;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import it.positec.landroid.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job J17 of the guide (my lawn: the auto schedule's settings and no-working time), each from the app's start. */
public class MyLawnJobsTest extends StatusJobTestBase {
    /**
     * Set by myLawnWithAutoSchedule and reused later to reopen My Lawn from the drawer, after the
     * first My Lawn screen has finished on Save.
     */
    private MowerStatusActivity status;

    @Test
    public void theAutoScheduleWithGrassSoilIrrigationAndNutritionReachesTheCloud() throws Exception {
        MyLawnActivity lawn = myLawnWithAutoSchedule();
        click(box(lawn, R.string.common_auto_schedule).findViewById(ViewIds.my_lawn_boost_add)); // boost 0 (the mower's default) to 1
        // value strips the tile's title and the "|" separators, so a tile whose visible texts read
        // "title|Boost 1|" gives "Boost 1".
        assertEquals("Boost 1", value(lawn, R.string.common_auto_schedule));

        click(box(lawn, R.string.my_lawn_my_lawn_grass_species));
        GrassSpeciesActivity grass = open(GrassSpeciesActivity.class);
        click(grass, ViewIds.i_dont_know_btn); // the tutorial: confirming the first picture at each step
        GrassSpeciesTutorialActivity guide = open(GrassSpeciesTutorialActivity.class);
        // At most ten confirmations, stopping as soon as the tutorial finishes; if it has not
        // finished by then, the species assertions below fail rather than the loop running
        // forever.
        for (int step = 0; step < 10 && !guide.isFinishing(); step++) {
            click(guide, ViewIds.confirm_btn);
        }
        // The test runner does not deliver activity results on its own, so the tutorial's result
        // code and intent are passed to the species screen by hand.
        shadowOf(grass).receiveResult(guide.getIntent(), shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        RecyclerView species = grass.findViewById(ViewIds.grass_species_list);
        // The species rows fill in asynchronously after the result, so the test waits until at
        // least one switch is on.
        await("the species found", () -> !switchedOn(species).isEmpty());
        // switchedOn ends each row's text with "|", and removing the separators gives the bare
        // name; this only equals one name if exactly one row is on.
        assertEquals("Poa pratensis", switchedOn(species).replace("|", ""));
        done(lawn, grass);

        click(box(lawn, R.string.my_lawn_my_lawn_soil_type));
        SoilTypeActivity soil = open(SoilTypeActivity.class);
        click(soil, ViewIds.soil_type_button); // the tutorial: its last slide is sand
        SoilTypeTutorialActivity tutorial = open(SoilTypeTutorialActivity.class);
        // No step limit: the loop relies on the tutorial reaching its last slide through repeated
        // Next taps.
        while (!((TutorialView) tutorial.findViewById(ViewIds.soil_type_tutorial_view)).isLastSlide()) {
            click(tutorial, ViewIds.soil_type_tutorial_next);
        }
        click(tutorial, ViewIds.soil_type_tutorial_set);
        // As with the grass tutorial, the result is handed back by hand before the sand switch is
        // read.
        shadowOf(soil).receiveResult(tutorial.getIntent(), shadowOf(tutorial).getResultCode(), shadowOf(tutorial).getResultIntent());
        assertTrue(((CompoundButton) soil.findViewById(ViewIds.soil_sand_switch)).isChecked());
        done(lawn, soil);

        click(box(lawn, R.string.my_lawn_my_lawn_irrigation));
        MyLawnIrrigationActivity irrigation = open(MyLawnIrrigationActivity.class);
        ((CompoundButton) irrigation.findViewById(ViewIds.irrigation_switch)).setChecked(true);
        done(lawn, irrigation);

        click(box(lawn, R.string.my_lawn_my_lawn_nutrition));
        MyLawnNutritionActivity nutrition = open(MyLawnNutritionActivity.class);
        ((CompoundButton) nutrition.findViewById(ViewIds.nutrition_switch)).setChecked(true);
        type(nutrition, ViewIds.nutrition_input_nitrogen, "20");
        type(nutrition, ViewIds.nutrition_input_phosphorus, "10");
        type(nutrition, ViewIds.nutrition_input_potassium, "5");
        done(lawn, nutrition);

        assertEquals("Poa pratensis", value(lawn, R.string.my_lawn_my_lawn_grass_species));
        assertEquals("Sand", value(lawn, R.string.my_lawn_my_lawn_soil_type));
        assertEquals("Yes", value(lawn, R.string.my_lawn_my_lawn_irrigation));
        assertEquals("Yes", value(lawn, R.string.my_lawn_my_lawn_nutrition));
        // save finishes this My Lawn screen, so it must be the last step on it; the reopening
        // below goes through the status screen's drawer.
        JsonObject settings = save(lawn);
        assertEquals("poa_pratensis", settings.get("grass_type").getAsString());
        assertEquals("sand", settings.get("soil_type").getAsString());
        assertTrue(settings.get("irrigation").getAsBoolean());
        // Both sides are compared as parsed JSON trees, so the key order sent to the cloud does
        // not matter.
        assertEquals(JsonParser.parseString("{\"n\":20,\"p\":10,\"k\":5}"), settings.get("nutrition"));
        assertEquals(1, settings.get("boost").getAsInt());

        // reopened, My Lawn shows auto schedule on with its tiles enabled, and Done keeps it on
        MyLawnActivity again = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        // The reopened screen loads from the cloud asynchronously, so it waits both for tiles and
        // for the auto schedule switch to show as checked.
        await("the lawn's tiles again", () -> ((ViewGroup) again.findViewById(ViewIds.grid)).getChildCount() > 0
                && ((CompoundButton) box(again, R.string.common_auto_schedule).findViewById(ViewIds.switch_widget)).isChecked());
        assertFalse(((MyLawnBox) box(again, R.string.my_lawn_my_lawn_grass_species)).getDisabled());
        // Saving again without changes must keep the grass type and, through save, keep
        // auto_schedule true.
        assertEquals("poa_pratensis", save(again).get("grass_type").getAsString());
    }

    @Test
    public void aNoWorkingTimeSlotAddedIsSavedWithTheAutoSchedule() throws Exception {
        MyLawnActivity lawn = myLawnWithAutoSchedule();
        click(box(lawn, R.string.my_lawn_my_lawn_non_working_time));
        NoWorkingTimeActivity week = open(NoWorkingTimeActivity.class);
        RecyclerView days = week.findViewById(R.id.week);
        // The week list shows one row per day, so it is ready at seven children.
        await("the week", () -> days.getChildCount() == 7);
        // The first row holds only the day's name, so no slot is shown before one is added.
        assertEquals("Sunday|", texts(days.getChildAt(0)));
        click(days.getChildAt(0));
        NoWorkingTimeSlotActivity day = open(NoWorkingTimeSlotActivity.class);
        click(day, ViewIds.no_working_time_header_add);
        NoWorkingTimeDayActivity slot = open(NoWorkingTimeDayActivity.class);
        // pick selects by displayed label, so the strings must match exactly, for example "00"
        // rather than "0".
        pick(slot, ViewIds.day_schedule_start_hours_picker, "10");
        pick(slot, ViewIds.day_schedule_start_minutes_picker, "00");
        pick(slot, ViewIds.day_schedule_start_meridian_picker, "AM");
        pick(slot, ViewIds.day_schedule_end_hours_picker, "11");
        pick(slot, ViewIds.day_schedule_end_minutes_picker, "30");
        pick(slot, ViewIds.day_schedule_end_meridian_picker, "AM");
        // Done on the slot form returns the times to the day screen, which then shows them with an
        // Edit action.
        done(day, slot);
        assertEquals("10:00 AM|11:30 AM|Edit|", texts(day.findViewById(ViewIds.no_working_time_mower_content)));
        done(week, day);
        done(lawn, week);
        assertEquals("On", value(lawn, R.string.my_lawn_my_lawn_non_working_time));

        JsonObject settings = save(lawn);
        // The days array starts at Sunday, so index 0 is the day that was edited.
        JsonArray sent = settings.getAsJsonObject("exclusion_scheduler").getAsJsonArray("days"); // from Sunday
        // Times are minutes from midnight: 10:00 AM is 10 × 60 = 600, and 11:30 − 10:00 gives a
        // duration of 90.
        assertEquals(JsonParser.parseString("{\"exclude_day\":false,\"slots\":[{\"start_time\":600,\"duration\":90,\"reason\":\"generic\"}]}"), sent.get(0));
        // The other six days must go out with empty slot lists.
        for (int i = 1; i < 7; i++) {
            assertEquals(0, sent.get(i).getAsJsonObject().getAsJsonArray("slots").size());
        }
    }

    @Test
    public void theGrassSpeciesListIsStillShownAfterARotation() throws Exception {
        // Built directly with an intent preselecting POA_PRATENSIS; setup runs the usual create,
        // start and resume.
        ActivityController<GrassSpeciesActivity> controller = Robolectric.buildActivity(GrassSpeciesActivity.class,
                GrassSpeciesActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "POA_PRATENSIS")).setup();
        controller.recreate(); // the screen rotated
        // controller.get() returns the rebuilt instance after recreate, so the list is looked up
        // again instead of being kept from before.
        RecyclerView species = controller.get().findViewById(ViewIds.grass_species_list);
        // After recreation the adapter may not be attached yet, so the test waits for both the
        // adapter and the rows.
        await("the species rows", () -> species.getAdapter() != null && species.getChildCount() > 0);
        assertEquals("Poa pratensis", switchedOn(species).replace("|", ""));
    }

    /**
     * Gives the mower a place (as set at pairing) and a lawn size typed on the lawn size screen, which
     * reloads the mower; then opens My Lawn from the drawer and turns auto schedule on (it needs both).
     */
    private MyLawnActivity myLawnWithAutoSchedule() throws Exception {
        // Stores the status screen in the field for later drawer navigation.
        status = logInWithMower();
        // Writes a location straight into the cloud's mower record, as pairing would.
        cloud.updateMower(serial, (JsonObject) JsonParser.parseString("{\"setup_location\":{\"latitude\":45.5,\"longitude\":9.2}}"));
        MyLawnActivity first = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        await("the lawn's tiles", () -> ((ViewGroup) first.findViewById(ViewIds.grid)).getChildCount() > 0);
        click(box(first, R.string.common_lawn_size));
        // The lawn size screen is only a chooser; the manual entry is opened from its wrapper.
        click(open(LawnSizeActivity.class), ViewIds.lawn_size_set_manually_wrapper);
        LawnSizeManualActivity manual = open(LawnSizeManualActivity.class);
        type(manual, ViewIds.size_value, "0.5");
        shadowOf(manual).clickMenuItem(R.id.action_save);
        // Waits for the form to close and for the cloud to hold a non-null lawn_size, so the
        // reopened screen reads the new size.
        await("the lawn size saved", () -> manual.isFinishing() && !cloud.mower(serial).get("lawn_size").isJsonNull());

        // Opened anew so My Lawn reloads the mower with its location and size; the first instance
        // is not used again.
        MyLawnActivity lawn = fromDrawer(status, R.id.nav_my_lawn, MyLawnActivity.class);
        await("the lawn's size", () -> ((ViewGroup) lawn.findViewById(ViewIds.grid)).getChildCount() > 0
                && value(lawn, R.string.common_lawn_size).equals("0.50 ac"));
        CompoundButton auto = box(lawn, R.string.common_auto_schedule).findViewById(ViewIds.switch_widget);
        auto.performClick(); // a switch has no click listener of its own
        // If the switch did not turn on, the text of the latest dialog becomes the failure
        // message.
        assertTrue(dialogText(), auto.isChecked());
        return lawn;
    }

    /** The names of the species rows switched on. */
    private static String switchedOn(RecyclerView species) {
        // Only rows currently attached as children of the RecyclerView are checked; an empty
        // result means none is on, which the callers' waits rely on.
        StringBuilder on = new StringBuilder();
        for (int i = 0; i < species.getChildCount(); i++) {
            if (((CompoundButton) species.getChildAt(i).findViewById(ViewIds.specie_switch)).isChecked()) {
                on.append(texts(species.getChildAt(i)));
            }
        }
        return on.toString();
    }

    /** My Lawn's tile with the given title. */
    private static View box(Activity lawn, int title) {
        // Matches the title followed by "|", so a title that is only the start of a longer tile
        // title does not match the wrong tile.
        ViewGroup grid = lawn.findViewById(ViewIds.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).startsWith(lawn.getString(title) + "|")) {
                return grid.getChildAt(i);
            }
        }
        // The message lists every tile's texts to show what was on screen.
        throw new AssertionError("no tile " + lawn.getString(title) + " in " + texts(grid));
    }

    private static String value(Activity lawn, int title) {
        // Drops the title and its separator, then the remaining separators; for example "T|Sand|"
        // with title T gives "Sand".
        return texts(box(lawn, title)).substring(lawn.getString(title).length() + 1).replace("|", "");
    }

    private static void click(View view) {
        // The assertion requires a click listener to handle the tap; idling the main looper then
        // runs posted work such as starting the next screen.
        assertTrue(view.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void pick(Activity screen, int id, String shown) {
        NumberPicker picker = screen.findViewById(id);
        // The index of the shown label becomes the picker's value.
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(shown));
    }

    /** Taps Done on a screen the parent started for a result, and hands its result back to the parent. */
    private static void done(Activity parent, Activity screen) throws InterruptedException {
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // Save may finish the screen only after asynchronous work, so the test waits for finishing
        // before it reads the result.
        await(screen.getClass().getSimpleName() + " done", screen::isFinishing);
        shadowOf(parent).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Idling lets the parent apply the result before the next assertion reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Saves My Lawn and returns the auto schedule settings the cloud then holds (switched on). */
    private JsonObject save(MyLawnActivity lawn) throws InterruptedException {
        shadowOf(lawn).clickMenuItem(R.id.action_save);
        // My Lawn finishes once the save has gone through, so waiting for that orders the cloud
        // reads after the write.
        await("My Lawn saved", lawn::isFinishing);
        // Every caller expects auto schedule to stay on after saving, so that check sits here
        // rather than in each test.
        assertTrue(cloud.mower(serial).get("auto_schedule").getAsBoolean());
        return cloud.mower(serial).getAsJsonObject("auto_schedule_settings");
    }
}
