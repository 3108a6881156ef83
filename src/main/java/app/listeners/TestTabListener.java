/*
 * Keeps the test screen in step with the section tabs: leaving, choosing or reselecting a tab
 * cancels the running timer. On a new selection it charges elapsed time to the current question,
 * moves the presenter to the tab's section and reloads the question at the current index.
 * Sectioned tests also record the tab position under the part title and select the matching part
 * tab.
 */
package app.listeners;

import app.logging.Logger2;
import com.appx.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(final TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public  void onTabSelected(final TabLayout.Tab tab) {

        if (this.activity.timer != null) {
            this.activity.timer.cancel();
        }

        // Time is saved before the section changes so it is charged to the question being left.
        if (this.activity.currentQuestion != null) {
            this.activity.presenter.updateQuestionTimeConsumed(
                    this.activity.currentQuestion.getQuestionNumber(),
                    this.activity.elapsedTime);
        }

        Logger2.log("Unrestricted " + tab.getPosition() + " " +
                activity.presenter.isCurrentTabDisabled(tab.getPosition()));

        this.activity.presenter.setCurrentTestSectionId(tab.getPosition());
        this.activity.presenter.getCurrentQuestion(activity.currentQuestionIndex);

        int req = -1;
        if (this.activity.isSectioned) {
            // Find the part whose title matches the selected section
            for (int i = 0; i < this.activity.partTitles.size(); i++) {
                if (this.activity.presenter.getSelectedTestSection().getPartTitle()
                        .equals(this.activity.partTitles.get(i))) {
                    req = i;
                }
                // The loop stops only at a match above index 0; a match at 0 keeps scanning, so a
                // later duplicate title would replace it.
                if (req > 0) {
                    break;
                }
            }
            this.activity.partTabs.put(this.activity.presenter.getSelectedTestSection().getPartTitle(), tab.getPosition());
            this.activity.sectionAdapter.getTabAt(req).select();
        }
    }

    @Override
    public  void onTabUnselected(final TabLayout.Tab tab) {
        if (this.activity.timer != null) {
            this.activity.timer.cancel();
        }
    }

    @Override
    public  void onTabReselected(final TabLayout.Tab tab) {
        if (this.activity.timer != null) {
            this.activity.timer.cancel();
        }
    }

}
