/*
 * Shows store products in a RecyclerView, with null list entries standing for loading rows.
 * getItemViewType sorts each position into product (0) or loading (1), onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills product rows and attaches listeners for the
 * demo, buy, card and share views. Share visibility is fixed for each holder from the hosting
 * context, while the buy text and the share flag are read from AppConfig when the adapter is
 * built.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DemoLeadListener;
import app.callback.DynamicLinkView;
import app.listeners.ClickHandler5;
import app.listeners.MultiClickListener5;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.model.ProductDataItem;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<ProductDataItem> items;
    public DemoLeadListener secondaryListener;
    /**
     * Both config values are read once per adapter, as field initialisers that run before each
     * constructor body, so later config changes do not reach an existing adapter.
     */
    public boolean shareEnabled = AppConfig.isShareEnabled();
    public String purchaseFlag = AppConfig.getBuyButtonText();
    public DynamicLinkView listener;

    public final class StoreLoadingViewHolder extends RecyclerView.ViewHolder {
        public StoreLoadingViewHolder(View view) {
            super(view);
        }
    }

    public final class StoreProductViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView image;
        public final TextView title;
        public final Button buyButton;
        public final Button demoButton;
        public final LinearLayout shareLayout;

        public StoreProductViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.cardLayout);
            this.image = (ImageView) view.findViewById(com.qumfjx.qqfzms.R.id.image);
            this.title = (TextView) view.findViewById(com.qumfjx.qqfzms.R.id.title);
            this.buyButton = (Button) view.findViewById(R.id.buyButton);
            this.demoButton = (Button) view.findViewById(R.id.demo);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // Decided once, when the holder is created: a StudyMaterialActivity shows the share
            // area only when sharing is enabled, a TeachersActivity or HomeStoreActivity hides it,
            // and any other context leaves it as the layout inflates it.
            if (StoreAdapter.this.context instanceof StudyMaterialActivity) {
                if (StoreAdapter.this.shareEnabled) {
                    shareLayout.setVisibility(View.VISIBLE);
                } else {
                    shareLayout.setVisibility(View.GONE);
                }
            } else if (StoreAdapter.this.context instanceof TeachersActivity) {
                shareLayout.setVisibility(View.GONE);
            } else if (StoreAdapter.this.context instanceof HomeStoreActivity) {
                shareLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts with an empty list and leaves both listener fields null.
     */
    public StoreAdapter(Context context) {
        this.items = new ArrayList();
        this.context = context;
    }

    public StoreAdapter(List<ProductDataItem> list, Context context) {
        // The given list is stored as is and becomes the adapter's backing list, so changes to it
        // show after a notify.
        this.items = list;
        this.context = context;
        this.listener = null;
    }

    public StoreAdapter(Context context, DynamicLinkView dynamicLinkView, DemoLeadListener demoLeadListener) {
        this.items = new ArrayList();
        this.context = context;
        this.listener = dynamicLinkView;
        this.secondaryListener = demoLeadListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // For example, items [p, null] give types 0 and 1, and the second position is shown as a
        // loading row.
        if (this.items.get(i) != null) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading rows get no binding; every other position is cast to a product holder, which
        // onCreateViewHolder creates for type 0.
        if (getItemViewType(i) != 1) {
            StoreProductViewHolder storeProductViewHolder = (StoreProductViewHolder) viewHolder;
            ProductDataItem productDataItem = this.items.get(i);
            storeProductViewHolder.title.setText(productDataItem.getTitle());
            String image = productDataItem.getImage();
            AppUtils.loadImage(this.context, storeProductViewHolder.image, image);
            // The demo button is hidden when AppUtils.isNullOrEmpty reports the demo PDF value
            // empty, and shown otherwise.
            storeProductViewHolder.demoButton.setVisibility(AppUtils.isNullOrEmpty(productDataItem.getDemoPdf()) ? View.GONE : View.VISIBLE);
            storeProductViewHolder.demoButton.setOnClickListener(new ClickListener(this, productDataItem, 5));
            storeProductViewHolder.buyButton.setText(this.purchaseFlag);
            // The buy listener keeps the position rather than the product and looks the item up
            // again when tapped.
            storeProductViewHolder.buyButton.setOnClickListener(new StoreProductClickListener(this, productDataItem, i));
            storeProductViewHolder.card.setOnClickListener(new ClickHandler5(storeProductViewHolder, 11));
            storeProductViewHolder.shareLayout.setOnClickListener(new MultiClickListener5(this, productDataItem, 6));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new StoreProductViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_store_product, viewGroup, false));
        }
        // Any view type other than 0 is inflated as a loading row.
        return new StoreLoadingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }
}
