/*
 * Checks which messages the profile edit and the password change refuse input with, and which
 * requests reach the replacement server. Each test gets a fresh AppRun server, signs in a new
 * number on its own device id, and starts on the profile tab. Every check follows the same order:
 * type with type(), press with submit(), which returns the toast that the press showed, then
 * inspect the server's log with sent(). Refusals are asserted before any accepted input, so sent()
 * proves that no refused input was sent.
 */
package app;

import static app.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.EditText;

import com.appx.core.activity.MainActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account's checks: what the profile's edit and the password change refuse with which message,
 * and what they send to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private AppRun run;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        run = new AppRun();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device102");
        main = run.signIn("9000000102");
        settle();
        // Both tests start from the profile tab opened here.
        main.findViewById(R.id.navigation_profile).performClick();
        settle();
    }

    @After
    public void stopServer() {
        run.stop();
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private String submit(int button) throws InterruptedException {
        // Clearing the old toasts means the returned text comes only from this press.
        ShadowToast.reset();
        main.findViewById(button).performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * This is a prefix match, so "POST auth/password" matches however the log line goes on.
     */
    private boolean sent(String request) {
        return run.server.log().stream().anyMatch(line -> line.startsWith(request));
    }

    @Test
    public void aProfileNeedsANameAndAValidPhoneAndANewPhoneIsVerifiedFirst() throws Exception {
        main.findViewById(R.id.update_profile).performClick();
        settle();
        // A name of only a space still counts as blank.
        type(R.id.general_name, " ");
        assertEquals("Your Name cannot be blank", submit(R.id.submit));
        type(R.id.general_name, "Asha");
        // This number has ten digits but is still refused.
        type(R.id.general_mobile_no, "5876543210");
        assertEquals(main.getString(R.string.please_enter_your_phone_number_validation), submit(R.id.submit));
        // a changed number gets a code first; nothing is saved yet
        type(R.id.general_mobile_no, "9876543210");
        submit(R.id.submit);
        // The code is logged in the same form that AppRun.codeFor reads at sign-in.
        assertTrue(run.server.log().stream().anyMatch(line -> line.contains("sign-in code for 9876543210")));
        assertFalse(sent("POST update/users"));
    }

    @Test
    public void aPasswordChangeNeedsEveryFieldMatchingNewPasswordsAndSixCharacters() throws Exception {
        main.findViewById(R.id.updatePassword).performClick();
        settle();
        // An empty field is reported even though the new passwords match.
        type(R.id.security_current_password, "");
        type(R.id.security_new_password, "secret1");
        type(R.id.security_confirm_password, "secret1");
        assertEquals(main.getString(R.string.field_is_empty), submit(R.id.security_change_btn));
        type(R.id.security_current_password, "old-one");
        type(R.id.security_confirm_password, "secret2");
        assertEquals(main.getString(R.string.new_passwords_not_matched), submit(R.id.security_change_btn));
        // "sec1" matches its confirmation but has four characters, fewer than six.
        type(R.id.security_new_password, "sec1");
        type(R.id.security_confirm_password, "sec1");
        assertEquals(main.getString(R.string.password_validation), submit(R.id.security_change_btn));
        assertFalse(sent("POST auth/password"));

        type(R.id.security_new_password, "secret1");
        type(R.id.security_confirm_password, "secret1");
        assertEquals("Password updated", submit(R.id.security_change_btn));
        assertTrue(sent("POST auth/password"));
        // a wrong current password: the toast shows the server's own message
        type(R.id.security_current_password, "not-it");
        // The toast reads the app's error string, then a space, then the server's message.
        assertEquals(main.getString(R.string.error) + " The current password is wrong", submit(R.id.security_change_btn));
    }
}
