/*
 * Tells the upsell list's differ that two offers are the same row when their ids are equal, and
 * unchanged when the models are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      CourseUpSellModel oldModel = (CourseUpSellModel)oldItem;
      CourseUpSellModel newModel = (CourseUpSellModel)newItem;
      return oldModel.equals(newModel);
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      CourseUpSellModel oldModel = (CourseUpSellModel)oldItem;
      CourseUpSellModel newModel = (CourseUpSellModel)newItem;
      // Intrinsics.areEqual treats two null ids as equal.
      return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
   }
}
