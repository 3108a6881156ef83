/*
 * Shows store products in a list or a two-column grid and loads more as the user scrolls to the
 * bottom. onViewCreated picks the layout from the GRID_LAYOUT_IN_STORE config read in the
 * constructor. It then asks the store view model for books of the category and subCategory
 * arguments or, failing that, for products from the start. Results arrive through the ProductView
 * callbacks: showProductList appends new items and handles the loading row and the empty state,
 * and showProductsEmpty closes the host activity. The scroll listener sets the shared isLoading
 * flag and showProductList clears it, so no further page is requested until a result has been
 * shown.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentStoreBinding;
import app.binding.NoInternetBinding;
import app.callback.DemoLeadListener;
import app.callback.ProductView;
import app.payment.AppConfig;
import app.ui.StoreAdapter;
import app.util.AppUtils;
import app.util.DateTimeUtil;
import app.util.GridSpacingDecoration;
import app.common.NoDataBinding;

import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment2 extends BaseFragment implements ProductView, DemoLeadListener {
    
    public StoreViewModel storeViewModel;
    public DashboardViewModel dashboardViewModel3;
    public StoreAdapter storeAdapter;
    public boolean isLoading = false;
    public Context context14;
    public FragmentStoreBinding binding;

    public boolean gridLayout;
    
    
    public StoreFragment2() {
        AppConfig appConfig = AppConfig.INSTANCE;
        this.gridLayout = appConfig.isConfigLoaded() ? "1".equals(appConfig.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE()) : false;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        View inflate = inflater.inflate(R.layout.fragment_store, null, false);
        // missingId tracks which required view is being checked, so the exception below names the
        // first one not found; e.g. if store_heading is absent, the message names store_heading.
        int missingId = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
            if (noNetworkView != null) {
                // The no-network and heading views are only checked for presence; the binding
                // keeps the root, the no-data binding and the recycler.
                NoInternetBinding.bind(noNetworkView);
                missingId = R.id.store_heading;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.store_heading)) != null) {
                    missingId = R.id.storeRecycler;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.storeRecycler);
                    if (recyclerView != null) {

                        RelativeLayout root = (RelativeLayout) inflate;
                        this.binding = new FragmentStoreBinding(root, noDataBinding, recyclerView);
                        return root;

                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        this.dashboardViewModel3 = new ViewModelProvider(this).get(DashboardViewModel.class);
        
        if (gridLayout) {
            // Grid mode uses two columns and a spacing decoration built for the same column count.
            binding.storeRecycler.setLayoutManager(new GridLayoutManager(this.context14, 2));
            binding.storeRecycler.addItemDecoration(new GridSpacingDecoration(2, DateTimeUtil.dpToPx(this.context14, 0)));
        }
        else {
            binding.storeRecycler.setLayoutManager(new LinearLayoutManager(this.context14));
        }
        
        binding.storeRecycler.setHasFixedSize(true);
        this.storeAdapter = new StoreAdapter(this.context14, this, this);
        
        binding.storeRecycler.setAdapter(this.storeAdapter);
        
        // If there are no arguments, getArguments returns null and the resulting exception is
        // caught, so the store falls back to fetchProducts starting at 0.
        try {
            String string = getArguments().getString("category");
            String string2 = getArguments().getString("subCategory");
            
            this.storeViewModel.getNewBooks(this, string, string2);
        } catch (Exception e) {
            this.storeViewModel.fetchProducts(this, 0, true);
        }
        
        binding.storeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                // At the bottom and not already loading, a null entry is appended as the loading
                // row and the next page is requested from the count excluding that row; e.g. with
                // 20 products the list grows to 21 and fetchProducts gets 20.
                if (AppUtils.isAtBottom(StoreFragment2.this.binding.storeRecycler) && !StoreFragment2.this.isLoading) {
                    // placeholder item for the loading row
                    StoreFragment2.this.storeAdapter.items.add(null);
                    StoreFragment2.this.isLoading = true;
                    StoreFragment2.this.storeViewModel.fetchProducts(StoreFragment2.this, StoreFragment2.this.storeAdapter.getItemCount() - 1, false);
                }
            }
        });
    }
    
    
    @Override
    public void onDetach() {
        super.onDetach();
        context14 = null;
    }
    
    @Override
    public void setProductLoading(boolean loading) {
    
    }
    
    @Override
    public void showProductList(List<ProductDataItem> productDataItems) {
        // The empty view is shown only when the response is empty and the adapter holds nothing at
        // all.
        if (AppUtils.isListEmpty(productDataItems) && this.storeAdapter.getItemCount() == 0) {
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.storeRecycler.setVisibility(View.GONE);
        } else {
            this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
            this.binding.storeRecycler.setVisibility(View.VISIBLE);
        
            // A non-empty adapter is taken to end with the null loading row from the scroll
            // listener; that row is removed and loading is re-enabled before the new page is
            // added, so an empty page just removes the row.
            if (this.storeAdapter.getItemCount() != 0) {
                this.storeAdapter.items.remove(this.storeAdapter.getItemCount() - 1);
                this.isLoading = false;
            }
            StoreAdapter storeAdapter2 = this.storeAdapter;
            List<ProductDataItem> items = storeAdapter2.items;
            // Products already in the adapter, compared with equals through contains, are skipped,
            // so an overlapping page adds no duplicates.
            ArrayList linkedList = new ArrayList();
            for (ProductDataItem add : productDataItems) {
                if (!items.contains(add)) {
                    linkedList.add(add);
                }
            }
            storeAdapter2.items.addAll(linkedList);
            storeAdapter2.notifyDataSetChanged();
        }
    }
    
    
    @Override
    public void showProductStatus(Boolean bool, String str) {

    }
    
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context14 = context;
    }

    @Override
    public void showProductsEmpty() {
        // An empty product result ends the host activity instead of showing the empty view.
        getActivity().finish();
    }
}
