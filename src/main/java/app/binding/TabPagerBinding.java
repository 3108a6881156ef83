/*
 * Holds one of two screen layouts, chosen by the constructor: variant 0 for a text field with two
 * buttons, and variant 1 for a tab strip with a pager and a no-data block. The shared fields hold
 * different types in each variant. Callers therefore check variant, or layoutType, which always
 * equals it, before casting header, body or control.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.common.NoDataBinding;

public final class TabPagerBinding {

    public final int variant;

    public final LinearLayout root;

    public final Object header;

    public final View body;

    public final View control;

    // The same views under the names that the screens use.
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final Object content;
    public final View actionView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final NoDataBinding noDataLayout;

    /**
     * Variant 0 leaves viewPager, tabLayout and noDataLayout null, and the EditText is reachable
     * only through body.
     */
    public TabPagerBinding(LinearLayout linearLayout, Button button, EditText editText, Button button2) {
        this.variant = 0;
        this.root = linearLayout;
        this.header = button;
        this.body = editText;
        this.control = button2;
        this.layoutType = 0;
        this.rootLayout = linearLayout;
        this.content = button;
        this.actionView = button2;
        this.viewPager = null;
        this.tabLayout = null;
        this.noDataLayout = null;
    }

    /**
     * Variant 1 also fills the typed fields: viewPager, tabLayout and noDataLayout repeat body,
     * control and header.
     */
    public TabPagerBinding(LinearLayout linearLayout, NoDataBinding noDataBinding, TabLayout tabLayout, ViewPager viewPager) {
        this.variant = 1;
        this.root = linearLayout;
        this.header = noDataBinding;
        this.control = tabLayout;
        this.body = viewPager;
        this.layoutType = 1;
        this.rootLayout = linearLayout;
        this.content = noDataBinding;
        this.actionView = tabLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.noDataLayout = noDataBinding;
    }
}
