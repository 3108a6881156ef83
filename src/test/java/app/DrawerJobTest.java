/*
 * Robolectric tests that each sign a user in against the test server through a fresh AppRun, open
 * one navigation-drawer row, pick up the started screen with next, and act on it. Checks are made
 * on the screen's visible text (texts), on dialogs found with latestDialog, on intents and toasts
 * recorded by Robolectric's shadows, and on the server's request log or stored collections. The
 * order of calls matters: signIn comes first, and settle follows any tap whose work is queued on
 * the main looper. The stored helper reads a collection back over HTTP to confirm what a
 * submission wrote.
 */
package app;

import static app.AppRun.next;
import static app.AppRun.openDrawerRow;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AppTutorialActivity;
import com.appx.core.activity.DeveloperAccessActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.HelpActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.config.AppSession;
import app.ui2.WebViewFragment;
import in.aabhasjindal.otptextview.OtpTextView;
import java.io.File;
import java.util.Collections;
import java.nio.file.Files;

/** The drawer's own screens, each from the start: signed in, the drawer's row tapped, the screen's work done. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobTest {

    /**
     * Holds the current test's AppRun: startServer creates it and stopServer stops it, so no
     * server state or session carries over between tests.
     */
    private AppRun run;

    /**
     * JUnit runs this before every test, so each test starts from a fresh AppRun and its server,
     * reached later as run.server.
     */
    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    /**
     * Runs after every test, including one whose assertion failed, so a server started in
     * startServer is always stopped.
     */
    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void myPurchasesListsTheUsersCourseAndTestSeries() throws Exception {
        // signIn takes the user's phone number and returns the MainActivity reached once signed
        // in; later checks depend on that user's data on the server.
        MainActivity main = run.signIn("9000000041");
        openDrawerRow(main, "My purchases");
        // next returns the activity that main started, as the requested class; the purchases
        // screen is what the drawer row opens.
        MyPurchaseActivity purchases = next(main, MyPurchaseActivity.class);
        // The screen's whole text is the failure message, so a failed check shows what was on
        // screen.
        assertTrue(texts(purchases), texts(purchases).contains("SSC CGL Complete Course"));
        // the course's invoice opens under a Back button, which leaves it
        purchases.findViewById(R.id.btn_view_invoice).performClick();
        ViewInvoiceActivity invoice = next(purchases, ViewInvoiceActivity.class);
        invoice.findViewById(R.id.invoice_back).performClick();
        // isFinishing is true only after finish has been called, which shows the Back button
        // closed the invoice.
        assertTrue(invoice.isFinishing());
        ((RecyclerView) purchases.findViewById(R.id.rv_purchases)).scrollToPosition(1);
        settle();
        assertTrue(texts(purchases), texts(purchases).contains("SSC Mock Test Series"));
    }

    @Test
    public void settingsShowTheUsersProfile() throws Exception {
        MainActivity main = run.signIn("9000000041");
        // the configuration's AADHAR_ENABLED, as the server would send it: the profile offers the Aadhaar upload
        AppSession.saveConfiguration("{\"basic\":{\"AADHAR_ENABLED\":\"1\"}}");
        openDrawerRow(main, "Settings");
        SettingActivity settings = next(main, SettingActivity.class);
        assertEquals("Ravi Kumar", ((TextView) settings.findViewById(R.id.general_name)).getText().toString());
        assertEquals("ravi@example.com", ((TextView) settings.findViewById(R.id.general_email_id)).getText().toString());

        // the title's eighth tap asks for the developer pin that allows screenshots (the remote configuration's)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("screenshot_enable_code", 4321L));
        // The loop runs eight times (i from 0 to 7), one click per tap on the title.
        for (int i = 0; i < 8; i++) {
            settings.findViewById(R.id.setting_title).performClick();
        }
        settle();
        // The pin dialog is kept in a variable because the Aadhaar steps open other dialogs, and
        // latestDialog would no longer return this one.
        Dialog pin = AppRun.latestDialog();
        assertTrue(pin.findViewById(R.id.developer_pin).isShown());

        // Setup Aadhaar → past its notice, a PDF of the card is chosen and uploaded: it becomes the user's aadharImage
        settings.findViewById(R.id.setup_aadhar).performClick();
        settle();
        // button1 is the dialog's positive button; pressing it gets past the notice to the Aadhaar
        // screen.
        AppRun.latestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        AadhaarActivity aadhaar = next(settings, AadhaarActivity.class);
        aadhaar.findViewById(R.id.aadhaar_start).performClick();
        // The media permission is granted before Choose is tapped, so the tap starts a picker for
        // a result that the test can answer.
        shadowOf(aadhaar.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        aadhaar.findViewById(R.id.aadhaar_choose).performClick();
        File card = new File(aadhaar.getCacheDir(), "aadhaar.pdf");
        // A small file starting with a PDF header is written to the cache directory, so the picker
        // can return a file Uri the screen can open.
        Files.write(card.toPath(), "%PDF-1.4 card".getBytes("ISO-8859-1"));
        // The picker intent the activity started is answered with RESULT_OK and the file's Uri, as
        // if the user had chosen that card.
        shadowOf(aadhaar).receiveResult(shadowOf(aadhaar).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(card)));
        assertTrue(aadhaar.findViewById(R.id.pdf_layout).isShown());
        aadhaar.findViewById(R.id.aadhaar_upload).performClick();
        settle();
        // The server log is a list of request lines; the test passes if any line is a POST to
        // update/users that mentions aadharImage.
        assertTrue(run.server.log().toString(), run.server.log().stream().anyMatch(line -> line.startsWith("POST update/users") && line.contains("aadharImage")));

        // the pin allows screenshots and starts the app again; the profile's Developer Access then lists the developer options
        ((OtpTextView) pin.findViewById(R.id.developer_pin)).setOTP("4321");
        pin.findViewById(R.id.submit).performClick();
        // The app starts again after the pin: settings starts a SplashActivity, which in turn
        // starts a new MainActivity that the test continues from.
        MainActivity again = next(next(settings, SplashActivity.class), MainActivity.class);
        openDrawerRow(again, "Settings");
        SettingActivity developer = next(again, SettingActivity.class);
        developer.findViewById(R.id.developer_access).performClick();
        settle();
        // the dialog offers its OK alone
        assertFalse(AppRun.latestDialog().findViewById(android.R.id.button2).isShown());
        AppRun.latestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        DeveloperAccessActivity access = next(developer, DeveloperAccessActivity.class);
        // The adapter's item count shows the developer options list has exactly two rows.
        assertEquals(2, ((RecyclerView) access.findViewById(R.id.developer_options)).getAdapter().getItemCount());
        String options = texts(access);
        assertTrue(options, options.contains("1. Screenshot pin - 4321") && options.contains("2. Screenshot time (seconds) - 60"));

        // Disable Account, confirmed: the server disables the user (ClickDispatcher2 13) and the app signs out
        developer.findViewById(R.id.disable_profile).performClick();
        settle();
        AppRun.latestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        assertTrue(run.server.log().toString(), run.server.log().stream().anyMatch(line -> line.startsWith("POST update/users") && line.contains("disabled")));
        assertEquals("Account disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testimonialsAreListedAndOneIsPosted() throws Exception {
        MainActivity main = run.signIn("9000000041");
        openDrawerRow(main, "Testimonial");
        TestimonialActivity testimonials = next(main, TestimonialActivity.class);
        assertTrue(texts(testimonials).contains("Cleared the prelims with these mocks."));

        ((RatingBar) testimonials.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) testimonials.findViewById(R.id.review_input)).setText("Clear videos.");
        testimonials.findViewById(R.id.testimonial_submit).performClick();
        settle();
        // stored returns the testimonials collection as the server's JSON text; the rating set as
        // 4 is checked as the string value "4".
        String stored = stored("testimonials");
        assertTrue(stored, stored.contains("\"testimonial\":\"Clear videos.\"") && stored.contains("\"rating\":\"4\""));
    }

    @Test
    public void referAndEarnCopiesAndSharesTheUsersCode() throws Exception {
        MainActivity main = run.signIn("9000000041");
        openDrawerRow(main, "Refer and earn");
        ReferralActivity referral = next(main, ReferralActivity.class);
        assertEquals("RAVI41", ((TextView) referral.findViewById(R.id.referral_code_text)).getText().toString());

        referral.findViewById(R.id.referral_copy).performClick();
        // Robolectric's clipboard keeps the clip that was set, so the copy tap's text can be read
        // back.
        ClipboardManager clipboard = (ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RAVI41", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        referral.findViewById(R.id.referral_share).performClick();
        // getNextStartedActivity returns the intent that the share tap started, an ACTION_SEND
        // whose text carries the code.
        Intent share = shadowOf(referral).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("RAVI41"));
    }

    @Test
    public void theFeedShowsTheServersPosts() throws Exception {
        MainActivity main = run.signIn("9000000081");
        openDrawerRow(main, "Feed");
        // A user who has not picked a category sees both posts; the second Feed visit below checks
        // the filtered list.
        String shown = texts(next(main, FeedActivity.class));
        assertTrue(shown, shown.contains("Exam calendar out"));
        assertTrue(shown, shown.contains("New batch"));

        // the preferred category (App category) keeps the feed to its posts
        openDrawerRow(main, "App category");
        PreferenceCategoryActivity categories = next(main, PreferenceCategoryActivity.class);
        // categoryList is read directly from the activity, and its second row is clicked to pick
        // the category that filters the feed.
        ListView list = categories.categoryList;
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // The Feed is opened again after the pick, so the new FeedActivity loads with the
        // preferred category and shows only its posts.
        openDrawerRow(main, "Feed");
        shown = texts(next(main, FeedActivity.class));
        assertTrue(shown, shown.contains("New batch"));
        assertFalse(shown, shown.contains("Exam calendar out"));
    }

    @Test
    public void theTimetableListsTheServersClassesAndItsButtonsOpenThem() throws Exception {
        MainActivity main = run.signIn("9000000041");
        // the server's pop-up waits on its five-second timer over the home
        assertFalse(main.popupDialog.isShowing());
        openDrawerRow(main, "Timetable");
        assertTrue(texts(main), texts(main).contains("Number system live class"));
        // alone, none of the home's cards under it, nor the home's pop-up over it when its five seconds are up
        assertFalse(texts(main), texts(main).contains("Percentages in 60 minutes"));
        // idleFor moves the main looper's clock five seconds forward and runs the tasks due by
        // then, including the pop-up's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(main.popupDialog.isShowing());
        RecyclerView classes = main.findViewById(R.id.timetable_list);

        // the live class opens its notes and its player; the upcoming one says it is not live yet
        classes.getChildAt(0).findViewById(R.id.viewpdfbutton2).performClick();
        // The notes button starts PdfViewerActivity with the class's file path in its url extra.
        assertEquals("file/702", next(main, PdfViewerActivity.class).getIntent().getStringExtra("url"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the device's clock is past the button's one-second guard
        classes.getChildAt(0).findViewById(R.id.youtubevideobutton).performClick();
        settle();
        assertTrue(texts(next(main, StreamingActivity.class)).contains("Number system demo"));
        classes.scrollToPosition(1);
        settle();
        // After the scroll and settle, the second row has a bound view holder, so its item view
        // can be searched.
        View upcoming = classes.findViewHolderForAdapterPosition(1).itemView;
        // withText returns a view showing the given text, or null when there is none.
        assertTrue(AppRun.withText(upcoming, "Algebra doubt class") != null);
        upcoming.findViewById(R.id.youtubevideobutton).performClick();
        assertEquals("This video is not live now", ShadowToast.getTextOfLatestToast());
        // back returns home
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(texts(main), texts(main).contains("Percentages in 60 minutes"));
        assertFalse(texts(main), texts(main).contains("Number system live class"));
    }

    @Test
    public void syllabusAndProgressReportShowTheUsersItems() throws Exception {
        MainActivity main = run.signIn("9000000041");
        openDrawerRow(main, "Syllabus");
        assertTrue(texts(main).contains("SSC CGL syllabus"));
        // The syllabus fragment is popped at once, so the next drawer row opens over the home
        // rather than over the syllabus.
        main.getSupportFragmentManager().popBackStackImmediate();
        openDrawerRow(main, "Student progress report");
        assertTrue(texts(main).contains("SSC Mock Test Series"));
    }

    @Test
    public void theEligibilityCalculatorListsWhatTheStatesUsersMayPrepareFor() throws Exception {
        MainActivity main = run.signIn("9000000081");
        openDrawerRow(main, "Eligibility calculator");
        EligibilityCalculatorActivity calculator = next(main, EligibilityCalculatorActivity.class);
        // states is the activity's own list of states, read directly to check the server's states
        // were loaded.
        assertTrue(calculator.states.contains("Kerala"));

        // The state is typed and confirmed with Next before the birth date, then Calculate runs
        // the check; settle waits for its result.
        calculator.stateInput.setText("Karnataka");
        calculator.findViewById(R.id.state_next).performClick();
        calculator.dobText.setText("2001-05-04");
        calculator.findViewById(R.id.calculate_button).performClick();
        settle();
        String shown = texts(calculator);
        assertTrue(shown, shown.contains("SSC CGL") && shown.contains("SSC mock tests"));
        assertTrue(shown, !shown.contains("Banking live tests"));
    }

    @Test
    public void helpSendsTheUsersRequest() throws Exception {
        MainActivity main = run.signIn("9000000081");
        openDrawerRow(main, "Help");
        HelpActivity help = next(main, HelpActivity.class);
        ((EditText) help.findViewById(R.id.help_name)).setText("Meera");
        ((EditText) help.findViewById(R.id.help_email)).setText("meera@example.com");
        ((EditText) help.findViewById(R.id.help_phone)).setText("9000000081");
        ((EditText) help.findViewById(R.id.help_message)).setText("The video does not load.");
        ((Spinner) help.findViewById(R.id.help_category)).setSelection(1);
        // The spinner's position 1 is the category checked in the stored JSON as Courses.
        help.findViewById(R.id.help_submit).performClick();
        settle();
        String stored = stored("help_requests");
        // stored returns the help_requests collection as JSON text, and both the message and the
        // chosen category must appear in it.
        assertTrue(stored, stored.contains("\"message\":\"The video does not load.\"") && stored.contains("\"category\":\"Courses\""));
    }

    @Test
    public void linkRowsOpenTheConfiguredPagesAndNumber() throws Exception {
        MainActivity main = run.signIn("9000000081");
        openDrawerRow(main, "Privacy policy");
        // The Privacy policy row puts a WebViewFragment into the activity's content container, not
        // a new activity.
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(page instanceof WebViewFragment);
        // The fragment's url argument must equal the privacy-policy page set in the app's
        // configuration.
        assertEquals("https://www.learning-portal.example/privacy-policy", page.requireArguments().getString("url"));

        openDrawerRow(main, "App tutorial");
        AppTutorialActivity tutorial = next(main, AppTutorialActivity.class);
        assertEquals("https://www.learning-portal.example/app-tutorial",
                tutorial.getSupportFragmentManager().findFragmentById(R.id.fragment_frame).requireArguments().getString("url"));
        assertTrue(texts(tutorial).contains("App tutorial"));

        openDrawerRow(main, "Call us");
        // The Call us row starts an activity whose data is a tel: Uri of the configured number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:+919000000100", call.getDataString());
    }

    @Test
    public void socialHelpListsTheConfiguredLinksAndARowOpensIt() throws Exception {
        MainActivity main = run.signIn("9000000081");
        openDrawerRow(main, "Social help");
        settle();
        // The rows' RecyclerView is found as the grandparent of a name text view inside the latest
        // dialog.
        RecyclerView rows = (RecyclerView) AppRun.latestDialog().findViewById(R.id.social_help_name).getParent().getParent();
        // The adapter has two rows, one for each configured link.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Phone", ((TextView) rows.getChildAt(0).findViewById(R.id.social_help_name)).getText().toString());
        rows.getChildAt(0).performClick();
        // The first row, named Phone, starts ACTION_DIAL with a tel: Uri.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919000000100", dial.getDataString());
        // the WhatsApp row: a chat with the configured number
        rows.getChildAt(1).performClick();
        assertEquals("whatsapp://send?phone=919000000100", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theOpeningScreensHelpListsTheServersSocialLinks() throws Exception {
        // A built SplashActivity with no signed-in user leads to OpeningActivity, which next picks
        // up.
        OpeningActivity opening = next(AppRun.started(Robolectric.buildActivity(SplashActivity.class).setup()), OpeningActivity.class);
        opening.findViewById(R.id.help_button).performClick();
        AlertDialog links = (AlertDialog) AppRun.latestDialog();
        // The help dialog is an AlertDialog whose list has one item, the configured website link.
        assertEquals(1, links.getListView().getCount());
        assertEquals("Website", links.getListView().getItemAtPosition(0).toString());
    }

    /** What the server now holds in the collection. */
    private String stored(String collection) throws Exception {
        // Opens a GET on the server's base URL plus get/ and the collection name;
        // try-with-resources closes the stream even when reading fails, and the body is decoded as
        // UTF-8.
        try (java.io.InputStream in = new java.net.URL(run.server.baseUrl() + "get/" + collection).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
