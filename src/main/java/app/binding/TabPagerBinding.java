package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.common.NoDataBinding;

/**
 * variant records which constructor ran: 0 for the button and edit-text form, 1 for the tab and
 * pager form.
 */
public final class TabPagerBinding {

    public final int variant;

    public final LinearLayout root;

    /**
     * Holds a Button when variant is 0 and a NoDataBinding when variant is 1; check variant before
     * casting.
     */
    public final Object header;

    public final View body;

    public final View control;

    public TabPagerBinding(LinearLayout linearLayout, Button button, EditText editText, Button button2) {
        this.variant = 0;
        this.root = linearLayout;
        this.header = button;
        this.body = editText;
        this.control = button2;
    }

    public TabPagerBinding(LinearLayout linearLayout, NoDataBinding noDataBinding, TabLayout tabLayout, ViewPager viewPager) {
        this.variant = 1;
        this.root = linearLayout;
        this.header = noDataBinding;
        this.control = tabLayout;
        this.body = viewPager;
    }
}
