/*
 * Inflates every XML file in the layout folder with the app's theme, collecting each failure so
 * that one run reports all broken layouts, and checks two views built from single layouts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.data.Entry;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.CommentDialogBinding;
import app.util.ValueLabelView;

/** Every layout of src/main/res inflates under the app's theme, with the view classes it names, and the views built on one show it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The path is resolved against the working directory, so the test has to run from the
        // module root.
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts) {
            // Each file name must match an R.layout field; if it doesn't, getField throws
            // NoSuchFieldException, which is checked, escapes the catch and fails the test.
            String name = file.getName().replace(".xml", "");
            try {
                // Passing a FrameLayout parent with attachToRoot false resolves the root's layout_
                // attributes without attaching it.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // The cause is appended because inflation errors often wrap the exception that
                // explains them.
                failures.add(name + ": " + e + (e.getCause() == null ? "" : " <- " + e.getCause()));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void viewsBuiltOnTheirOwnLayoutsShowThem() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // the comment dialog's root is its card
        assertTrue(CommentDialogBinding.inflate(LayoutInflater.from(context)).getRoot() instanceof CardView);
        // a chart's marker shows the value of the point picked
        ValueLabelView marker = new ValueLabelView(context);
        // Only the y value is shown: Entry(2, 3.5) gives "Value: 3.5".
        marker.refreshContent(new Entry(2f, 3.5f), null);
        assertEquals("Value: 3.5", marker.contentText.getText().toString());
    }
}
