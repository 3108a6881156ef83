/*
 * Keeps two tab rows in TestActivity in step: picking a section tab selects the question tab where
 * that section begins. For example, if sectionStartPositions is [0, 12, 25], choosing section tab
 * 1 selects question tab 12.
 */
package app.listeners;

import com.appx.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    private final TestActivity activity;

    public TabSelectionListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * tab.getPosition() indexes sectionStartPositions. The value found there is passed to
     * questionTabLayout.getTabAt(). onTabUnselected and onTabReselected do nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TestActivity testActivity = activity;
        // getTabAt returns null for an out-of-range index, so the list needs a valid question
        // position for every section tab.
        testActivity.questionTabLayout.getTabAt(testActivity.sectionStartPositions.get(tab.getPosition()).intValue()).select();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
