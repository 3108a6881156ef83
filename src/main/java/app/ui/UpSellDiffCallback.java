package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean a(Object oldItem, Object newItem) {
      CourseUpSellModel oldModel = (CourseUpSellModel)oldItem;
      CourseUpSellModel newModel = (CourseUpSellModel)newItem;
      return oldModel.equals(newModel);
   }

   @Override
   public boolean b(Object oldItem, Object newItem) {
      CourseUpSellModel oldModel = (CourseUpSellModel)oldItem;
      CourseUpSellModel newModel = (CourseUpSellModel)newItem;
      return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
   }
}
