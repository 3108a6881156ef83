package com.appx.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.SliderModel;
import com.appx.core.viewmodel.SettingViewModel;

import app.payment.AppConfig;

import java.util.ArrayList;
import java.util.List;

import app.ui.CardSliderAdapter;
import app.ui2.BannerAutoScroller;
import app.ui2.BaseFragment;

/** The home of the finance variant: banners that scroll by themselves and the social links. */
public class FinanceMainHomeFragment extends BaseFragment {

    public Binding binding;
    /** Set while the banners scroll; cleared when the screen goes away. */
    public Handler handler;
    /** The app's settings, with the social links that its button lists. */
    public ConfigurationModel homeData = new ConfigurationModel();
    /** The banners shown, one slide each. */
    public final List<SliderModel> banners = new ArrayList<>();
    private final CardSliderAdapter bannerAdapter = new CardSliderAdapter(banners);

    /** The screen's views, built in code. */
    public static final class Binding {
        public RecyclerView emptyList;
        public Header header = new Header();
    }

    /** The header row; its container opens what the header shows. */
    public static final class Header {
        public LinearLayout container;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getBannerAdapter() {
        return bannerAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding();
        binding.emptyList = new RecyclerView(inflater.getContext());
        binding.emptyList.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.emptyList.setAdapter(bannerAdapter);
        binding.header.container = new LinearLayout(inflater.getContext());
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new BannerAutoScroller(this), 3000);
        return binding.emptyList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /** The app's language setting, which the language button switches. */
    public SettingViewModel settingViewModel;

    /** The course filter that the course list opened from here applies. */
    public String getNewCourseFilter() {
        return AppConfig.getNewCourseFilter();
    }
}
