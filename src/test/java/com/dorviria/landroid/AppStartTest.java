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
import com.dorviria.landroid.features.account.AccountJobTestBase;
import com.dorviria.landroid.features.splash.SplashActivity;
import com.dorviria.landroid.features.splash.SplashFragment;
import com.dorviria.landroid.features.splash.SplashLoadingFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import standin.cloud.CloudServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app as the manifest declares it starts, and a new user (no session) reaches the entry screen;
 * the screen it shows is saved as target/start-screen.png (the README's start command). Started
 * while the cloud can't be reached, it goes on once the cloud is back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AccountJobTestBase {
    @Test
    public void newUserReachesTheEntryScreen() throws Exception {
        // the splash refreshes its contents, then waits 2 s before it shows the entry screen
        SplashActivity activity = entryScreen();
        assertTrue(activity.getApplication() instanceof App);
        Fragment shown = screen(activity);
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

    @Test
    public void startedWithTheCloudDownTheSplashGoesOnOnceItIsUp() throws Exception {
        int port = cloud.port();
        cloud.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the splash waits while every request fails
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(screen(splash) instanceof SplashLoadingFragment);

        cloud = CloudServer.start(port, new File(tmp.getRoot(), "cloud"), cloud.settings());
        await("the entry screen", 8000, () -> screen(splash) instanceof SplashFragment && screen(splash).isResumed());
    }
}
