package com.dorviria.landroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorviria.landroid.features.account.AccountJobTestBase;
import com.dorviria.landroid.features.splash.SplashActivity;
import com.dorviria.landroid.features.splash.SplashFragment;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app as the manifest declares it starts, and a new user (no session) reaches the entry screen;
 * the screen it shows is saved as target/start-screen.png (the README's start command).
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
}
