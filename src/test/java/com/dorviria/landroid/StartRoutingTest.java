package com.dorviria.landroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dorviria.landroid.features.account.AccountJobTestBase;
import com.dorviria.landroid.features.addMower.readSerialNumber.SNQRCodeActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash's routing for a user whose session the app kept: logged in once through the entry and
 * login screens, the app started again from its launcher goes on by the mowers the cloud lists.
 */
public class StartRoutingTest extends AccountJobTestBase {

    /** Logs in from the entry screen, then starts the launcher activity again as Android would. */
    private static void loggedInThenRestarted(String email, Class<? extends android.app.Activity> afterLogin) throws Exception {
        logIn(email, "pass-123");
        started(afterLogin);
        await("nothing more started", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoggedInUserWithAMowerReachesMowerStatus() throws Exception {
        String email = seededUser("pass-123");
        cloud.seedMower(email, "SN-ROUTE-1", "AA:BB:CC:DD:EE:11", "Front lawn");
        loggedInThenRestarted(email, MowerStatusActivity.class);
        open(MowerStatusActivity.class);
    }

    @Test
    public void aLoggedInUserWithoutMowersReachesAddingOne() throws Exception {
        String email = seededUser("pass-123");
        loggedInThenRestarted(email, SNQRCodeActivity.class);
        open(SNQRCodeActivity.class);
    }
}
