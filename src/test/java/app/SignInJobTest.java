package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SplashActivity;
import com.qumfjx.qqfzms.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import in.aabhasjindal.otptextview.OtpTextView;
import server.BackendServer;

/** Job 1: start, sign in by phone and code against the replacement server, reach the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0, "stubs/server/sample-data.json");
        ApiClient.CLIENT_BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newUserSignsInWithTheLoggedCodeAndARelaunchGoesStraightHome() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        OpeningActivity opening = next(splash, OpeningActivity.class);
        opening.findViewById(R.id.sign_in_button).performClick();
        OTPSignInActivity signIn = next(opening, OTPSignInActivity.class);

        signIn.findViewById(R.id.continue_button).performClick();
        assertEquals(signIn.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());

        ((EditText) signIn.findViewById(R.id.phone_input)).setText("9000000002");
        signIn.findViewById(R.id.continue_button).performClick();
        settle();
        String code = codeFor("9000000002");
        OTPAuthenticationActivity auth = next(signIn, OTPAuthenticationActivity.class);

        OtpTextView otp = auth.findViewById(R.id.otp_view);
        otp.setOTP(code.equals("1111") ? "2222" : "1111");
        auth.findViewById(R.id.submit_button).performClick();
        settle();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());

        otp.setOTP(code);
        auth.findViewById(R.id.submit_button).performClick();
        settle();
        MainActivity main = next(auth, MainActivity.class);
        settle();
        // the live classes of the server's data, listed on the home dashboard
        assertTrue(texts(main).contains("Percentages in 60 minutes"));

        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertNotNull(next(again, MainActivity.class));
    }

    private String codeFor(String phone) {
        Pattern pattern = Pattern.compile("sign-in code for " + phone + ": (\\d+)");
        for (String line : server.log()) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        throw new AssertionError("no sign-in code in the server's log: " + server.log());
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    private static String texts(Activity activity) {
        StringBuilder all = new StringBuilder();
        collect(activity.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(android.view.View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), all);
            }
        }
    }

    /** Runs the main looper until the server's answers have arrived and been handled. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }
}
