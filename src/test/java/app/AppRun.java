package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.SplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.qumfjx.qqfzms.R;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClient;
import in.aabhasjindal.otptextview.OtpTextView;
import retrofit2.Retrofit;
import server.BackendServer;

/** What the job tests share: the replacement server, the app's start and sign-in, and the screen's texts. */
final class AppRun {

    final BackendServer server;
    /** The threads of the test run itself (the runner's, the JVM's), which the app's work is told apart from. */
    private static final Set<Thread> STARTED_BEFORE = new HashSet<>();
    /** Threads of the host that run on while the app is quiet: the server's dispatcher, the native graphics' renderer. */
    private static final Pattern HOST_THREADS = Pattern.compile("HTTP-Dispatcher.*|RenderThread");
    /**
     * The screens that the test started, closed when it ends as Android closes them with the app: a player's
     * timer that went on would post its work on to the main looper of the tests that follow.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    AppRun() throws Exception {
        this("stubs/server/sample-data.json");
    }

    /** The replacement server on the data file, the app pointed at it. */
    AppRun(String dataFile) throws Exception {
        // lifecycle 2.3.1 keeps the first Application in a static factory, which would hand every
        // later test's view models the first test's application (and its preferences).
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Material keeps the snackbar on show in a static manager: one that an earlier test left on
        // show would hold back every later test's snackbars.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        STARTED_BEFORE.clear();
        STARTED_BEFORE.addAll(Thread.getAllStackTraces().keySet());
        server = BackendServer.start(0, dataFile);
        ApiClient.CLIENT_BASE_URL = server.baseUrl();
    }

    void stop() {
        closeScreens();
        server.stop();
    }

    /** Closes the screens that the test started, the last first (a test without the server calls it itself). */
    static void closeScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            SCREENS.get(i).close();
        }
        SCREENS.clear();
    }

    /** Starts the app from its launcher and signs in by phone with the code from the server's log. */
    MainActivity signIn(String phone) throws Exception {
        Activity splash = started(Robolectric.buildActivity(SplashActivity.class).setup());
        settle();
        OpeningActivity opening = next(splash, OpeningActivity.class);
        opening.findViewById(R.id.sign_in_button).performClick();
        OTPSignInActivity signIn = next(opening, OTPSignInActivity.class);
        ((EditText) signIn.findViewById(R.id.phone_input)).setText(phone);
        signIn.findViewById(R.id.continue_button).performClick();
        settle();
        OTPAuthenticationActivity auth = next(signIn, OTPAuthenticationActivity.class);
        ((OtpTextView) auth.findViewById(R.id.otp_view)).setOTP(codeFor(phone));
        auth.findViewById(R.id.submit_button).performClick();
        settle();
        return next(auth, MainActivity.class);
    }

    String codeFor(String phone) {
        Pattern pattern = Pattern.compile("sign-in code for " + phone + ": (\\d+)");
        String code = null;
        for (String line : server.log()) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                code = matcher.group(1);
            }
        }
        if (code == null) {
            throw new AssertionError("no sign-in code in the server's log: " + server.log());
        }
        return code;
    }

    /** The activity that {@code from} started, created with its intent and settled. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = started(Robolectric.buildActivity(expected, intent).setup());
        settle();
        return activity;
    }

    /** The activity of a screen that the test set up, which is closed when the test ends. */
    static <T extends Activity> T started(ActivityController<T> screen) {
        SCREENS.add(screen);
        return screen.get();
    }

    /** The activity made again from its saved state, as after a rotation, once the app is quiet. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreated(T activity) throws InterruptedException {
        for (ActivityController<?> screen : SCREENS) {
            if (screen.get() == activity) {
                screen.recreate();
                untilQuiet();
                return (T) screen.get();
            }
        }
        throw new AssertionError("not a screen of this test: " + activity);
    }

    /** Swipes the home slider of {@code main} to the sample data's slide with the title and taps the slide that shows. */
    static void tapSlide(Activity main, String title) throws Exception {
        int position = slide(title);
        SliderView slider = main.findViewById(R.id.slider);
        ViewPager slides = (ViewPager) slider.getChildAt(0);
        // the slider turns its pages on its own timer too: held still, as a finger on it would, which also
        // catches a turn under way where it shows (the device's clock may have passed the slider's timer, and
        // a turn moves on only as frames are drawn)
        for (int attempt = 0; attempt < 5; attempt++) {
            slider.stopAutoCycle();
            if (slides.getChildCount() > 0 && slides.beginFakeDrag()) {
                slides.endFakeDrag();
            }
            slides.setCurrentItem(position, false);
            settle();
            if (slides.getCurrentItem() != position) {
                continue;
            }
            // the pages laid out where the pager has them now: a page that a new adapter (the home
            // refreshed) took over keeps its old place until the next layout
            slides.measure(View.MeasureSpec.makeMeasureSpec(slides.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(slides.getHeight(), View.MeasureSpec.EXACTLY));
            slides.layout(slides.getLeft(), slides.getTop(), slides.getRight(), slides.getBottom());
            for (int i = 0; i < slides.getChildCount(); i++) {
                View slide = slides.getChildAt(i);
                // the shown slide starts where the pager has scrolled to
                if (slide.hasOnClickListeners() && slide.getLeft() == slides.getScrollX()) {
                    slide.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("slide " + position + " is not shown");
    }

    /** The "SSC Folder Course" slide's course on its recordings tab, whose rows take taps (a second after the app's start). */
    static FolderNewCourseDetailActivity folderCourseRecordings(Activity main) throws Exception {
        tapSlide(main, "SSC Folder Course");
        FolderNewCourseDetailActivity course = next(main, FolderNewCourseDetailActivity.class);
        ((ViewPager) course.findViewById(R.id.course_pager)).setCurrentItem(1, false);
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return course;
    }

    /** The lessons of the SSC CGL course's Quant subject, from the bottom navigation's "My courses". */
    static PaidCourseRecordActivity quantLessons(Activity main) throws Exception {
        main.findViewById(R.id.navigation_my_courses).performClick();
        settle();
        tap(main, "SSC CGL Complete Course");
        MyCourseActivity course = next(main, MyCourseActivity.class);
        tap(course, "Quant");
        settle();
        return next(course, PaidCourseRecordActivity.class);
    }

    /** The position of the sample data's slide with the title. */
    private static int slide(String title) throws Exception {
        JsonArray slides = JsonParser.parseString(Files.readString(Paths.get("stubs/server/sample-data.json")))
                .getAsJsonObject().getAsJsonArray("sliders");
        for (int i = 0; i < slides.size(); i++) {
            if (title.equals(slides.get(i).getAsJsonObject().get("title").getAsString())) {
                return i;
            }
        }
        throw new AssertionError("no slide " + title);
    }

    /** The latest dialog shown, leaving out the home's pop-up: the main screen, which no activity that a test starts pauses here, shows it on its timer. */
    static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.popup_title) == null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Every text that the activity's window shows, a line each. */
    static String texts(Activity activity) {
        StringBuilder all = new StringBuilder();
        collect(activity.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), all);
            }
        }
    }

    /** The first text view at or under view that reads exactly text, shown or not (a closed drawer's rows too). */
    static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view at or under view that reads exactly text. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    static View rowOf(View view) {
        assertNotNull("no such row shown", view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the nearest clickable view around the shown text. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown in:\n" + texts(activity), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens the drawer and taps the row with the title, scrolling the list until that row is laid out. */
    static void openDrawerRow(Activity main, String title) throws InterruptedException {
        settle();
        main.findViewById(R.id.menu_button).performClick();
        settle();
        RecyclerView drawer = main.findViewById(R.id.drawer_list);
        View row = null;
        for (int position = 0; row == null && position < drawer.getAdapter().getItemCount(); position++) {
            drawer.scrollToPosition(position);
            settle();
            for (int i = 0; row == null && i < drawer.getChildCount(); i++) {
                TextView text = drawer.getChildAt(i).findViewById(R.id.title);
                if (text != null && title.contentEquals(text.getText())) {
                    row = drawer.getChildAt(i);
                }
            }
        }
        assertNotNull("no drawer row " + title, row);
        row.performClick();
        settle();
    }

    /**
     * Runs the main looper until the app is quiet: none of its requests under way and none of the threads that it
     * started at work, twice in a row (an answer that the main looper handles may start another request or
     * thread). While the app's work is under way the main looper waits for it, so the device's clock, which
     * moves on only as the main looper runs, is the same on a busy machine and on an idle one. Once it is quiet, no
     * "Please wait" may show: a user could tap nothing under it.
     */
    static void settle() throws InterruptedException {
        untilQuiet();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                throw new AssertionError("\"Please wait\" left showing once the app is quiet");
            }
        }
    }

    /** Runs the main looper until the app is quiet, as settle does, whatever shows then. */
    static void untilQuiet() throws InterruptedException {
        for (int quiet = 0, looks = 0; quiet < 2; ) {
            ShadowLooper.idleMainLooper();
            quiet++;
            for (String busy = busy(); busy != null; busy = busy()) {
                quiet = 0;
                if (++looks == 6000) {
                    throw new AssertionError("the app is still busy: " + busy);
                }
                Thread.sleep(5);
            }
        }
    }

    /** What the app still has under way: its requests, and the threads that it started (null for none). */
    private static String busy() {
        Dispatcher requests;
        try {
            // the Retrofit that made the API interface, whose HTTP client runs the requests
            Object handler = Proxy.getInvocationHandler(ApiClient.getInstance().getApi());
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            requests = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (requests.runningCallsCount() + requests.queuedCallsCount() > 0) {
            return requests.runningCallsCount() + requests.queuedCallsCount() + " requests";
        }
        // AsyncTask's pool (the PDF viewer decodes on it), whose threads an earlier test may have started
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        if (tasks.getActiveCount() + tasks.getQueue().size() > 0) {
            return tasks.getActiveCount() + tasks.getQueue().size() + " background tasks";
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean started = thread.getName().matches("Thread-\\d+") && !STARTED_BEFORE.contains(thread);
            boolean working = thread.getState() == Thread.State.RUNNABLE && thread != Thread.currentThread()
                    && !STARTED_BEFORE.contains(thread) && !HOST_THREADS.matcher(thread.getName()).matches();
            if (started || working) {
                return thread.getName() + " " + thread.getState();
            }
        }
        return null;
    }
}
