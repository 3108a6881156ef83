/*
 * Holds one of two unrelated layouts in shared fields. The first constructor stores a
 * tab-and-pager screen with its empty state. The second stores a card tile, whose image, inner
 * card and text go into emptyState, fragmentTabs and fragmentViewpager. root, view, frame and
 * content give both variants common names.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.common.NoDataBinding;

public final class TabPagerBinding2 {
  public final ViewGroup layout;

  public final Object emptyState;

  /**
   * Typed FrameLayout so it can hold either a TabLayout or a CardView, since both extend
   * FrameLayout.
   */
  public final FrameLayout fragmentTabs;

  public final View fragmentViewpager;

  /** The views under the names the theme-18 tile uses: the card, its text, its inner card and its image. */
  public final View root;

  public final View view;

  public final View frame;

  public final View content;

  public TabPagerBinding2(LinearLayout rootView, LinearLayout layout, NoDataBinding emptyState,
      TabLayout fragmentTabs, ViewPager fragmentViewpager) {
    this.layout = layout;
    this.emptyState = emptyState;
    this.fragmentTabs = fragmentTabs;
    this.fragmentViewpager = fragmentViewpager;
    this.root = rootView;
    this.view = fragmentViewpager;
    this.frame = fragmentTabs;
    this.content = layout;
  }

  public TabPagerBinding2(CardView rootView, LinearLayout inner, ImageView image, CardView card,
      TextView text) {
    this.layout = rootView;
    this.emptyState = image;
    this.fragmentTabs = card;
    this.fragmentViewpager = text;
    this.root = rootView;
    this.view = text;
    this.frame = card;
    this.content = image;
  }
}
