/*
 * Binds fragment_subjective_test.xml by plain findViewById lookups of the progress bar and buy
 * button under a FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.qumfjx.qqfzms.R;

/** Views of fragment_subjective_test.xml that the buy click reads. */
public final class FragmentSubjectiveTestBinding {
    public final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final Button buyButton;

    private FragmentSubjectiveTestBinding(FrameLayout rootView, ProgressBar progressBar, Button buyButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.buyButton = buyButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSubjectiveTestBinding bind(View rootView) {
        // Missing ids are not checked: either field becomes null if its id is absent, and the cast
        // throws ClassCastException if the root is not a FrameLayout.
        return new FragmentSubjectiveTestBinding((FrameLayout) rootView, rootView.findViewById(R.id.subjective_progress),
                rootView.findViewById(R.id.subjective_buy));
    }
}
