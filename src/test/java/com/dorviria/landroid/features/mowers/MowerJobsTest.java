/*
 * Covers the mower list, adding a mower by serial number over Wi-Fi, renaming, placing and
 * unpairing in settings, and device info, on top of AccountJobTestBase. loggedInWith seeds a user
 * and mowers in the cloud, records each mower's last status and logs in; myMowers and rows then
 * open My mowers by hand and read the list from its fragment's view model. The pairing test keeps
 * answering the app's UDP configurator through PairingResponder until the naming screen is
 * started, then names the mower and checks the cloud record. Screens the app starts are picked up
 * with open or started, or built by hand from the recorded intent.
 */
package com.dorviria.landroid.features.mowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.tutorials.TutorialView;
import com.dorviria.landroid.features.account.AccountJobTestBase;
import com.dorviria.landroid.features.addMower.readSerialNumber.ChooseConnectionModeActivity;
import com.dorviria.landroid.features.addMower.readSerialNumber.SNManualInputActivity;
import com.dorviria.landroid.features.addMower.readSerialNumber.SNQRCodeActivity;
import com.dorviria.landroid.features.addMower.setMowerName.SetMowerNameActivity;
import com.dorviria.landroid.features.addMower.wiFiPairing.WiFiPairingActivity;
import com.dorviria.landroid.features.deviceInfo.DeviceInfoActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.myMowers.MyLandroidActivity;
import com.dorviria.landroid.features.myMowers.MyMowersFragment;
import com.dorviria.landroid.features.myMowers.ViewMower;
import com.dorviria.landroid.features.settings.SettingsActivity;
import com.dorviria.landroid.features.settings.SettingsChangeNameActivity;
import com.dorviria.landroid.features.settings.SettingsLocationActivity;
import com.google.gson.JsonObject;
import it.positec.landroid.R;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import standin.mqtt.PairingResponder;
import standin.mqtt.StandInMower;

/** Jobs J11, J12, J19 and J20 of the guide: my mowers, adding a mower, settings, device info. */
public class MowerJobsTest extends AccountJobTestBase {

    /** A user with these mowers (serial, name pairs), logged in from the entry screen: the app opens the mower status. */
    private static void loggedInWith(String... mowers) throws Exception {
        // Every user seeded here shares the password "pass-123".
        String email = seededUser("pass-123");
        // Arguments come in serial, name pairs; an odd count makes mowers[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mowers.length; i += 2) {
            // The MAC ends with the serial's last two characters: "SN-INFO-07" gets
            // "AA:BB:CC:DD:EE:07".
            cloud.seedMower(email, mowers[i], "AA:BB:CC:DD:EE:" + mowers[i].substring(mowers[i].length() - 2), mowers[i + 1]);
            // its last status (firmware 3.13, the stand-in's) as if the mower had sent it
            cloud.recordStatus(mowers[i], new StandInMower(mowers[i], "AABBCCDDEEFF", "in", "out").statusJson());
        }
        logIn(email, "pass-123");
        started(MowerStatusActivity.class);
    }

    private static List<ViewMower> rows(MyLandroidActivity screen) {
        // The LiveData value is read directly and stays null until the fragment has loaded the
        // list.
        return MyMowersFragment.getViewModel((MyMowersFragment) screen(screen)).getMowersLiveData().getValue();
    }

    private static MyLandroidActivity myMowers() throws InterruptedException {
        MyLandroidActivity screen = Robolectric.buildActivity(MyLandroidActivity.class,
                MyLandroidActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // Both checks are needed: the screen's fragment may not be MyMowersFragment yet, and the
        // list may not be loaded.
        await("the mowers listed", () -> screen(screen) instanceof MyMowersFragment && rows(screen) != null);
        return screen;
    }

    @Test
    public void listsTheMowersAndChoosesOneAsCurrent() throws Exception {
        loggedInWith("SN-LIST-01", "Front lawn", "SN-LIST-02", "Back lawn");
        MyLandroidActivity screen = myMowers();
        RecyclerView list = screen.findViewById(ViewIds.mowers_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(new ViewMower("Front lawn", "SN-LIST-01", true), rows(screen).get(0));

        // The list must be measured and laid out before any view holder exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        started(MowerStatusActivity.class);
        // My mowers is opened afresh, so the second row is read from a newly loaded list after the
        // choice.
        assertEquals(new ViewMower("Back lawn", "SN-LIST-02", true), rows(myMowers()).get(1));
    }

    @Test
    public void showsTheDeviceInfoOfTheCurrentMower() throws Exception {
        loggedInWith("SN-INFO-07", "Front lawn");
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class,
                DeviceInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        TextView firmware = info.findViewById(ViewIds.mower_firmware_version);
        // 3.13 comes from the status recorded at seeding.
        await("the firmware shown", () -> "3.13".equals(firmware.getText().toString()));
        assertEquals("SN-INFO-07", ((TextView) info.findViewById(ViewIds.mower_serial_number)).getText().toString());
        // The screen shows the MAC without colons: "AA:BB:CC:DD:EE:07" appears as "AABBCCDDEE07".
        assertEquals("AABBCCDDEE07", ((TextView) info.findViewById(ViewIds.mower_mac_address)).getText().toString());
    }

    @Test
    public void renamesPlacesAndUnpairsTheMowerInSettings() throws Exception {
        loggedInWith("2019A00000000000030F", "Front lawn");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        TextView name = settings.findViewById(ViewIds.mower_name);
        await("the settings", () -> "Front lawn".equals(name.getText().toString()));

        click(settings, ViewIds.settings_change_name_btn);
        SettingsChangeNameActivity rename = open(SettingsChangeNameActivity.class);
        type(rename, ViewIds.change_name_edit_text, "Orchard");
        // The save item is passed straight to onOptionsItemSelected as a RoboMenuItem rather than
        // through the menu.
        rename.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await("the name saved", rename::isFinishing);
        assertEquals("Orchard", cloud.mower("2019A00000000000030F").get("name").getAsString());

        // The location permission is granted before the button is used, so the screen can read a
        // location at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(settings, ViewIds.settings_change_location_btn);
        SettingsLocationActivity place = open(SettingsLocationActivity.class);
        click(place, ViewIds.location_use_btn);
        awaitWithFix("the place saved", place::isFinishing);
        JsonObject setup = cloud.mower("2019A00000000000030F").getAsJsonObject("setup_location");
        assertEquals(45.4642, setup.get("latitude").getAsDouble(), 1e-6);
        assertEquals(9.19, setup.get("longitude").getAsDouble(), 1e-6);

        click(settings, ViewIds.unpair_btn);
        // The POSITIVE button confirms the unpair; the mower's user_id then turns null, and with
        // no mower left the app returns to the QR scan screen.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        await("the mower unpaired", () -> cloud.mower("2019A00000000000030F").get("user_id").isJsonNull());
        started(SNQRCodeActivity.class);
    }

    @Test
    public void aWrongSerialNumberIsRefused() throws Exception {
        // A user with no mowers lands on the QR scan screen after logging in.
        logIn(seededUser("pass-123"), "pass-123");
        SNQRCodeActivity qr = open(SNQRCodeActivity.class);
        click(qr, ViewIds.add_mower_qr_manual_input_action);
        SNManualInputActivity manual = open(SNManualInputActivity.class);
        // The first is 10 characters, the second has the 20 characters of a valid serial such as
        // "2019A00000000000010F".
        for (String wrong : new String[] {"2019A12345", "20190123456789012345"}) { // not its form; its form but unknown to the cloud
            type(manual, ViewIds.manual_input_edit_text, wrong);
            click(manual, ViewIds.manual_input_check_button);
            await("the refusal of " + wrong, () -> !dialogText().isEmpty());
            // Dismissing clears the refusal so the second serial starts with no dialog open.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // No screen was started, so neither serial got past the check.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addsAMowerBySerialNumberOverWiFiThenListsIt() throws Exception {
        String serial = "2019A00000000000010F";
        // The mower exists in the cloud with no owner and no MAC, the state before pairing.
        cloud.seedMower(null, serial, null, "New mower");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logIn(seededUser("pass-123"), "pass-123");
        click(open(SNQRCodeActivity.class), ViewIds.add_mower_qr_manual_input_action);
        SNManualInputActivity manual = open(SNManualInputActivity.class);
        type(manual, ViewIds.manual_input_edit_text, serial);
        click(manual, ViewIds.manual_input_check_button);
        click(open(ChooseConnectionModeActivity.class), ViewIds.choose_connection_mode_wifi); // a mower with a display (udp_broadcast): no Wi-Fi form
        WiFiPairingActivity pairing = open(WiFiPairingActivity.class);
        TutorialView slides = pairing.findViewById(ViewIds.wifi_tutorial_view);
        lastSlide(pairing, slides, ViewIds.wifi_pairing_button);
        click(pairing, ViewIds.wifi_pairing_button); // the mower answers the app's UDP configurator with its MAC
        // A one-element array lets the lambda hand the started intent out, since a lambda cannot
        // assign a captured local.
        Intent[] next = new Intent[1];
        await("the mower paired", () -> {
            try {
                // The announcement is repeated on every poll, so one sent before the app is
                // listening is not the only chance.
                PairingResponder.announce("AABBCCDDEE10", InetAddress.getLoopbackAddress(), PairingResponder.APP_PORT);
            } catch (IOException e) {
                // BooleanSupplier cannot throw checked exceptions, so IOException is wrapped to
                // fail the test.
                throw new AssertionError(e);
            }
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(SetMowerNameActivity.class.getName(), next[0].getComponent().getClassName());
        // Pairing stored the MAC the announcement carried.
        assertEquals("AABBCCDDEE10", cloud.mower(serial).get("mac_address").getAsString());

        // The naming screen is built from the exact intent the app started, keeping its extras.
        SetMowerNameActivity naming = Robolectric.buildActivity(SetMowerNameActivity.class, next[0]).setup().get();
        type(naming, ViewIds.add_mower_set_mower_name_edit_text, "Orchard");
        click(naming, ViewIds.add_mower_save_mower_name_button);
        // Both the location and the new name must be in the cloud before the wait ends.
        awaitWithFix("the mower named and placed", () -> !cloud.mower(serial).get("setup_location").isJsonNull()
                && "Orchard".equals(cloud.mower(serial).get("name").getAsString()));
        assertEquals(45.4642, cloud.mower(serial).getAsJsonObject("setup_location").get("latitude").getAsDouble(), 1e-6);
        started(MowerStatusActivity.class);
        // The newly named mower is the first row of the list.
        assertEquals(new ViewMower("Orchard", serial, true), rows(myMowers()).get(0));
    }
}
