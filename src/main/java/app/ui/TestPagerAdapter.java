/*
 * Supplies the pages of a subjective test to a ViewPager2: the test, then the answers, and a third
 * result page only when showExtraTab is set. Each fragment gets the host activity as its
 * TestSubjectiveView, which is why the constructor casts it.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.appx.core.model.TestSubjectiveModel;

import app.callback.TestSubjectiveView;
import app.ui2.TestSubjectiveAnswerFragment;
import app.ui2.TestSubjectiveFragment;
import app.ui2.TestSubjectiveResultFragment;

public final class TestPagerAdapter extends FragmentStateAdapter {
    public final boolean showExtraTab;
    public final TestSubjectiveView activity;
    public final TestSubjectiveModel test;

    public TestPagerAdapter(FragmentManager fm, Lifecycle lifecycle, Activity activity, boolean showExtraTab, TestSubjectiveModel test) {
        super(fm, lifecycle);
        // Throws ClassCastException if the activity does not implement TestSubjectiveView.
        this.activity = (TestSubjectiveView) activity;
        this.showExtraTab = showExtraTab;
        this.test = test;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new TestSubjectiveFragment(this.activity);
        }
        if (position == 1) {
            return new TestSubjectiveAnswerFragment(this.activity, showExtraTab);
        }
        if (position == 2) {
            return new TestSubjectiveResultFragment(this.activity, test);
        }
        // Positions past 2 are never asked for, since getItemCount is at most 3.
        return null;
    }

    @Override
    public int getItemCount() {
        if (!this.showExtraTab) {
            return 2;
        }
        return 3;
    }

}
