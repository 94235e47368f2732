/*
 * Drives the sign-up, login and forgot-password screens end to end through the shared base class
 * helpers, then checks both the next activity the app started and the user record the cloud server
 * kept. Each test starts from the splash or from a login screen and fills views by id. The terms
 * screen is built from the intent the login screen started, and its result is handed back to that
 * login activity by hand before the flow can go on. Each seededUser call makes a new address, so
 * no two tests share an account.
 */
package com.dorviria.landroid.features.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Spinner;
import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.features.addMower.readSerialNumber.SNQRCodeActivity;
import com.dorviria.landroid.features.forgotPassword.ForgotPasswordActivity;
import com.dorviria.landroid.features.login.LoginActivity;
import com.dorviria.landroid.features.signUp.SignUpActivity;
import com.dorviria.landroid.features.termsOfUse.TermsOfUseActivity;
import com.google.gson.JsonObject;
import it.positec.landroid.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs J3, J4 and J5 of the guide: sign up, log in with the terms gate, forgot password. */
public class AccountJobsTest extends AccountJobTestBase {

    @Test
    public void signUpWithACountryFromTheCloudLandsLoggedIn() throws Exception {
        // Tapping the entry screen's sign-up button must start the sign-up activity, which open
        // builds from that very intent.
        click(entryScreen(), ViewIds.entry_sign_up);
        SignUpActivity signUp = open(SignUpActivity.class);
        Spinner countries = signUp.findViewById(R.id.awesomeSpinner_spinner);
        // The countries arrive from the cloud, so the test waits for an adapter and for six
        // entries before it searches the list.
        await("the countries", () -> countries.getAdapter() != null && countries.getCount() == 6);
        int germany = 0;
        // Linear search for the position labelled "Germany"; the loop stops only on a match.
        while (!countries.getItemAtPosition(germany).equals("Germany")) {
            germany++;
        }
        ((com.isapanah.awesomespinner.AwesomeSpinner) signUp.findViewById(ViewIds.countries_spinner)).setSelection(germany);
        type(signUp, ViewIds.name_edit_text, "Grace");
        type(signUp, ViewIds.surname_edit_text, "Hopper");
        type(signUp, ViewIds.email_edit_text, "grace@example.com");
        type(signUp, ViewIds.password_edit_text, "secret-1");
        ((CompoundButton) signUp.findViewById(ViewIds.terms_of_use_checkbox)).setChecked(true);
        // After submitting, the new user is logged in straight away, so the next activity expected
        // is the add-mower screen, not the login screen.
        click(signUp, ViewIds.sign_up_button);

        started(SNQRCodeActivity.class); // a user without mowers lands on adding one
        // Reading the record back by e-mail proves that the form values reached the server, not
        // just that the navigation moved on.
        JsonObject user = cloud.user("grace@example.com");
        assertEquals("Grace", user.get("name").getAsString());
        assertEquals("Hopper", user.get("surname").getAsString());
        assertEquals(2, user.get("country_id").getAsInt()); // Germany, the stand-in's second country
    }

    @Test
    public void logInRefusesAWrongPasswordThenLogsIn() throws Exception {
        String email = seededUser("right-pass");
        // With the wrong password the app must show an error dialog and start nothing;
        // getNextStartedActivity returns null only if no activity was started since the last one
        // was taken.
        LoginActivity login = logIn(email, "wrong-pass");
        await("the error", () -> !dialogText().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(login.findViewById(ViewIds.login_button).isShown());

        // The error dialog is dismissed before the retry, so a later timeout in await does not
        // report the old message.
        ShadowDialog.getLatestDialog().dismiss();
        submitLogin(login, email, "right-pass");
        started(SNQRCodeActivity.class);
    }

    @Test
    public void aUserWhoHasNotAgreedPassesTheTermsGate() throws Exception {
        String email = seededUser("pass-123");
        JsonObject notAgreed = new JsonObject();
        // Marking the seeded user as not agreed makes login open the terms screen instead of the
        // add-mower screen.
        notAgreed.addProperty("terms_of_use_agreed", false);
        cloud.updateUser(email, notAgreed);
        LoginActivity login = logIn(email, "pass-123");
        Intent termsIntent = started(TermsOfUseActivity.class);
        // The terms activity is built from the started intent so that it receives the same extras.
        TermsOfUseActivity terms = org.robolectric.Robolectric.buildActivity(TermsOfUseActivity.class, termsIntent).setup().get();
        click(terms, ViewIds.terms_of_use_agree_button);
        assertTrue(terms.isFinishing());
        // The two activities are built separately, so the terms screen's result code is given to
        // the login activity by hand; without it the login flow would not go on to adding a mower.
        shadowOf(login).receiveResult(termsIntent, shadowOf(terms).getResultCode(), null);

        started(SNQRCodeActivity.class);
        // Agreeing must also have been saved on the cloud's copy of the user.
        assertTrue(cloud.user(email).get("terms_of_use_agreed").getAsBoolean());
    }

    @Test
    public void forgotPasswordSendsTheResetForTheTypedAddress() throws Exception {
        String email = seededUser("forgotten");
        click(entryScreen(), ViewIds.entry_login);
        LoginActivity login = open(LoginActivity.class);
        // An address that no account has is typed first, to check that the login form passes it on
        // to the forgot-password screen.
        type(login, ViewIds.username_edit_text, "nobody@example.com");
        click(login, ViewIds.login_forgot_password_text);
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        assertEquals("nobody@example.com", ((android.widget.TextView) forgot.findViewById(ViewIds.email_edit_text)).getText().toString());

        click(forgot, ViewIds.forgot_password_button); // no account has it: the cloud's answer is shown
        // The wait is for the wrong-credentials string itself, not just any dialog text.
        await("the error", () -> dialogText().contains(forgot.getString(R.string.error_wrong_credentials)));
        // On an error the screen stays open so the user can try again.
        assertFalse(forgot.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();
        type(forgot, ViewIds.email_edit_text, email);
        click(forgot, ViewIds.forgot_password_button);
        // A known address closes the screen on its own, with RESULT_OK as its result.
        await("the screen closed", forgot::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
    }
}
