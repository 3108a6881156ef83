/*
 * Holds the heading, main layout, no-data binding, pager and tabs that the quiz category screen
 * passes in; it finds nothing itself.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.common.NoDataBinding;
import com.google.android.material.tabs.TabLayout;

/** Holds the views that QuizCategoryFragment looks up in the layout it inflates and passes in. */
public final class QuizCategoryBinding {
    public final TextView heading;
    public final LinearLayout mainLayout;
    public final NoDataBinding noData;
    public final ViewPager pager;
    public final TabLayout tabs;

    /**
     * rootView is accepted but not stored, so this binding gives no way back to the root.
     */
    public QuizCategoryBinding(LinearLayout rootView, LinearLayout mainLayout, NoDataBinding noData, TextView heading, ViewPager pager, TabLayout tabs) {
        this.heading = heading;
        this.mainLayout = mainLayout;
        this.noData = noData;
        this.pager = pager;
        this.tabs = tabs;
    }
}
