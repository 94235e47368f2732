/*
 * Runs the account-screen flows after a real login and checks the user record that the cloud
 * server holds afterwards. Each test reaches the account, consents or mower status screen through
 * the base class helpers and acts on views by id or on menu items. Editors are saved by calling
 * onOptionsItemSelected with a fake save item, and whether they worked is judged by isFinishing.
 * Screens the app starts are built from the intent it started, and a result passing between two
 * separately built activities is delivered by hand with receiveResult. Logging out and leaving
 * demo mode must both end on a new splash that shows the entry fragment.
 */
package com.dorviria.landroid.features.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.core.platform.BaseActivity;
import com.dorviria.landroid.core.view.OpacityButton;
import com.dorviria.landroid.features.addMower.readSerialNumber.SNQRCodeActivity;
import com.dorviria.landroid.features.changePassword.ChangePasswordActivity;
import com.dorviria.landroid.features.login.LoginActivity;
import com.dorviria.landroid.features.mowerStatus.MowerStatusActivity;
import com.dorviria.landroid.features.splash.SplashActivity;
import com.dorviria.landroid.features.splash.SplashFragment;
import com.dorviria.landroid.features.userConsents.UserConsentsActivity;
import com.google.gson.JsonObject;
import it.positec.landroid.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Jobs J2 and J6-J9 of the guide: account, password, consents, log out, demo mode (J10, push: StatusJobsTest). */
public class AccountScreenJobsTest extends AccountJobTestBase {

    /** Logged in, on the account screen as the drawer opens it. */
    private static AccountActivity accountScreen(String email, String password) throws InterruptedException {
        // A seeded user has no mowers, so login starts the add-mower screen first.
        logIn(email, password);
        // Taking that intent from the queue here keeps it from being mistaken for the next screen
        // a test expects.
        started(SNQRCodeActivity.class);
        // The account screen is built straight from its companion intent factory with the flag set
        // to true, not by tapping through the app.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // The e-mail button's text is filled once the user has loaded, so waiting for it to equal
        // the address makes sure later clicks act on a loaded screen.
        await("the user shown", () -> ((OpacityButton) account.findViewById(ViewIds.change_user_email)).getText().equals(email));
        return account;
    }

    private static void save(Activity editor) throws InterruptedException {
        // Fires the editor's save action with a fake menu item. The editor closing by itself is
        // the only sign that the cloud accepted the change, so a refused save times out in await,
        // and the failure message carries the dialog's text.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await("the editor closed", editor::isFinishing);
    }

    @Test
    public void editsNameAndEmail() throws Exception {
        String email = seededUser("pass-123");
        AccountActivity account = accountScreen(email, "pass-123");

        click(account, ViewIds.change_user_name);
        AccountEditNameSurnameActivity names = open(AccountEditNameSurnameActivity.class);
        // The name editor opens filled in with the seeded first name.
        assertEquals("Ada", ((android.widget.TextView) names.findViewById(ViewIds.change_name_edit_text)).getText().toString());
        type(names, ViewIds.change_name_edit_text, "Augusta");
        type(names, ViewIds.change_surname_edit_text, "King");
        save(names);

        click(account, ViewIds.change_user_email);
        AccountEditEmailActivity emails = open(AccountEditEmailActivity.class);
        type(emails, ViewIds.change_email_edit_text, "augusta@example.com");
        save(emails);

        // Reading the record by the new address checks that the e-mail change and the earlier name
        // change both landed on the same user.
        JsonObject user = cloud.user("augusta@example.com");
        assertEquals("Augusta", user.get("name").getAsString());
        assertEquals("King", user.get("surname").getAsString());
    }

    @Test
    public void anEmailAnotherUserHasIsRefusedWithAMessageAndTheFormStays() throws Exception {
        // Two users are seeded so that the second can try to take the first one's address.
        String taken = seededUser("pass-123");
        String email = seededUser("pass-123");
        AccountActivity account = accountScreen(email, "pass-123");
        click(account, ViewIds.change_user_email);
        AccountEditEmailActivity emails = open(AccountEditEmailActivity.class);
        type(emails, ViewIds.change_email_edit_text, taken);
        // Save is called here without the helper, because this editor must stay open.
        emails.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // A refusal is shown as the wrong-credentials text in a dialog.
        await("the message", () -> dialogText().contains(emails.getString(R.string.error_wrong_credentials)));
        assertFalse(emails.isFinishing());
        assertEquals("Ada", cloud.user(email).get("name").getAsString()); // the cloud kept the e-mail

        ShadowDialog.getLatestDialog().dismiss();
        // An address built from the user's own one is free, so the same form now saves and the
        // record moves to it.
        type(emails, ViewIds.change_email_edit_text, "free-" + email);
        save(emails);
        assertEquals("Ada", cloud.user("free-" + email).get("name").getAsString());
    }

    @Test
    public void changesThePasswordAndRefusesTheOldOneAfter() throws Exception {
        String email = seededUser("old-pass");
        AccountActivity account = accountScreen(email, "old-pass");
        click(account, ViewIds.change_password_btn);
        // Only the intent is taken here, so the activity can then be built from it.
        Intent changeIntent = started(ChangePasswordActivity.class);

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, changeIntent).setup().get();
        type(change, ViewIds.old_password_edit_text, "old-pass");
        type(change, ViewIds.new_password_edit_text, "new-pass");
        type(change, ViewIds.confirm_password_edit_text, "new-pass");
        click(change, ViewIds.change_password_button);
        await("the screen closed", change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        // the old password no longer logs in, the new one does
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // A new login activity from its companion factory: the old password must raise an error
        // dialog.
        submitLogin(login, email, "old-pass");
        await("the error", () -> !dialogText().isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        // The new password logs in, which the add-mower screen starting shows.
        submitLogin(login, email, "new-pass");
        started(SNQRCodeActivity.class);
    }

    @Test
    public void theConsentsGateSavesTheConsents() throws Exception {
        String email = seededUser("pass-123");
        // Setting two consents to JSON null leaves them unanswered, which routes login through the
        // consents screen; the advertising consent stays false from seededUser.
        JsonObject unanswered = new JsonObject();
        unanswered.add("marketing_consent", com.google.gson.JsonNull.INSTANCE);
        unanswered.add("profiling_consent", com.google.gson.JsonNull.INSTANCE);
        cloud.updateUser(email, unanswered);

        Activity login = logIn(email, "pass-123");
        Intent consentsIntent = started(UserConsentsActivity.class);
        UserConsentsActivity consents = Robolectric.buildActivity(UserConsentsActivity.class, consentsIntent).setup().get();
        CompoundButton marketing = consents.findViewById(ViewIds.consents_marketing_switch);
        CompoundButton profiling = consents.findViewById(ViewIds.consents_profiling_switch);
        // Both switches are turned on so that the saved record can be told apart from the seeded
        // false values.
        marketing.setChecked(true);
        profiling.setChecked(true);
        click(consents, ViewIds.user_consents_btn);
        await("the screen closed", consents::isFinishing);
        // The consents screen's result code is given to the login activity by hand, since the two
        // were built separately; only then does login go on to adding a mower.
        shadowOf(login).receiveResult(consentsIntent, shadowOf(consents).getResultCode(), null);

        started(SNQRCodeActivity.class);
        JsonObject user = cloud.user(email);
        assertTrue(user.get("marketing_consent").getAsBoolean());
        assertTrue(user.get("profiling_consent").getAsBoolean());
    }

    @Test
    public void logOutReturnsToTheEntryScreen() throws Exception {
        AccountActivity account = accountScreen(seededUser("pass-123"), "pass-123");
        // Logging out asks for confirmation in a MaterialDialog, and its positive button is
        // clicked directly.
        click(account, ViewIds.logout_btn);
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();

        // Logging out must start the splash; building it from that intent checks that it comes
        // back to the entry fragment.
        SplashActivity splash = open(SplashActivity.class);
        await("the entry screen", () -> screen(splash) instanceof SplashFragment);
    }

    @Test
    public void demoModeIsEnteredAndLeftFromTheDrawer() throws Exception {
        // The guest button enters demo mode, which starts the mower status screen without any
        // login.
        click(entryScreen(), ViewIds.entry_guest);
        Intent demo = started(MowerStatusActivity.class);
        // The activity is built from the started intent and cast to BaseActivity, whose navigation
        // handler is used below.
        BaseActivity status = (BaseActivity) Robolectric.buildActivity(MowerStatusActivity.class, demo).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Demo mode is left through the navigation handler with the exit item, as a tap in the
        // menu would do.
        status.onNavigationItemSelected(new RoboMenuItem(R.id.nav_exit));
        SplashActivity splash = open(SplashActivity.class);
        await("the entry screen", () -> screen(splash) instanceof SplashFragment);
    }
}
