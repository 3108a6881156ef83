/*
 * Lists upsell offers for one course with a checkbox each, in one of two row layouts. The list
 * lives in an AsyncListDiffer fed with UpSellDiffCallback, and getItemCount and onBindViewHolder
 * both read its current list. AppUtils.showUpsellLayout, given the map of selected ids, chooses
 * the layout in onCreateViewHolder and the holder class in onBindViewHolder, so its answer must
 * stay the same between the two calls. A box shows checked when the map holds the offer's id, and
 * each bind attaches an UpSellCheckedListener holding this adapter and the offer.
 */
package app.ui;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartItemBinding;
import app.binding.ItemInstructorBinding;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.Map;

public final class CourseUpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final UpSellListener listener;
   public final CourseModel courseModel;
   /**
    * The caller's map reference is kept, not copied; its keys are upsell ids, and both the layout
    * choice and the checked state read it.
    */
   public final Map<String, String> selectedIds;
   public final AsyncListDiffer<CourseUpSellModel> differ;

   public CourseUpSellAdapter(UpSellListener listener, CourseModel courseModel, Map<String, String> selectedIds) {
      this.listener = listener;
      this.courseModel = courseModel;
      this.selectedIds = selectedIds;
      new ArrayMap<>();
      UpSellDiffCallback DIFF_CALLBACK = new UpSellDiffCallback();
      // The differ posts updates to this adapter and compares rows with UpSellDiffCallback on a
      // background thread.
      this.differ = new AsyncListDiffer<>(this, DIFF_CALLBACK);
   }

   @Override
   public int getItemCount() {
      // Counts the differ's current list, not any list given at construction.
      return this.differ.getCurrentList().size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CourseUpSellModel courseUpSellModel = this.differ.getCurrentList().get(position);
      // The holder is cast by the same test that created it, so that test must give the same
      // answer for the map while rows are shown.
      if (AppUtils.showUpsellLayout(this.selectedIds)) {
         ItemInstructorBinding binding = ((CourseUpSellAdapter.UpSellViewHolder)holder).binding;
         binding.title.setText(courseUpSellModel.getTitle());
         Glide.with(((RelativeLayout) binding.root).getContext()).load(courseUpSellModel.getImage()).into(binding.image);
         // Prices are shown after a rupee sign and a space, e.g. a discount price of 499 reads "₹
         // 499".
         binding.discountPrice.setText(new StringBuilder("\u20b9 ").append(courseUpSellModel.getDiscountPrice()).toString());
         binding.price.setText(new StringBuilder("\u20b9 ").append(courseUpSellModel.getPrice()).toString());
         TextView priceView = binding.price;
         // strike through the original price
         priceView.setPaintFlags(priceView.getPaintFlags() | 16);
         // Removing the old listener before setChecked keeps a recycled holder from reporting the
         // previous offer's change when the box is set for this one.
         binding.checkBox.setOnCheckedChangeListener(null);
         binding.checkBox.setChecked(this.selectedIds.containsKey(courseUpSellModel.getId()));
         // Attached only after the box state is restored, so it fires for changes to this offer.
         binding.checkBox.setOnCheckedChangeListener(new UpSellCheckedListener(this, courseUpSellModel));
      } else {
         // Same steps as the other branch on the cart row binding; both layouts expose the same
         // five child views.
         CartItemBinding binding = ((CourseUpSellAdapter.CartItemViewHolder)holder).binding;
         binding.title.setText(courseUpSellModel.getTitle());
         Glide.with(binding.root.getContext()).load(courseUpSellModel.getImage()).into(binding.image);
         binding.discountPrice.setText(new StringBuilder("\u20b9 ").append(courseUpSellModel.getDiscountPrice()).toString());
         binding.price.setText(new StringBuilder("\u20b9 ").append(courseUpSellModel.getPrice()).toString());
         TextView priceView = binding.price;
         // strike through the original price
         priceView.setPaintFlags(priceView.getPaintFlags() | 16);
         binding.checkBox.setOnCheckedChangeListener(null);
         binding.checkBox.setChecked(this.selectedIds.containsKey(courseUpSellModel.getId()));
         binding.checkBox.setOnCheckedChangeListener(new UpSellCheckedListener(this, courseUpSellModel));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The layout is picked per created holder, not per view type; getItemViewType is not
      // overridden, so all rows share one type.
      return AppUtils.showUpsellLayout(this.selectedIds)
            ? new CourseUpSellAdapter.UpSellViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_item_layout, parent, false))
            : new CourseUpSellAdapter.CartItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false));
   }

   public interface UpSellListener {
      void onUpsellChecked(CourseUpSellModel upSellModel, boolean isChecked, CourseModel courseModel);
   }

   public final class CartItemViewHolder extends RecyclerView.ViewHolder {
      public final CartItemBinding binding;

      /**
       * Five children are looked up in order; missingId names the lookup in progress, so the first
       * absent one is reported in the exception.
       */
      public CartItemViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.check_box;
         CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.check_box);
         if (checkBox != null) {
            missingId = R.id.discount_price;
            TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.discount_price);
            if (discountPrice != null) {
               missingId = com.qumfjx.qqfzms.R.id.image;
               ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.image);
               if (image != null) {
                  missingId = R.id.price;
                  TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.price);
                  if (price != null) {
                     missingId = com.qumfjx.qqfzms.R.id.title;
                     TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.title);
                     if (title != null) {
                        // The root is cast to CardView, so the cart row layout's root must be one.
                        this.binding = new CartItemBinding((CardView) itemView, checkBox, discountPrice, image, price, title);
                        return;
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public final class UpSellViewHolder extends RecyclerView.ViewHolder {
      public final ItemInstructorBinding binding;

      /**
       * Same lookup order as the cart holder, but the root must be a RelativeLayout for
       * ItemInstructorBinding.
       */
      public UpSellViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.check_box;
         CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.check_box);
         if (checkBox != null) {
            missingId = R.id.discount_price;
            TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.discount_price);
            if (discountPrice != null) {
               missingId = com.qumfjx.qqfzms.R.id.image;
               ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.image);
               if (image != null) {
                  missingId = R.id.price;
                  TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.price);
                  if (price != null) {
                     missingId = com.qumfjx.qqfzms.R.id.title;
                     TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.title);
                     if (title != null) {
                        this.binding = new ItemInstructorBinding((RelativeLayout) itemView, checkBox, discountPrice, image, price, title);
                        return;
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
