/*
 * Drives the sign-in screens end to end with Robolectric: splash, opening screen, phone number,
 * one-time code, then home; a password reset by two codes; and a new number's sign-up form. The
 * codes come from the server harness, through codeFor or from its request log. Each test first
 * enters a wrong code and expects "Invalid OTP", then enters the right one. After each click that
 * calls the server, settle() runs before next() takes the screen that the click started. The first
 * test ends by showing that a second splash, once signed in, goes straight to the home screen.
 */
package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SplashActivity;
import com.qumfjx.qqfzms.R;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;

/** Job 1: start, sign in by phone and code against the replacement server, reach the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    /**
     * Server harness, made fresh in startServer before each test and stopped in stopServer after
     * it.
     */
    private AppRun run;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void newUserSignsInWithTheLoggedCodeAndARelaunchGoesStraightHome() throws Exception {
        Activity splash = AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
        OpeningActivity opening = next(splash, OpeningActivity.class);
        opening.findViewById(R.id.sign_in_button).performClick();
        OTPSignInActivity signIn = next(opening, OTPSignInActivity.class);

        // With the phone field empty, Continue only shows a toast.
        signIn.findViewById(R.id.continue_button).performClick();
        assertEquals(signIn.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());

        ((EditText) signIn.findViewById(R.id.phone_input)).setText("9000000002");
        signIn.findViewById(R.id.continue_button).performClick();
        settle();
        // codeFor returns the code the server recorded for this number, once settle() has let the
        // request finish.
        String code = run.codeFor("9000000002");
        OTPAuthenticationActivity auth = next(signIn, OTPAuthenticationActivity.class);

        OtpTextView otp = auth.findViewById(R.id.otp_view);
        // Always a wrong code: "2222" if the real one is "1111", otherwise "1111".
        otp.setOTP(code.equals("1111") ? "2222" : "1111");
        auth.findViewById(R.id.submit_button).performClick();
        settle();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());

        // The same view is reused, so the real code replaces the wrong one.
        otp.setOTP(code);
        auth.findViewById(R.id.submit_button).performClick();
        settle();
        MainActivity main = next(auth, MainActivity.class);
        settle();
        // the live classes of the server's data, listed on the home dashboard
        assertTrue(texts(main).contains("Percentages in 60 minutes"));
        // five seconds on, the server's pop-up over the home; Close takes it away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The pop-up is posted with a delay, so it exists only after five seconds of main-looper
        // time.
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.find(popUp.getWindow().getDecorView(), "New SSC CGL batch starts on Monday"));
        popUp.findViewById(R.id.close_button).performClick();
        assertFalse(popUp.isShowing());
        // an upcoming class's card says that it is not live yet
        ((View) AppRun.withText(main.getWindow().getDecorView(), "Reading comprehension").getParent()).performClick();
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());

        // A new splash in the same test keeps the stored sign-in and reaches MainActivity without
        // the opening screen.
        Activity again = AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
        assertNotNull(next(again, MainActivity.class));
    }

    @Test
    public void aSignedOutUserResetsThePasswordWithTheCodesSentForTheNumberAndANewNumberSignsUp() throws Exception {
        OpeningActivity opening = next(AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup()), OpeningActivity.class);
        opening.findViewById(R.id.sign_in_button).performClick();
        OTPSignInActivity codeSignIn = next(opening, OTPSignInActivity.class);
        codeSignIn.findViewById(R.id.password_sign_in).performClick();
        SignInActivity signIn = next(codeSignIn, SignInActivity.class);
        signIn.findViewById(R.id.forgot_password).performClick();
        ForgotPasswordActivity reset = next(signIn, ForgotPasswordActivity.class);

        // Send codes with an empty field gives only a toast.
        reset.findViewById(R.id.send_codes_button).performClick();
        assertEquals(reset.getString(R.string.otp_message_email_phone), ShadowToast.getTextOfLatestToast());
        reset.binding.emailPhoneInput.setText("9000000001");
        reset.findViewById(R.id.send_codes_button).performClick();
        settle();
        // A known number reveals the second step, where the two codes are entered.
        assertEquals(android.view.View.VISIBLE, reset.binding.secondStepLayout.getVisibility());
        // The reset codes are read from the server log: the first group goes in the first field,
        // the second group in the second.
        Matcher codes = Pattern.compile("password reset codes for 9000000001: (\\d+) (\\d+)").matcher(String.join("\n", run.server.log()));
        assertTrue(run.server.log().toString(), codes.find());

        reset.binding.otpInput1.setText(codes.group(1));
        // Wrong second code: one more, wrapped at 10000 and padded to four digits, so "0420"
        // becomes "0421" and "9999" becomes "0000".
        reset.binding.otpInput2.setText(String.format("%04d", (Integer.parseInt(codes.group(2)) + 1) % 10000));
        reset.findViewById(R.id.verify_button).performClick();
        settle();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());

        reset.binding.otpInput2.setText(codes.group(2));
        reset.findViewById(R.id.verify_button).performClick();
        settle();
        assertEquals(reset.getString(R.string.codes_verified), ShadowToast.getTextOfLatestToast());
        // After verification, the reset screen finishes itself.
        assertTrue(reset.isFinishing());

        // back on the opening screen, a new number's Sign up: its code leads to the form for the user's details, not home
        opening.findViewById(R.id.sign_up_button).performClick();
        OTPSignInActivity signUp = next(opening, OTPSignInActivity.class);
        ((EditText) signUp.findViewById(R.id.phone_input)).setText("9000000077");
        signUp.findViewById(R.id.continue_button).performClick();
        settle();
        OTPAuthenticationActivity auth = next(signUp, OTPAuthenticationActivity.class);
        ((OtpTextView) auth.findViewById(R.id.otp_view)).setOTP(run.codeFor("9000000077"));
        auth.findViewById(R.id.submit_button).performClick();
        settle();
        // A new number's code leads to the form, not to MainActivity.
        OTPSignUpActivity form = next(auth, OTPSignUpActivity.class);
        // The form comes pre-filled with the number that was signed up.
        assertEquals("9000000077", form.binding.phoneInput.getText().toString());
        form.binding.emailInput.setText("meera@example.com");
        form.binding.passwordInput.setText("secret7");
        // Picks the fourth state in the spinner.
        form.binding.stateSpinner.setSelection(3);
        form.binding.submitButton.performClick();
        // the snackbar read as it shows: its second and a half may run out while a longer wait goes on
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // With no name entered, the form shows the enter-your-name message.
        assertTrue(texts(form).contains(form.getString(R.string.enter_your_name)));
        // No profile update reaches the server, judged by the log's request lines.
        assertFalse(run.server.log().stream().anyMatch(line -> line.startsWith("POST update/users")));

        form.binding.nameInput.setText("Meera");
        form.binding.submitButton.performClick();
        settle();
        // With a name, submit goes home, which shows it.
        MainActivity home = next(form, MainActivity.class);
        assertTrue(texts(home).contains("Meera"));
        // the server keeps it: the profile that it sends has the name
        home.findViewById(R.id.navigation_profile).performClick();
        settle();
        assertEquals("Meera", ((TextView) home.findViewById(R.id.general_name)).getText().toString());
    }
}
