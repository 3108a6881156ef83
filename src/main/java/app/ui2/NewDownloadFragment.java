/*
 * Builds a downloads screen with video and PDF pages behind a tab strip bound to a view pager.
 * onCreateView resolves the heading, tabs and pager into a binding, and onViewCreated depends on
 * that binding. Configuration flags decide which tab titles are listed, while the title-to-page
 * map always holds both pages. The pager opens at the index given to the constructor.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.collection.ArrayMap;
import databinding.FragmentNewDownloadBinding;
import app.payment.AppConfig;
import app.adapter.TabPagerAdapter;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public class NewDownloadFragment extends BaseFragment {

  public FragmentNewDownloadBinding binding;
  /**
   * Both flags are read once, when the fragment is constructed. They are unboxed in onViewCreated,
   * so a null from the config would throw there.
   */
  public final Boolean showVideoTab = AppConfig.isVideoTabEnabled();
  public final Boolean showPdfTab = AppConfig.isPdfTabEnabled();
  public ArrayMap<String, androidx.fragment.app.Fragment> pagesByTitle;
  public ArrayList<String> tabTitles;
  /**
   * A position among the visible tabs. ViewPager clamps it to the last page when it is out of
   * range.
   */
  public int initialTab = 0;

  public NewDownloadFragment(int tabIndex) {
    initialTab = tabIndex;
  }

  public NewDownloadFragment() {
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
    View inflate = layoutInflater.inflate(R.layout.fragment_new_download, null, false);
    int i = R.id.heading;
    TextView heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.heading);
    if (heading != null) {
      i = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tab_layout);
      if (tabLayout != null) {
        i = R.id.view_pager;
        ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_pager);
        if (viewPager != null) {
          LinearLayout root = (LinearLayout) inflate;
          binding = new FragmentNewDownloadBinding(root, heading, tabLayout, viewPager);
          return root;
        }
      }
    }
    // i holds the id of the first view that was not found, so the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    tabTitles = new ArrayList<>();
    pagesByTitle = new ArrayMap<>();

    if (showVideoTab) tabTitles.add(AppUtils.getString(R.string.video));
    if (showPdfTab) tabTitles.add(AppUtils.getString(R.string.pdfs));

    // Both pages are registered under their localized titles whatever the flags say. The adapter
    // also receives the title list and the map.
    pagesByTitle.put(AppUtils.getString(R.string.video), new DownloadFragment());
    pagesByTitle.put(AppUtils.getString(R.string.pdfs), new DownloadedPdfsFragment());

    TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    viewPagerAdapter.setTabs(pagesByTitle, tabTitles);
    // setupWithViewPager runs before the adapter is set, so the tab strip fills from the adapter
    // once it is attached.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    binding.viewPager.setAdapter(viewPagerAdapter);
    binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    // A limit of 2 keeps both pages alive when the user switches tabs.
    binding.viewPager.setOffscreenPageLimit(2);
    binding.viewPager.setCurrentItem(initialTab);

    binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
  }
}
