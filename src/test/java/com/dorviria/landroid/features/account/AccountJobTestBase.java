package com.dorviria.landroid.features.account;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.tutorials.TutorialView;
import com.dorviria.landroid.features.login.LoginActivity;
import com.dorviria.landroid.features.splash.SplashActivity;
import com.dorviria.landroid.features.splash.SplashFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import it.positec.landroid.R;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.cloud.CloudServer;

/** The stand-in cloud, started before the App reads its settings, and the steps the job tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountJobTestBase {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    protected static CloudServer cloud;
    private static int users;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudServer.start(0, tmp.newFolder("cloud"), new CloudServer.Settings());
        System.setProperty("weed.endpoint", cloud.endpoint() + "/");
        System.setProperty("weed.client_id", String.valueOf(cloud.settings().clientId));
        System.setProperty("weed.client_secret", cloud.settings().clientSecret);
        System.setProperty("weed.client_scope", cloud.settings().scope);
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
        for (String key : new String[] {"weed.endpoint", "weed.client_id", "weed.client_secret", "weed.client_scope"}) {
            System.clearProperty(key);
        }
    }

    /**
     * Starts the Firebase app's provider as Android does when the app's process starts (Robolectric
     * starts no manifest provider); the process's Firebase apps go with it, as each test's App is new.
     */
    @Before
    public void startFirebase() {
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
    }

    /** A user of the stand-in (terms agreed, consents answered no, no mower, no MQTT certificate). */
    protected static String seededUser(String password) throws Exception {
        String email = "user" + (++users) + "@example.com";
        cloud.seedUser(email, password, "Ada", "Lovelace");
        cloud.setCertificateEnabled(email, false);
        JsonObject answered = new JsonObject();
        for (String consent : new String[] {"advertising_consent", "marketing_consent", "profiling_consent"}) {
            answered.addProperty(consent, false);
        }
        cloud.updateUser(email, answered);
        return email;
    }

    /** Logs in from the entry screen; the app then opens the screen it chooses (not built). */
    protected static LoginActivity logIn(String email, String password) throws InterruptedException {
        click(entryScreen(), ViewIds.entry_login);
        LoginActivity login = open(LoginActivity.class);
        submitLogin(login, email, password);
        return login;
    }

    /** Idles the main looper until the condition holds; the app's work answers on other threads. */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, 15000, condition);
    }

    /** As {@link #await(String, BooleanSupplier)}, waiting at most the given time. */
    protected static void await(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what + dialogText());
            }
            Thread.sleep(20);
        }
    }

    /** Taps Next until the tutorial shows its last slide. */
    protected static void lastSlide(Activity screen, TutorialView slides, int next) throws InterruptedException {
        await("the last slide", () -> {
            if (slides.isLastSlide()) {
                return true;
            }
            click(screen, next);
            return false;
        });
    }

    /** Lets the app read a GPS fix: the location permission granted and the fix delivered while the condition waits. */
    protected static void awaitWithFix(String what, BooleanSupplier condition) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.4642);
        here.setLongitude(9.19);
        await(what, () -> {
            shadowOf(locations).simulateLocation(here);
            return condition.getAsBoolean();
        });
    }

    /** The next activity the app started, checked against the expected class, not yet created. */
    protected static Intent started(Class<? extends Activity> expected) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(expected.getSimpleName() + " started",
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue("started: " + next[0].getComponent(), next[0].getComponent().getClassName().equals(expected.getName()));
        return next[0];
    }

    /** Builds and resumes the activity that the app started next, as Android would. */
    protected static <T extends Activity> T open(Class<T> expected) throws InterruptedException {
        T activity = Robolectric.buildActivity(expected, started(expected)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The app from its start: the splash, then the entry screen. */
    protected static SplashActivity entryScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await("the entry screen", () -> screen(splash) instanceof SplashFragment && screen(splash).isResumed());
        return splash;
    }

    protected static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view.findViewById(ViewIds.opacity_button) != null) {
            view = view.findViewById(ViewIds.opacity_button); // an OpacityButton is clicked on its inner button
        }
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills in the login screen and submits it. */
    protected static void submitLogin(Activity login, String email, String password) {
        type(login, ViewIds.username_edit_text, email);
        type(login, ViewIds.password_edit_text, password);
        click(login, ViewIds.login_button);
    }

    /** The texts of the dialog on screen, or "" when none is shown. */
    protected static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectText(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
