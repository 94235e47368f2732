package com.dorviria.landroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorviria.landroid.features.splash.SplashActivity;
import com.dorviria.landroid.features.splash.SplashFragment;
import it.positec.landroid.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import standin.cloud.CloudServer;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app as the manifest declares it starts, and a new user (no session) reaches the entry screen;
 * the screen it shows is saved as target/start-screen.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static CloudServer cloud;

    /** Before the test's App is made: it reads the settings when it builds its cloud client. */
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

    @Test
    public void newUserReachesTheEntryScreen() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof App);

        // the splash refreshes its contents, then waits 2 s before it shows the entry screen
        Fragment shown = null;
        long deadline = System.currentTimeMillis() + 15000;
        while (!(shown instanceof SplashFragment) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            Thread.sleep(50);
        }
        assertTrue("shown: " + shown, shown instanceof SplashFragment);
        assertTrue(shown.isResumed());
        assertNotNull(shown.getView());
        assertNull("no other screen opened", shadowOf(activity).getNextStartedActivity());

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
