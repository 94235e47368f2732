/*
 * Drives the mower status screen, and the screens reached from it, through a logged-in session
 * against the device and cloud fields of StatusJobTestBase. Each job is checked on screen and also
 * at the device or the cloud. Each test logs in first, taps views by their ViewIds, and reads back
 * the device's state, schedule, lock and rain delay, or the cloud's records. The helpers share the
 * steps: action taps a button and checks the device state against the shown name, setLock goes
 * through the lock screen and back, openRainDelay loads the delay screen, and shownNumber reads
 * the statistics counters. The last test swaps the default uncaught exception handler and the
 * cloud's answer delay, and puts both back in finally blocks.
 */
package com.dorviria.landroid.features.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.content.Intent;
import android.net.Uri;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.Robolectric;
import android.webkit.WebView;
import android.widget.NumberPicker;
import org.robolectric.shadows.ShadowDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.account.AccountActivity;
import com.dorviria.landroid.features.activityLog.ActivityLogActivity;
import com.dorviria.landroid.features.lock.LockActivity;
import com.dorviria.landroid.features.statistics.StatisticsActivity;
import com.dorviria.landroid.features.support.SupportActivity;
import com.dorviria.landroid.features.units.UnitsActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.rainDelay.RainDelayActivity;
import it.positec.landroid.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import com.dorviria.landroid.core.platform.MessagingService;
import com.dorviria.landroid.features.mowerStatus.MowerStatusFragment;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import standin.mqtt.StandInMower;

/**
 * Jobs J10, J13, J14, J15, J21, J22, J27 and J28 of the guide, each from the app's start. One class
 * on purpose: split over two classes, the second class's stand-in mower failed its TLS handshake
 * (signature check) against the broker started with the second cloud's CA.
 */
public class StatusJobsTest extends StatusJobTestBase {

    @Test
    public void startPauseAndHomeChangeTheMowerAndTheScreen() throws Exception {
        MowerStatusActivity status = logInWithMower();
        // The later steps start from what login shows here: full battery and the Home state.
        assertEquals("100%", text(status, ViewIds.mower_status_battery_percentage));
        assertEquals("Home", shownStatus(status));

        // Each step starts from the state the previous one left, so these three run in this order.
        action(status, ViewIds.mower_status_start_action, StandInMower.GRASS_CUTTING, "Mowing");
        action(status, ViewIds.mower_status_pause_action, StandInMower.PAUSE, "Paused");
        action(status, ViewIds.mower_status_home_action, StandInMower.GOING_HOME, "Going home");
    }

    @Test
    public void aRefusedStartShowsWhyAndTheMowerAndTheScreenCarryOn() throws Exception {
        MowerStatusActivity status = logInWithMower();
        device.setBatteryPercent(22);
        device.publish();
        // The new percentage is published first, and the test goes on only once the screen shows
        // 22%, so the next refusal meets the low battery.
        await("22% on screen", () -> text(status, ViewIds.mower_status_battery_percentage).equals("22%"));
        refusedStart(status, R.string.error_not_enough_battery_to_execute_command); // refused before sending

        device.setBatteryPercent(100);
        setLock(status, true);
        refusedStart(status, R.string.mower_error_locked); // the mower answers with its error 16
        setLock(status, false);
        // After unlocking, the same start goes through, which shows that neither refusal left the
        // device stuck.
        action(status, ViewIds.mower_status_start_action, StandInMower.GRASS_CUTTING, "Mowing");
    }

    /**
     * Taps start, waits for a dialog containing the given string resource, dismisses it, and
     * requires the device to still be HOME, so a refusal must leave the mower where it was. The
     * dismiss matters because the next call reads the latest dialog again.
     */
    private void refusedStart(MowerStatusActivity status, int message) throws Exception {
        click(status, ViewIds.mower_status_start_action);
        await("the message", () -> dialogText().contains(status.getString(message)));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(StandInMower.HOME, device.status());
    }

    /** Taps an enabled action; the stand-in takes the state and the screen shows its name. */
    private void action(MowerStatusActivity status, int button, int state, String shown) throws Exception {
        // A disabled button takes no click, so this check fails at once instead of running the
        // await below to its limit.
        assertTrue(status.findViewById(button).isEnabled());
        click(status, button);
        // Both conditions must hold at the same time, so this waits out a screen that updates
        // before or after the device.
        await(shown + " at the mower and on screen", () -> device.status() == state && shownStatus(status).equals(shown));
    }

    @Test
    public void theEdgeCutOptionSendsAOneTimeRunWithBorderCut() throws Exception {
        MowerStatusActivity status = logInWithMower();
        // The options must open before their edge item can be tapped.
        click(status, ViewIds.productItemOptions);
        click(status, ViewIds.productItemOptionsEdgeInfo);
        // the edge option sends a one-time run of border cut only (no mowing time)
        await("the one-time run at the mower", () -> oneTimeRun().get("bc").getAsInt() == 1);
        // Read after the await, so this is the same schedule that already has bc = 1.
        assertEquals(0, oneTimeRun().get("wtm").getAsInt());
        await("the border cut at the mower and on screen",
                () -> device.status() == StandInMower.BORDER_CUT && shownStatus(status).equals("Cutting the border"));
    }

    private JsonObject oneTimeRun() {
        // Parses the device's schedule afresh on each call, so each poll of an await sees the
        // latest one.
        return JsonParser.parseString(device.schedule()).getAsJsonObject().getAsJsonObject("ots");
    }

    @Test
    public void lockThenUnlockReachTheMowerAndTheLockIcon() throws Exception {
        MowerStatusActivity status = logInWithMower();
        setLock(status, true);
        // setLock already waited for the device's flag, so it can be read directly here.
        assertTrue(device.locked());
        setLock(status, false);
        assertFalse(device.locked());
    }

    /** Opens the lock screen from the icon, flips its switch to the asked state and saves. */
    private void setLock(MowerStatusActivity status, boolean locked) throws Exception {
        click(status, ViewIds.lockStatusImage);
        LockActivity lock = open(LockActivity.class);
        CompoundButton toggle = lock.findViewById(ViewIds.lock_switch);
        // The switch must show the opposite of the asked state, so setLock only flips it; asking
        // for the current state fails here.
        assertEquals(!locked, toggle.isChecked());
        toggle.setChecked(locked);
        shadowOf(lock).clickMenuItem(R.id.action_save);
        await("the lock screen closed", lock::isFinishing);
        // For example, locked = true expects the icon's drawable to come from ic_lock_closed.
        int icon = locked ? R.drawable.ic_lock_closed : R.drawable.ic_lock_opened;
        ImageView image = status.findViewById(ViewIds.lockStatusImage);
        await("the lock icon", () -> device.locked() == locked && shadowOf(image.getDrawable()).getCreatedFromResId() == icon);
    }

    @Test
    public void aRainDelaySetIsReadBack() throws Exception {
        MowerStatusActivity status = logInWithMower();
        RainDelayActivity delay = openRainDelay(status);
        assertFalse(((CompoundButton) delay.findViewById(ViewIds.mow_when_raining_checkbox)).isChecked());
        ((NumberPicker) delay.findViewById(ViewIds.hours_picker)).setValue(2);
        ((NumberPicker) delay.findViewById(ViewIds.minutes_picker)).setValue(1); // "30"
        shadowOf(delay).clickMenuItem(R.id.action_save);
        await("the rain delay screen closed", delay::isFinishing);
        // 2 hours plus picker index 1 (shown "30") give 2 × 60 + 30 = 150 minutes at the device.
        assertEquals(150, device.rainDelay());

        // A second opening loads the delay from the device again, so the shown values prove the
        // round trip.
        RainDelayActivity again = openRainDelay(status);
        assertEquals("2", shownValue(again, ViewIds.hours_picker));
        assertEquals("30", shownValue(again, ViewIds.minutes_picker));
    }

    /**
     * Opens the rain delay screen as My Lawn's tile does, and waits for the mower's delay: the
     * toggler is enabled at once by the reset state, the hours (3 when off) come with the load.
     */
    private static RainDelayActivity openRainDelay(MowerStatusActivity status) throws Exception {
        status.startActivityForResult(RainDelayActivity.Companion.createIntent(status, false), 1011);
        RainDelayActivity delay = open(RainDelayActivity.class);
        // The toggler is enabled before the load, so the hours picker leaving 0 is what actually
        // waits for the device.
        await("the delay loaded", () -> delay.findViewById(ViewIds.mow_when_raining_toggler).isEnabled()
                && ((NumberPicker) delay.findViewById(ViewIds.hours_picker)).getValue() != 0);
        return delay;
    }

    private static String shownValue(RainDelayActivity screen, int picker) {
        NumberPicker p = screen.findViewById(picker);
        // Pickers show labels, not values: the label index is the value minus the minimum. For
        // example, value 1 with minimum 0 gives label 1.
        return p.getDisplayedValues()[p.getValue() - p.getMinValue()];
    }

    @Test
    public void theActivityLogListsWhatTheMowerRecorded() throws Exception {
        MowerStatusActivity status = logInWithMower();
        // A start is made first so the log has a row newer than the Home sent at login.
        action(status, ViewIds.mower_status_start_action, StandInMower.GRASS_CUTTING, "Mowing");
        ActivityLogActivity log = fromDrawer(status, R.id.nav_activity_log, ActivityLogActivity.class);
        RecyclerView list = log.findViewById(ViewIds.activity_log_grid);
        // The adapter appears once the log has loaded. The regex below strips each row's date,
        // newline, time and bar, leaving each row's marker and title.
        await("the log", () -> list.getAdapter() != null);
        // newest first: the start, then the status the mower sent when it came online
        assertEquals("i|Mowing|i|Home|", texts(list).replaceAll("\\d\\d/\\d\\d/\\d{4}\n\\d\\d:\\d\\d\\|", ""));
        for (int i = 0; i < list.getChildCount(); i++) { // each row has room for its title and date
            assertTrue(list.getChildAt(i).findViewById(ViewIds.activity_log_item_title).getWidth() > 0);
            assertTrue(list.getChildAt(i).findViewById(ViewIds.activity_log_item_date).getWidth() > 0);
        }
    }

    @Test
    public void statisticsShownAndTheBladeResetReachesTheCloud() throws Exception {
        MowerStatusActivity status = logInWithMower();
        StatisticsActivity stats = fromDrawer(status, R.id.nav_statistics, StatisticsActivity.class);
        // shownNumber gives -1 while a counter is blank, so requiring all three to be at least 0
        // waits for every counter to fill.
        await("the statistics", () -> shownNumber(stats, ViewIds.rolling_distance) >= 0
                && shownNumber(stats, ViewIds.rolling_blade_work_time) >= 0 && shownNumber(stats, ViewIds.rolling_charges) >= 0);
        assertEquals(11, shownNumber(stats, ViewIds.rolling_distance)); // 17707 m
        // The distance is shown in miles: 17707 m / 1609.344 ≈ 11.0, shown as 11.
        assertEquals("mi", text(stats, ViewIds.distance_unit));
        // 1195 min is 19.9 h and 19 is shown, so the hours are cut, not rounded.
        assertEquals(19, shownNumber(stats, ViewIds.rolling_blade_work_time)); // 1195 min
        assertEquals(27, shownNumber(stats, ViewIds.rolling_charges));

        click(stats, ViewIds.reset_blade);
        // The reset asks first; the positive button of the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.md_button_positive).performClick();
        await("the blade time reset", () -> shownNumber(stats, ViewIds.rolling_blade_work_time) == 0);
        // The cloud keeps the blade time at the moment of the reset, 1195 min, while the screen
        // drops to 0 and the charges stay at 27.
        assertEquals(1195, cloud.mower(serial).get("blade_work_time_reset").getAsInt());
        assertEquals(27, shownNumber(stats, ViewIds.rolling_charges));
    }

    /** A rolling counter's number (-1 while its digits are blank): its rows hold the least significant digit first. */
    private static int shownNumber(android.app.Activity screen, int counter) {
        // Joins the counter's rows, drops the bars, reverses so the most significant digit comes
        // first, and trims blanks. For example, rows 9 then 1 read 19.
        String digits = new StringBuilder(texts(screen.findViewById(counter)).replace("|", "")).reverse().toString().trim();
        return digits.matches("\\d+") ? Integer.parseInt(digits) : -1;
    }

    @Test
    public void unitsSwitchedToMetricShowDistancesInKilometres() throws Exception {
        MowerStatusActivity status = logInWithMower();
        UnitsActivity units = fromDrawer(status, R.id.nav_units, UnitsActivity.class);
        click(units, ViewIds.metric_label);
        shadowOf(units).clickMenuItem(R.id.action_save);
        // Saving the units leads back to a status screen, and statistics opened from its drawer
        // must pick up the metric unit.
        MowerStatusActivity main = open(MowerStatusActivity.class);
        StatisticsActivity stats = fromDrawer(main, R.id.nav_statistics, StatisticsActivity.class);
        assertEquals("km", text(stats, ViewIds.distance_unit));
        // 17707 m is 17.7 km, shown as 17.
        assertEquals(17, shownNumber(stats, ViewIds.rolling_distance));
    }

    @Test
    public void supportOpensItsPageAndTheTicketFormWithTheUsersDetails() throws Exception {
        MowerStatusActivity status = logInWithMower();
        SupportActivity support = fromDrawer(status, R.id.nav_support, SupportActivity.class);
        WebView web = support.findViewById(ViewIds.web_view);
        await("the help centre", () -> support.getString(R.string.support_url).equals(shadowOf(web).getLastLoadedUrl()));
        String ticketLink = support.getString(R.string.support_url) + "/kb-tickets/new";
        // The ticket link must be taken over by the web client rather than loaded; that starts
        // another SupportActivity, read below.
        await("the ticket link taken over", () -> shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ticketLink));
        Intent ticket = started(SupportActivity.class);
        // The form's URL carries the user's name, email and the mower's serial as query
        // parameters.
        Uri form = Uri.parse(ticket.getStringExtra("com.dorviria.INTENT_EXTRA_URL"));
        assertEquals("Ada", form.getQueryParameter("firstname"));
        assertEquals("Lovelace", form.getQueryParameter("lastname"));
        assertEquals(email, form.getQueryParameter("email"));
        assertEquals(serial, form.getQueryParameter("serial_number"));
        // The started intent is built into a second screen, which must load exactly that URL.
        SupportActivity ticketScreen = Robolectric.buildActivity(SupportActivity.class, ticket).setup().get();
        WebView ticketWeb = ticketScreen.findViewById(ViewIds.web_view);
        await("the ticket form", () -> form.toString().equals(shadowOf(ticketWeb).getLastLoadedUrl()));
    }

    @Test
    public void theDeviceTokenIsRegisteredAndAPushOpensMowerStatusWithTheMainThreadFree() throws Exception {
        // A copy-on-write list, because other threads may add exceptions while the test reads
        // them.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            logInWithServedMower(null);
            started(MowerStatusActivity.class);
            // a root screen (the account, as the drawer opens it) registers the device's token
            Robolectric.buildActivity(AccountActivity.class, AccountActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), true)).setup();
            // The token the cloud must hold for this email.
            String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
            await("the device's push token at the cloud", () -> cloud.pushDevice(email) != null);
            assertEquals(token, cloud.pushDevice(email).get("token").getAsString());
            assertTrue("no exception at login: " + uncaught, uncaught.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        // a message handed to the app's service as Firebase does becomes a notification
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // Filled as a push would be: the device's status JSON under mqtt, a timestamp, and the
        // title and body the notification must carry.
        service.onMessageReceived(new RemoteMessage.Builder("standin@fcm.googleapis.com").addData("mqtt", device.statusJson())
                .addData("timestamp", String.valueOf(System.currentTimeMillis())).addData("title", "Mower").addData("body", "Blade blocked").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        await("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Blade blocked", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // its intent opens mower status; with a slow cloud the main thread still never waits for it
        cloud.settings().answerDelayMillis = 2000;
        // With a 2000 ms delay on every cloud answer, any wait for the cloud on the main thread
        // shows up in slowest; the delay goes back to 0 in finally.
        try {
            long start = System.currentTimeMillis();
            MowerStatusActivity status = Robolectric.buildActivity(MowerStatusActivity.class,
                    shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
            // The activity's setup counts as the first main-thread stretch.
            long slowest = System.currentTimeMillis() - start;
            // Polls every 20 ms, for at most 20 s, until the status fragment shows Home with a
            // visible battery.
            for (long end = start + 20000; !(screen(status) instanceof MowerStatusFragment && "Home".equals(shownStatus(status))
                    && status.findViewById(ViewIds.mower_status_battery_percentage).isShown()); Thread.sleep(20)) {
                assertTrue("timed out waiting for the mower's state", System.currentTimeMillis() < end);
                long idle = System.currentTimeMillis();
                // Each idle runs the main looper's queued work, and the longest run is kept.
                shadowOf(Looper.getMainLooper()).idle();
                slowest = Math.max(slowest, System.currentTimeMillis() - idle);
            }
            // The limit is below the 2000 ms delay, so no stretch can have waited for a cloud
            // answer.
            assertTrue("the main thread waited " + slowest + " ms", slowest < 1000);
        } finally {
            cloud.settings().answerDelayMillis = 0;
        }
    }
}
