/*
 * When run, removes whatever fragment sits in the test screen's fragment container, and does
 * nothing if the container is empty.
 */
package app.listeners;

import com.appx.core.activity.TestActivity;
import com.qumfjx.qqfzms.R;

public final class TestFragmentReplacer implements Runnable {
    public final TestActivity activity;

    public TestFragmentReplacer(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void run() {
        TestActivity activity = this.activity;
        if (activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            // Allowing state loss lets the removal commit after the activity has saved its state,
            // where commit would throw, at the cost that the removal may not survive a state
            // restore.
            transaction.commitAllowingStateLoss();
        }
    }
}
