/*
 * Sets the test activity's isHindi flag from the language chosen in a spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.activity.TestActivity;

import java.util.List;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TestActivity activity;
    public final List languages;

    public LanguageSpinnerListener(TestActivity testActivity, List list) {
        this.activity = testActivity;
        this.languages = list;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The match is exact and case-sensitive. Only "English" clears the flag, and any other
        // entry, such as "english" or "Hindi", sets it. position indexes languages, so the list
        // must line up with the spinner's items.
        if (!((String) this.languages.get(position)).equals("English")) {
            this.activity.isHindi = true;
        } else {
            this.activity.isHindi = false;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
