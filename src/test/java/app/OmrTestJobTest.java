package app;

import static app.AppRun.next;
import static app.AppRun.settle;
import static app.AppRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.OmrTopScorerActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.qumfjx.qqfzms.R;

import app.ui.OmrOptionAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 7, the OMR test: a series' OMR paper, its instructions, the answer sheet (submitting with a
 * question left out is refused, as every question is compulsory), and the result that the server
 * computes from the paper's answer key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OmrTestJobTest {

    private AppRun run;

    @Before
    public void startServer() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() throws Exception {
        run.stop();
    }

    @Test
    public void userAnswersAnOmrSheetAndSeesTheServersResult() throws Exception {
        MainActivity main = run.signIn("9000000072");
        settle();
        AppRun.tapSlide(main, "Free mock tests");
        SliderTestSeriesActivity series = next(main, SliderTestSeriesActivity.class);
        ((RecyclerView) series.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        NewTestTitleActivity tests = next(series, NewTestTitleActivity.class);

        // the series' OMR paper opens on its instructions; Start waits for the user's agreement
        AppRun.tap(tests, "SSC OMR Practice 1");
        TestOmrInstructionsActivity instructions = next(tests, TestOmrInstructionsActivity.class);
        assertTrue(texts(instructions).contains("3 questions, 4 options each, 30 minutes"));
        assertFalse(instructions.findViewById(R.id.start_button).isEnabled());
        instructions.findViewById(R.id.omr_agree).performClick();
        instructions.findViewById(R.id.start_button).performClick();
        TestOmrMainActivity omr = next(instructions, TestOmrMainActivity.class);

        // two of three answered: every question is compulsory, so the user is told (the header's Submit is the bottom bar's)
        RecyclerView sheet = omr.findViewById(R.id.omr_sheet);
        mark(sheet, 0, "B");
        mark(sheet, 1, "C");
        omr.findViewById(R.id.omr_submit).performClick();
        Dialog notice = AppRun.latestDialog();
        assertEquals("All questions are mandatory", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.dismiss();
        assertFalse(run.server.log().stream().anyMatch(line -> line.startsWith("POST test/submit")));

        // the third answered, the sheet goes to the server once confirmed
        mark(sheet, 2, "D");
        omr.findViewById(R.id.primary_button).performClick();
        settle();
        Dialog confirm = AppRun.latestDialog();
        // an answer changed from the summary shows as the one marked when its row opens again
        RecyclerView summary = omr.findViewById(R.id.answer_list);
        mark(summary, 0, "A");
        summary.getChildAt(0).performClick();
        settle();
        RecyclerView options = (RecyclerView) AppRun.rowOf(AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "A")).getParent();
        assertEquals(0, ((OmrOptionAdapter) options.getAdapter()).selectedIndex);
        AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "B").performClick();
        settle();
        AppRun.withText(confirm.getWindow().getDecorView(), "Submit the test").performClick();
        settle();
        assertTrue(run.server.log().stream().anyMatch(line -> line.startsWith("POST test/submit_omr")));
        AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "View Result").performClick();
        settle();

        // B and D right (+2 each), C wrong (-0.5; the key says A), as the server computed them
        String result = texts(omr);
        assertTrue(result, result.contains("67% Accuracy") && result.contains("Out of 6.0") && result.contains("3.5"));
        assertTrue(result, result.contains("Your answer: C"));

        // its top scorers: the server's attempts of the paper, best first
        AppRun.tap(omr, "Top scorer");
        OmrTopScorerActivity scorers = next(omr, OmrTopScorerActivity.class);
        assertTrue(texts(scorers), texts(scorers).contains("1. Asha Rao  6.0\n2.   3.5"));

        // back in the list, the finished paper opens its result
        AppRun.tap(tests, "SSC OMR Practice 1");
        TestOmrMainActivity again = next(tests, TestOmrMainActivity.class);
        assertTrue(texts(again).contains("Out of 6.0"));
        // the series again: the test of the paper's id (SSC Mock 3, 401) is not taken for submitted
        ((RecyclerView) series.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        NewTestTitleActivity list = next(series, NewTestTitleActivity.class);
        TextView action = AppRun.rowOf(AppRun.find(list.getWindow().getDecorView(), "SSC Mock 3")).findViewById(R.id.action_button);
        assertEquals("Start", action.getText().toString());
    }

    /** Taps the sheet's row and the option offered for it. */
    private static void mark(RecyclerView sheet, int row, String option) throws InterruptedException {
        sheet.getChildAt(row).performClick();
        settle();
        AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), option).performClick();
        settle();
    }
}
