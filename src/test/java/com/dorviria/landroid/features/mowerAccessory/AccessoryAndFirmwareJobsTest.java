/*
 * Exercises the accessory and firmware screens, starting from a logged-in status screen: the
 * cellular accessory's info, learn-more page and tutorial, the ultrasonic switch, the firmware
 * tutorial and the update screen. Two tests unpair the current mower through the cloud record and
 * check that loading its accessories or its rain delay gives an AppError.ErrorWithCause wrapping a
 * MowerOperationException. The device object's setters followed by publish shape what the app
 * reads from the mower. cloud lets the tests seed records, react to firmware upgrades and read
 * back what the app saved.
 */
package com.dorviria.landroid.features.mowerAccessory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.constants.UseCase;
import app.domain.mower.GetMowerAccessories;
import app.domain.mower.MowerOperationException;
import app.result.AppError;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.tutorials.TutorialView;
import com.dorviria.landroid.features.addMower.readSerialNumber.SNQRCodeActivity;
import com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameActivity;
import com.dorviria.landroid.features.findMyLandroid.tutorial.FindMyLandroidTutorialActivity;
import com.dorviria.landroid.features.firmwareTutorial.FirmwarePreTutorialActivity;
import com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialActivity;
import com.dorviria.landroid.features.firmwareTutorial.FirmwareTutorialViewModel;
import com.dorviria.landroid.features.firmwareUpdate.FirmwareUpdateActivity;
import com.dorviria.landroid.features.mowerAccessory.details.AccessoryInfo;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myMowers.MyLandroidActivity;
import com.dorviria.landroid.features.rainDelay.RainDelayActivity;
import com.dorviria.landroid.features.rainDelay.RainDelayViewModel;
import com.dorviria.landroid.features.splash.SplashActivity;
import com.dorviria.landroid.features.status.StatusJobTestBase;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import it.positec.landroid.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs J24 (accessories) and J25 (firmware) of the guide, each from the app's start. */
public class AccessoryAndFirmwareJobsTest extends StatusJobTestBase {

    @Test
    public void theCellularAccessoryTutorialCompletesTheModuleSetup() throws Exception {
        MowerStatusActivity status = logInWithMower();
        // publish follows so the changed module report actually reaches the app.
        device.modules(true, false); // the mower reports no cellular module: the accessory is not set up
        device.publish();
        TextView tile = status.findViewById(ViewIds.findMyProductItemText);
        // A tile whose text is drawn in the accessory_box colour is the inactive state; null means
        // no theme is applied when resolving the colour.
        int inactive = ResourcesCompat.getColor(status.getResources(), R.color.accessory_box, null);
        await("the cellular tile inactive", () -> tile.isShown() && tile.getCurrentTextColor() == inactive);
        click(status, ViewIds.findMyProductItemText);
        MowerAccessoryInfoActivity info = open(MowerAccessoryInfoActivity.class);
        assertEquals(info.getString(R.string.accessory_cellular_intro_text), text(info, ViewIds.accessory_info_text));
        await("the install button", () -> info.findViewById(ViewIds.accessory_info_install).isShown());

        click(info, ViewIds.accessory_info_learn);
        MowerAccessoryLearnMoreActivity learn = open(MowerAccessoryLearnMoreActivity.class);
        WebView page = learn.findViewById(ViewIds.learn_more_content);
        // The learn-more page must load exactly the URL AccessoryInfo gives for "cellular"; the
        // shadow WebView records the last URL loaded.
        assertEquals(AccessoryInfo.Factory.create("cellular").getLearnMoreUrl(), shadowOf(page).getLastLoadedUrl());

        // The info screen is still alive behind the learn-more page, so its install button can be
        // clicked directly.
        click(info, ViewIds.accessory_info_install);
        FindMyLandroidTutorialActivity tutorial = open(FindMyLandroidTutorialActivity.class);
        TutorialView slides = tutorial.findViewById(ViewIds.find_my_landroid_tutorial_view);
        lastSlide(tutorial, slides, ViewIds.find_my_landroid_tutorial_btn_next);
        // Before the last Next, app_settings is not yet a JSON object, proving that this click
        // alone writes the flag.
        assertFalse(cloud.mower(serial).get("app_settings").isJsonObject());
        click(tutorial, ViewIds.find_my_landroid_tutorial_btn_next);
        started(SetMowerNameActivity.class);
        assertTrue(cloud.mower(serial).getAsJsonObject("app_settings").get("cellular_setup_completed").getAsBoolean());
    }

    @Test
    public void theUltrasonicSensorIsSwitchedOnAndOffAtTheMower() throws Exception {
        MowerStatusActivity status = logInWithMower();
        // Order matters: each call asserts the switch starts in the opposite state, so the sensor
        // must begin off for the first call.
        switchUltrasonic(status, true);
        switchUltrasonic(status, false);
    }

    /** Opens the ultrasonic accessory from its tile, flips its switch to the asked state and saves. */
    private void switchUltrasonic(MowerStatusActivity status, boolean on) throws Exception {
        await("the ultrasonic tile", () -> status.findViewById(ViewIds.acsText).isShown());
        click(status, ViewIds.acsText);
        MowerAccessoryStatusActivity screen = open(MowerAccessoryStatusActivity.class);
        CompoundButton toggle = screen.findViewById(ViewIds.enable_switch);
        // The view model is taken from the screen's fragment, so this is the same instance the
        // screen uses.
        MowerStatusViewModel model = new ViewModelProvider(screen(screen)).get(MowerStatusViewModel.class);
        // The switch state is only meaningful once the enabled-state LiveData holds a value.
        await("the sensor's state", () -> model.getEnabledState().getValue() != null);
        assertEquals(!on, toggle.isChecked());
        assertEquals(screen.getString(R.string.common_ok), text(screen, ViewIds.status_info));
        // Clicking the row around the switch, not the switch itself, must flip it.
        click(screen, ViewIds.enable_switch_content);
        assertEquals(on, toggle.isChecked());
        shadowOf(screen).clickMenuItem(R.id.action_save);
        await("the accessory screen closed", screen::isFinishing);
        // Saving must reach the mower: its ultrasonic flag now equals the requested state.
        assertEquals(on, device.ultrasonicEnabled());
    }

    @Test
    public void theAccessoriesOfAMowerUnpairedFromAnotherPhoneAreAnErrorNotACrash() throws Exception {
        currentMowerUnpairedFromAnotherPhone();
        // the accessories as the status screen loads them: an error result (no mower of that serial), not an escaped throwable
        AppError.ErrorWithCause failed = (AppError.ErrorWithCause) error(run(new GetMowerAccessories(weed()), new UseCase.Marker()));
        assertTrue(failed.getError() instanceof MowerOperationException);
    }

    @Test
    public void theRainDelayOfAMowerUnpairedFromAnotherPhoneIsAnErrorNotACrash() throws Exception {
        MowerStatusActivity status = currentMowerUnpairedFromAnotherPhone();
        status.startActivityForResult(RainDelayActivity.Companion.createIntent(status, false), 1011); // as My Lawn's tile does
        RainDelayActivity delay = open(RainDelayActivity.class);
        await("an error shown", () -> dialogText().contains(delay.getString(R.string.error_please_retry_later)));
        // The failure LiveData holds the same error the dialog reported.
        AppError failed = new ViewModelProvider(screen(delay)).get(RainDelayViewModel.class).getFailure().getValue();
        assertTrue(((AppError.ErrorWithCause) failed).getError() instanceof MowerOperationException);
    }

    /**
     * A logged-in user's mower, chosen in My mowers (its serial saved as the current one), then
     * unpaired from another phone; the app started again has reloaded the mower list. The status
     * screen opened at the login is returned.
     */
    private MowerStatusActivity currentMowerUnpairedFromAnotherPhone() throws Exception {
        MowerStatusActivity status = logInWithMower();
        MyLandroidActivity mowers = fromDrawer(status, R.id.nav_my_landroid, MyLandroidActivity.class);
        RecyclerView list = mowers.findViewById(ViewIds.mowers_list);
        await("the mower listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Tapping the only row saves that mower's serial as the current one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(MowerStatusActivity.class);

        JsonObject unpaired = new JsonObject();
        // A null user_id in the cloud record is what unpairs the mower.
        unpaired.add("user_id", JsonNull.INSTANCE);
        cloud.updateMower(serial, unpaired);
        // A fresh splash run reloads the mower list, now empty, and so lands on the QR scan
        // screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        started(SNQRCodeActivity.class); // no mower left
        return status;
    }

    @Test
    public void theFirmwareTutorialThenTheUpdateScreenUpgradesTheMower() throws Exception {
        MowerStatusActivity status = logInWithMower();
        // the pre-tutorial, as the add-mower flow opens it after a cellular registration
        status.startActivity(FirmwarePreTutorialActivity.Companion.createIntent(status, serial));
        // open returns the pre-tutorial screen, whose install button leads on to the tutorial.
        click(open(FirmwarePreTutorialActivity.class), ViewIds.firmware_pre_tutorial_install);
        FirmwareTutorialActivity tutorial = open(FirmwareTutorialActivity.class);
        TutorialView slides = tutorial.findViewById(ViewIds.find_my_landroid_tutorial_view);
        FirmwareTutorialViewModel model = new ViewModelProvider(screen(tutorial)).get(FirmwareTutorialViewModel.class);
        await("the firmware slides", () -> model.getTutorial().getValue() != null);
        // The view model's tutorial must be one of the FIRMWARE_ ones, not another tutorial's
        // slides.
        assertTrue(model.getTutorial().getValue().name().startsWith("FIRMWARE_"));
        lastSlide(tutorial, slides, ViewIds.find_my_landroid_tutorial_btn_next);
        click(tutorial, ViewIds.find_my_landroid_tutorial_btn_next);
        started(FindMyLandroidTutorialActivity.class);

        // Copying serial into a local pins the value the callback compares against, whatever later
        // happens to the field.
        String mine = serial;
        cloud.onFirmwareUpgrade((sn, version) -> {
            if (sn.equals(mine)) { // the mower installs what the cloud sends and reports it
                device.setFirmware(version);
                device.publish();
            }
        });
        // The update is seeded for the mower's own product id, one step above the 3.13 it reports.
        cloud.seedFirmware(cloud.mower(serial).get("product_id").getAsInt(), 3.14, "Stand-in fix");
        FirmwareUpdateActivity screen = fromDrawer(status, R.id.nav_firmware_update, FirmwareUpdateActivity.class);
        await("the versions", () -> screen.findViewById(ViewIds.firmware_update_action_btn).isShown());
        assertEquals(screen.getString(R.string.firmware_update_firmware_update_current_version) + ": 3.13",
                text(screen, ViewIds.firmware_update_primary_text));
        assertEquals(screen.getString(R.string.firmware_update_firmware_update_latest_version) + ": 3.14",
                text(screen, ViewIds.firmware_update_secondary_text));
        assertEquals(screen.getString(R.string.common_install), text(screen, ViewIds.firmware_update_action_btn));

        click(screen, ViewIds.firmware_update_action_btn);
        String updated = screen.getString(R.string.firmware_update_firmware_update_firmware_updated);
        // Both must hold: the hero text says the firmware is updated and the current version now
        // reads 3.14.
        await("the update seen finished", () -> updated.equals(text(screen, ViewIds.firmware_update_hero))
                && text(screen, ViewIds.firmware_update_primary_text).endsWith(": 3.14"));
        // With nothing newer left, the install button hides.
        assertFalse(screen.findViewById(ViewIds.firmware_update_action_btn).isShown());
        assertEquals(3.14, cloud.mower(serial).get("firmware_version").getAsDouble(), 1e-9);
        // The mower's own status JSON must carry the new version, not just the cloud record.
        assertTrue(device.statusJson().contains("\"fw\":3.14"));

        CompoundButton auto = screen.findViewById(ViewIds.firmware_update_checkbox);
        // Automatic updates start off, so the checked box below is a real change to save.
        assertFalse(auto.isChecked());
        auto.setChecked(true); // automatic updates on, then Save
        shadowOf(screen).clickMenuItem(R.id.action_save);
        await("the firmware screen closed", screen::isFinishing);
        assertTrue(cloud.mower(serial).get("firmware_auto_upgrade").getAsBoolean());
    }
}
