/*
 * Inflates activity_alarm_set with no parent and looks up its interval field once, in the
 * constructor; findViewById yields null for an id not in the tree, so intervalInput may be null
 * and nothing here throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_alarm_set.xml, the screen of AlarmSetActivity. */
public final class ActivityAlarmSetBinding {
    public final LinearLayout root;
    public final EditText intervalInput;

    private ActivityAlarmSetBinding(LinearLayout root) {
        this.root = root;
        intervalInput = root.findViewById(R.id.interval_input);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAlarmSetBinding inflate(LayoutInflater inflater) {
        return new ActivityAlarmSetBinding((LinearLayout) inflater.inflate(R.layout.activity_alarm_set, null, false));
    }
}
