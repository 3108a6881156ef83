/*
 * Shows the user's purchases either as two tabs, Courses and Test Series, or as a single list
 * loaded from the purchases API. The mode is fixed at construction from the
 * SEPARATE_PURCHASES_IN_MY_PURCHASES config flag and applied in onResume. onResume relies on the
 * binding, adapter, user session and title list that onCreateView creates first. In single-list
 * mode the request goes out only when the device is online, and this fragment is handed to the
 * response callback. openInvoice opens a given invoice URL in ViewInvoiceActivity.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PurchasesBindingBase;
import app.callback.PurchaseActionListener;
import app.logging.Logger2;
import app.api.ApiClient;
import app.payment.AppConfig;
import app.ui.PurchasedItemAdapter;
import app.util.UserSession;

import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public class MyPurchasesFragment extends BaseFragment implements PurchaseActionListener {
    
    
    public PurchasedItemAdapter purchasesAdapter;
    public CourseViewModel courseViewModel;
    public UserSession networkHelper;
    public FragmentActivity fragmentManager;
    public PurchasesBindingBase binding;
    public PurchasesPagerAdapter tabAdapter;
    public ArrayList<String> tabTitles;

    public boolean separatePurchases;
    
    
    public MyPurchasesFragment() {
        AppConfig appConfig = AppConfig.INSTANCE;
        // Only the exact string "1" enables tabs; if the config is not loaded yet, tabs stay off
        // for this instance.
        this.separatePurchases = appConfig.isConfigLoaded() ? "1".equals(appConfig.getConfig().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES()) : false;
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        binding = (PurchasesBindingBase) androidx.databinding.DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_my_purchases, container, false),
                R.layout.fragment_my_purchases);
        
        this.fragmentManager = getActivity();
        this.networkHelper = new UserSession(requireContext());
        this.purchasesAdapter = new PurchasedItemAdapter(this);
        
        // The view model is scoped to the host activity rather than to this fragment, so other
        // fragments of the same activity share it.
        this.courseViewModel = new ViewModelProvider(getActivity())
                .get(CourseViewModel.class);
        this.tabTitles = new ArrayList<>();
        
        return binding.getRoot();
    }
    
    public void openInvoice(String str) {
        Intent intent = new Intent(getActivity(), ViewInvoiceActivity.class);
        intent.putExtra("url", str);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        Logger2.info("onResume");
        if (separatePurchases) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.purchasesLayout.setVisibility(View.GONE);
            // Titles are cleared before they are re-added, so each resume still yields exactly two
            // tabs, and a new pager adapter is built each time.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");
            PurchasesPagerAdapter purchasesPagerAdapter = new PurchasesPagerAdapter(getChildFragmentManager());
            tabAdapter = purchasesPagerAdapter;
            binding.viewPager.setAdapter(purchasesPagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // With two titles the offscreen limit is 2 - 1 = 1, which keeps the other tab alive; a
            // single tab would still get 1.
            binding.viewPager.setOffscreenPageLimit((tabAdapter.getCount() > 1) ? (tabAdapter.getCount() - 1) : 1);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        }
        else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.purchasesLayout.setVisibility(View.VISIBLE);
            
            if (app.util.AppUtils.isOnline(requireContext())) {
                getContext();
                // Only the user id is sent; MyPurchaseCallback handles the response.
                ApiClient.getInstance().getApi().getMyPurchases(networkHelper.getUserId()).enqueue(new MyPurchaseCallback(this));
            } else {
                // When offline, the no-internet view replaces the list and a toast is shown;
                // nothing is requested until the next resume.
                binding.noInternetLayout.setVisibility(View.VISIBLE);
                binding.purchasesLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    public final class PurchasesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public PurchasesPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
        
        /**
         * Pages are chosen by title text, not by position, so the order of tabTitles decides which
         * fragment appears where; any title other than Test Series gets MyCoursesFragment.
         */
        @Override
        public Fragment getItem(int position) {
            if (tabTitles.get(position).equals("Test Series")) {
                return new MyTestSeriesFragment();
            }
            return new MyCoursesFragment();
        }
        
        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }
}
