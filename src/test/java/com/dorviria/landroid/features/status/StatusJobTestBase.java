package com.dorviria.landroid.features.status;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.constants.UseCase;
import app.result.AppError;
import app.result.Result;
import app.weed.WeedProxy;
import com.dorviria.landroid.App;
import com.dorviria.landroid.features.account.AccountJobTestBase;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusFragment;
import com.dorviria.landroid.features.myLawn.boostbox.MyLawnBox;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import standin.mqtt.MqttHost;
import standin.mqtt.StandInMower;

/** The stand-in cloud and broker, and a user whose one mower the stand-in serves, logged in from the app's start. */
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reads the trust setting; Conscrypt keeps the first trust it saw
public abstract class StatusJobTestBase extends AccountJobTestBase {
    private static final String HOST = System.getProperty("test.mqtt.host", "localhost");
    protected static MqttHost broker;
    private static final List<StandInMower> served = new ArrayList<>();
    private static int mowers;

    @BeforeClass
    public static void startBroker() throws Exception {
        cloud.settings().mqttEndpoint = HOST;
        broker = MqttHost.start(HOST, 8883, cloud.ca());
        MqttHost.trustInThisJvm(cloud.ca(), tmp.newFile("trust.p12"));
    }

    @AfterClass
    public static void stopBroker() {
        for (StandInMower m : served) {
            m.close();
        }
        served.clear();
        if (broker != null) {
            broker.close();
        }
        MqttHost.untrustInThisJvm();
    }

    /** The stand-in mower of the user logged in by {@link #logInWithMower}. */
    protected StandInMower device;
    protected String serial;
    protected String email;

    /** Seeds a user with one served mower, logs in from the entry screen and opens its status screen. */
    protected MowerStatusActivity logInWithMower() throws Exception {
        return logInWithMower(null);
    }

    /** As {@link #logInWithMower()}, the mower's weekly schedule the given one (raw cfg.sc JSON; null: the stand-in's default). */
    protected MowerStatusActivity logInWithMower(String schedule) throws Exception {
        logInWithServedMower(schedule);
        MowerStatusActivity status = open(MowerStatusActivity.class);
        await("the mower's status", () -> screen(status) instanceof MowerStatusFragment && shownStatus(status).length() > 0
                && status.findViewById(com.dorviria.landroid.ViewIds.mower_status_battery_percentage).isShown());
        return status;
    }

    /** Seeds a user with one served mower and logs in from the entry screen; the screen the app starts is not built. */
    protected void logInWithServedMower(String schedule) throws Exception {
        email = seededUser("pass-123");
        cloud.setCertificateEnabled(email, true);
        serial = String.format("2019A%013d%02X", System.nanoTime() % 10000000000000L, ++mowers); // the app's serial-number format (ValidateSerialNumber)
        cloud.seedMower(email, serial, String.format("AA:BB:CC:00:00:%02d", mowers), "Mower " + mowers);
        device = StandInMower.seededIn(cloud, serial);
        if (schedule != null) {
            device.schedule(schedule);
        }
        device.serveFor(broker, cloud);
        served.add(device);
        logIn(email, "pass-123");
    }

    /** Picks a drawer entry on the given screen and opens the screen it starts. */
    protected static <T extends android.app.Activity> T fromDrawer(com.dorviria.landroid.core.platform.BaseActivity screen, int item,
            Class<T> expected) throws InterruptedException {
        android.view.Menu menu = ((com.google.android.material.navigation.NavigationView) screen.findViewById(it.positec.landroid.R.id.nav_view)).getMenu();
        screen.onNavigationItemSelected(menu.findItem(item));
        return open(expected);
    }

    /** The My Lawn tile with the given title, once enabled. */
    protected static MyLawnBox tile(android.app.Activity myLawn, int title) throws InterruptedException {
        MyLawnBox[] found = new MyLawnBox[1];
        await("the tile " + myLawn.getString(title), () -> (found[0] = find(myLawn, title)) != null && !found[0].getDisabled());
        return found[0];
    }

    /** The My Lawn tile with the given title, or null while none is shown. */
    protected static MyLawnBox find(android.app.Activity myLawn, int title) {
        return find(myLawn.findViewById(com.dorviria.landroid.ViewIds.grid), myLawn.getString(title));
    }

    private static MyLawnBox find(android.view.View view, String title) {
        if (view instanceof MyLawnBox && title.equals(((MyLawnBox) view).getBoxTitle())) {
            return (MyLawnBox) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            MyLawnBox box = find(((android.view.ViewGroup) view).getChildAt(i), title);
            if (box != null) {
                return box;
            }
        }
        return null;
    }

    /** The visible texts under a view, in layout order, joined by "|". */
    protected static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String shownStatus(android.app.Activity activity) {
        return text(activity, com.dorviria.landroid.ViewIds.mower_status_current);
    }

    /** The App's own WeedProxy, as its use cases are given it. */
    protected static WeedProxy weed() {
        return ((App) RuntimeEnvironment.getApplication()).weedProxy;
    }

    /** Runs a use case as the screens do: execute, then the main looper until the answer arrives. */
    protected static <T> Result<AppError, T> run(UseCase<?, ?> useCase, Object params) throws InterruptedException {
        return run(useCase, params, 15000);
    }

    /** As {@link #run(UseCase, Object)}, waiting at most the given time for the answer. */
    @SuppressWarnings("unchecked")
    protected static <T> Result<AppError, T> run(UseCase<?, ?> useCase, Object params, long millis) throws InterruptedException {
        AtomicReference<Result<?, ?>> result = new AtomicReference<>();
        ((UseCase<Object, Object>) useCase).execute(params, r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        await("an answer from " + useCase, millis, () -> result.get() != null);
        return (Result<AppError, T>) result.get();
    }

    /** The error of a result that must be a failure. */
    protected static AppError error(Result<?, ?> result) {
        assertTrue("expected a failure: " + result, result instanceof Result.Failure);
        return (AppError) ((Result.Failure<?>) result).getError();
    }
}
