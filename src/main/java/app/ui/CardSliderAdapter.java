/*
 * Supplies a RecyclerView slider of image cards from a list of SliderModel items.
 * onCreateViewHolder inflates one card layout per row, and SliderViewHolder resolves its image
 * child into a ViewGroupPair. bindVH then loads the item's image into that child and sets a click
 * listener built from the item, the binding and this adapter. The row count and the bound item
 * both come from the sliders field, so a position must stay below sliders.size().
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewGroupPair;
import app.cardslider.BaseSliderAdapter;
import app.listeners.MultiClickListener6;
import app.payment.AppConfig;
import app.util.AppUtils;
import com.appx.core.model.SliderModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class CardSliderAdapter extends BaseSliderAdapter {
    /**
     * Not final, so it can be replaced. getItemCount and bindVH read it again on every call.
     */
    public List<? extends SliderModel> sliders;
    public final boolean isFeatureEnabled;

    public CardSliderAdapter(List<? extends SliderModel> list) {
        // A null list is rejected at once, with sliderList as the name in the error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "sliderList");
        this.sliders = list;
        // Read once at construction, so later AppConfig changes do not reach an adapter that
        // already exists.
        this.isFeatureEnabled = AppConfig.isFeatureEnabled();
    }

    @Override
    public int getItemCount() {
        return this.sliders.size();
    }

    @Override
    public void bindVH(RecyclerView.ViewHolder viewHolder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) viewHolder;
        SliderModel sliderModel = this.sliders.get(position);
        ViewGroupPair viewGroupPair = sliderViewHolder.binding;
        // The card's own Context is used for loading, so the adapter keeps no Activity reference.
        AppUtils.loadImage(((CardView) viewGroupPair.root).getContext(), (ImageView) viewGroupPair.imageView, sliderModel.getImage());
        ((CardView) viewGroupPair.root).setOnClickListener(new MultiClickListener6(sliderModel, viewGroupPair, this, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflater = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_type_slider_item_layout, viewGroup, false);
        return new SliderViewHolder(inflater);
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroupPair binding;

        public SliderViewHolder(View view) {
            super(view);
            // If the layout lacks image_view, creation fails here with a NullPointerException
            // naming the missing id, instead of failing later in bindVH.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_view);
            if (imageView == null) {
                String resourceName = view.getResources().getResourceName(R.id.image_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            this.binding = new ViewGroupPair((CardView) view, imageView);
        }
    }
}
