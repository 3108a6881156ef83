package app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources (aapt's .ap_ from src/main/res and the libraries' res/) reach the host. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesLinkedTest {

    @Test
    public void appAndLibraryResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(com.qumfjx.qqfzms.R.string.app_name),
                app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        // an AppCompat activity needs the AppCompat theme attributes linked from the library
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }
}
