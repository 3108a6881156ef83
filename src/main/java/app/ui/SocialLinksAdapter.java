/*
 * Shows social link icons from a list held by an AsyncListDiffer, which computes list differences
 * on a background thread with SocialLinksDiffCallback and then notifies this adapter. Item count
 * and bound rows are read from differ.getCurrentList(). The callback comes from a Lazy backed by
 * SocialLinksLazyFactory, which the constructor resolves at once. Each row loads a remote icon or
 * a bundled fallback with Glide and gets a click listener built from the item and its binding.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SocialLinkItemBinding;
import app.util.AppUtils;

import com.appx.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.Locale;

import kotlin.Lazy;

public final class SocialLinksAdapter extends RecyclerView.Adapter {
    public boolean isHorizontal;
    public final Lazy diffCallback;
    public final androidx.recyclerview.widget.AsyncListDiffer<SocialLinksModel> differ;

    public SocialLinksAdapter(boolean isHorizontal) {
        this.isHorizontal = isHorizontal;
        this.diffCallback = kotlin.LazyKt.lazy(SocialLinksLazyFactory.INSTANCE);
        // getValue builds the callback here, so the lazy wrapper does not defer its creation.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (SocialLinksDiffCallback) diffCallback.getValue());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialLinkViewHolder socialLinkViewHolder = (SocialLinkViewHolder) holder;
        SocialLinksModel item = differ.getCurrentList().get(position);
        SocialLinkItemBinding binder = socialLinkViewHolder.binding;

        // Vertical lists give each row wrap-content size in both directions; horizontal lists keep
        // the layout's own parameters.
        if(!this.isHorizontal) {
            binder.rootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binder.rootView.requestLayout();
        }

        // Without an icon URL, fall back to the bundled "ic_<type>" drawable
        if(AppUtils.isBlank(item.getIcon())) {
            // The type is lowercased with Locale.ROOT so the name does not depend on device
            // language, e.g. type "YouTube" looks up "ic_youtube".
            Glide.with(binder.rootView).load(AppUtils.getDrawableId(binder.rootView.getContext(), "ic_" + item.getType().toLowerCase(Locale.ROOT))).into(binder.icon);
        } else {
            Glide.with(binder.rootView).load(item.getIcon()).into(binder.icon);
        }

        binder.rootView.setOnClickListener(new CourseClickListener2(item, binder, 9));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocialLinkViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.social_links_item_layout, parent, false));
    }

    /**
     * Inner class whose binding is created once from the inflated row, so binds only set values.
     */
    public final class SocialLinkViewHolder extends RecyclerView.ViewHolder{
        public final SocialLinkItemBinding binding;
        public SocialLinkViewHolder(View view) {
            super(view);
            this.binding = SocialLinkItemBinding.bind(view);
        }
    }
}
