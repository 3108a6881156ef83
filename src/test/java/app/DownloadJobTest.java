package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.tap;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.qumfjx.qqfzms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.ui2.DownloadFragment;

/** Job 6: the downloads for offline use, from the main screen's drawer and from a PDF lesson. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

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
    public void aPdfLessonIsDownloadedFromTheServerListedAmongTheDownloadsAndOpensOffline() throws Exception {
        // the server's data gives this user the SSC CGL course
        MainActivity main = run.signIn("9000000041");
        settle();
        // the bottom navigation's places go to other tabs; the drawer's "Downloads" row opens them
        AppRun.openDrawerRow(main, "Downloads");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DownloadFragment);
        assertTrue(texts(main).contains(main.getString(R.string.no_videos_downloaded)));

        // a search among the downloads finds nothing
        ((EditText) main.findViewById(R.id.search_text)).setText("percentages");
        settle();
        assertTrue(texts(main).contains(main.getString(R.string.no_result_found)));

        // a PDF lesson of the course: its relative link is not a file this viewer can show
        PaidCourseRecordActivity lessons = AppRun.quantLessons(main);
        tap(lessons, "Percentage formula sheet");
        PdfViewerActivity viewer = next(lessons, PdfViewerActivity.class);
        View fallback = viewer.findViewById(R.id.fallback_button);
        assertTrue(fallback.isShown());
        fallback.performClick();

        // the other viewer hands the PDF to the downloads screen, which fetches it from the server
        NewPDFViewerActivity other = next(viewer, NewPDFViewerActivity.class);
        // its Rotate turns the pages to landscape
        other.findViewById(R.id.orientation_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, other.getRequestedOrientation());
        other.findViewById(R.id.download_button).performClick();
        DownloadsActivity downloads = next(other, DownloadsActivity.class);
        settle();
        assertTrue(texts(downloads), texts(downloads).contains("Percentage formula sheet.pdf"));

        // the listed file opens in the PDF viewer from the device, holding the server's bytes
        tap(downloads, "Percentage formula sheet.pdf");
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), open.getComponent().getClassName());
        File file = new File(Uri.parse(open.getStringExtra("url")).getPath());
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF-1.4"));
    }

    @Test
    public void aLessonsVideoIsDownloadedFromTheServerAndListedAmongTheDownloads() throws Exception {
        MainActivity main = run.signIn("9000000044");
        settle();
        // the folder course's free recording, played in the first of its players
        FolderNewCourseDetailActivity course = AppRun.folderCourseRecordings(main);
        tap(course, "Number system: factors");
        settle();
        AppRun.latestDialog().findViewById(R.id.player1).performClick();
        VideoDownloadActivity player = next(course, VideoDownloadActivity.class);

        // its download button tells the size of the server's file, and hands the video to the downloads
        TextView download = player.findViewById(R.id.download_high_quality);
        assertEquals("Download Video (1K)", download.getText().toString());
        download.performClick();
        DownloadsActivity downloads = next(player, DownloadsActivity.class);
        settle();
        assertTrue(texts(downloads), texts(downloads).contains("Number system: factors"));
        assertTrue(texts(downloads), texts(downloads).contains("Done"));
        // the server's 1112 bytes, kept encrypted on the device
        File file = new File(downloads.getExternalFilesDir(null), "videos/v105d-HIGH_QUALITY.mp4");
        assertEquals(1112, file.length());
    }
}
