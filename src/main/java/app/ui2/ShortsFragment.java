/*
 * Paged feed of shorts shown in a ViewPager2. onCreateView binds the pager and a no-data include.
 * onViewCreated gets the fragment-scoped ShortsViewModel, makes sure the application-wide
 * CacheManager exists, attaches a ShortsAdapter and requests the first batch. The view model
 * returns results through showShorts, which either fills the empty adapter or appends a later
 * batch. A page-change callback requests the next batch as the user nears the end, and onDestroy
 * unregisters it.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.CacheManager;
import app.callback.ShortsView;
import app.common.NoDataBinding;
import app.ui.ShortsAdapter;
import app.util.StringUtils;
import app.viewbinding.FragmentJobNotificationBinding;

import com.appx.core.Appx;
import com.appx.core.model.ShortsDataModel;
import com.appx.core.viewmodel.ShortsViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class ShortsFragment extends CheckoutFragment implements ShortsView {
    public FragmentJobNotificationBinding binding;

    public ShortsViewModel shortsViewModel;

    public CacheManager cacheManager;

    public ShortsAdapter shortsAdapter;

    public ViewPager2.OnPageChangeCallback viewPagerCallback;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shorts, null, false);
        // missingId starts at no_data and switches to pager only once no_data is found, so the
        // exception names whichever view is absent first.
        int missingId = R.id.no_data;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pager);
            if (pager != null) {
                binding = new FragmentJobNotificationBinding((LinearLayout) view, noDataBinding, pager, 3);
                LinearLayout root = binding.getRoot();
                return root;
            }
            missingId = R.id.pager;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        Context context = requireContext();
        Appx application = ((Appx) context.getApplicationContext());
        // The CacheManager is created lazily and stored on the Appx application, so later reads of
        // that field get the same instance.
        CacheManager cacheManager = application.cacheManager;
        if (cacheManager == null) {
            cacheManager = new CacheManager(application);
            application.cacheManager = cacheManager;
        }
        this.cacheManager = cacheManager;
        shortsAdapter = new ShortsAdapter(this);
        binding.pager.setAdapter(shortsAdapter);
        viewPagerCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ShortsAdapter shortsAdapter = ShortsFragment.this.shortsAdapter;
                // Load the next page when the second to last short is reached
                if (position == shortsAdapter.getItemCount() - 2) {
                    ShortsViewModel shortsViewModel = ShortsFragment.this.shortsViewModel;
                    ShortsAdapter shortsAdapter2 = ShortsFragment.this.shortsAdapter;
                    // For example, with 10 items, selecting position 8 calls getShorts(9, this),
                    // and the reply arrives through showShorts.
                    shortsViewModel.getShorts(shortsAdapter2.getItemCount() - 1,ShortsFragment.this);
                }
            }
        };
        binding.pager.registerOnPageChangeCallback(viewPagerCallback);
        // The first request uses 0 while the adapter is still empty.
        shortsViewModel.getShorts(0,ShortsFragment.this);
    }

    @Override
    public void showShorts(List<ShortsDataModel> shorts) {
        ShortsAdapter shortsAdapter = this.shortsAdapter;
        // An empty adapter means this is the first batch: a non-empty one replaces the items and
        // shows the pager, and an empty one hides the pager and shows "No Shorts".
        if (shortsAdapter.getItemCount() == 0) {
            if (!StringUtils.isListEmpty(shorts)) {
                binding.pager.setVisibility(View.VISIBLE);
                binding.noData.getRoot().setVisibility(View.GONE);
                ShortsAdapter shortsAdapter2 = this.shortsAdapter;
                shortsAdapter2.items.clear();
                shortsAdapter2.items.addAll(shorts);
                shortsAdapter2.notifyDataSetChanged();
            } else {
                binding.pager.setVisibility(View.GONE);
                binding.noData.getRoot().setVisibility(View.VISIBLE);
                ((TextView) (binding.noData).noDataText).setText("No Shorts");
            }
        } else {
            // Later batches are appended; an empty later batch is ignored, so the current shorts
            // stay visible.
            if (!StringUtils.isListEmpty(shorts)) {
                ShortsAdapter shortsAdapter3 = this.shortsAdapter;
                shortsAdapter3.items.addAll(shorts);
                shortsAdapter3.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the pager from calling the callback, and so from requesting more
        // shorts, after the fragment is destroyed.
        ViewPager2 viewPager = binding.pager;
        ViewPager2.OnPageChangeCallback callback = this.viewPagerCallback;
        viewPager.unregisterOnPageChangeCallback(callback);
    }
}
