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
        // This has no effect when no fragment is attached to test_fragment_container. Running it
        // again after the container empties changes nothing.
        if (activity.S6().E(R.id.test_fragment_container) != null) {
            androidx.fragment.app.i0_2 fragmentManager = activity.S6();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.n(activity.S6().E(R.id.test_fragment_container));
            transaction.e();
        }
    }
}
