/*
 * Shows a list of courses in which each entry is drawn in one of three row styles. getItemViewType
 * picks the style from the entry in items: a null entry gives the loading row, a course whose type
 * reads "folder" gives 0, and every other course gives 1. onCreateViewHolder maps 1, -1 and any
 * other value to the folder-course, loading and course holders, and onBindViewHolder fills the
 * holder by its class. The login flag is read once at construction, so rows keep that state for
 * the adapter's lifetime.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding3;
import app.binding.FolderCourseItemBinding;
import app.binding.LikeLayoutBinding;
import app.binding.LoadingItemBinding;
import app.listeners.ActionClickListener12;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final CourseActionListener listener;
   /**
    * -1 marks the loading row; it differs from 0 and folderViewType so the three styles never
    * collide.
    */
   public final int loadingViewType;
   public final int folderViewType;
   /**
    * Raw list of CourseModel entries or null; a null marks where the loading row appears.
    */
   public ArrayList items;
   /**
    * Captured once in the constructor; bound rows use this snapshot, not the current login state.
    */
   public final boolean isLoggedIn;
   public final AppConfig userState;

   public CourseListAdapter4(CourseActionListener listener) {
      this.listener = listener;
      this.loadingViewType = -1;
      this.folderViewType = 1;
      this.items = new ArrayList<>();
      this.isLoggedIn = AppConfig.isLoggedIn();
      this.userState = AppConfig.instance;
   }

   @Override
   public int getItemViewType(int position) {
      CourseModel course = (CourseModel) this.items.get(position);
      int viewType;
      // a null entry stands for the loading row
      if (course == null) {
         viewType = this.loadingViewType;
      } else {
         String type = course.getType();
         // Locale.ROOT keeps the lowercasing independent of the device language, so "Folder" and
         // "FOLDER" both match and give view type 0.
         String lowerType = type.toLowerCase(Locale.ROOT);
         viewType = Intrinsics.areEqual(lowerType, "folder") ? 0 : this.folderViewType;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The loading holder matches neither branch, so a loading row binds nothing.
      if (holder instanceof CourseListAdapter4.CourseViewHolder) {
         CourseModel course = (CourseModel) this.items.get(position);
         CourseItemBinding3 binding = ((CourseListAdapter4.CourseViewHolder)holder).binding;
         binding.title.setText(course.getCourseName());
         // Loading into the thumbnail view replaces any image left from a recycled row.
         Glide.with(binding.getRoot()).load(course.getCourseThumbnail()).into(binding.thumbnail);
         binding.getRoot().setOnClickListener(new ActionClickListener12(this, course, 2));
      } else if (holder instanceof CourseListAdapter4.FolderCourseViewHolder) {
         CourseModel course = (CourseModel) this.items.get(position);
         FolderCourseItemBinding binding = ((CourseListAdapter4.FolderCourseViewHolder)holder).binding;
         binding.title.setText(course.getCourseName());
         AppUtils.loadImage(binding.root.getContext(), binding.thumbnail, course.getCourseThumbnail());
         // The validity row shows only for a logged-in
         // user with a non-empty expiry date, but its text is set either way.
         binding.validity.setVisibility(this.isLoggedIn && !AppUtils.isEmpty(course.getExpiryDate()) ? View.VISIBLE : View.GONE);
         TextView validityView = binding.validity;
         String expiryDate = course.getExpiryDate();
         String validityText;
         // When isValidTillExam accepts the date the fixed text is shown; otherwise the date goes
         // through formatExpiryDate into "Expiry Date: %s".
         if (AppUtils.isValidTillExam(expiryDate)) {
            validityText = "Validity till exam";
         } else {
            // Arrays.copyOf with length 1 just copies the one-element argument array that
            // String.format receives.
            validityText = String.format("Expiry Date: %s", Arrays.copyOf(new Object[]{AppUtils.formatExpiryDate(expiryDate)}, 1));
         }

         validityView.setText(validityText);
         // MRP visibility is set in both branches, so a recycled row that showed an MRP hides it
         // again when this course has none to show.
         if (AppUtils.shouldShowMrp(course)) {
            binding.mrp.setVisibility(View.VISIBLE);
            binding.mrp.setText(AppUtils.formatPrice(course.getMrp()));
            TextView mrpView = binding.mrp;
            // strike through the MRP
            mrpView.setPaintFlags(mrpView.getPaintFlags() | 16);
         } else {
            binding.mrp.setVisibility(View.GONE);
         }

         // The shown price comes from getDisplayPrice given the price, the price without GST and
         // false, and is then formatted like the MRP.
         binding.price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
         // Folder-course rows and plain course rows use different click listener classes; both are
         // given this adapter and the course.
         binding.root.setOnClickListener(new DoubtDeleteListener(course, this, 1));
         AppUtils.setupLikeLayout(binding.likeLayout.root, course);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Object holder;
      // The checks run folder type first, then loading; any other value, including 0, inflates the
      // plain course layout.
      if (viewType == this.folderViewType) {
         holder = new CourseListAdapter4.FolderCourseViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_folder_course_item_layout, parent, false));
      } else if (viewType == this.loadingViewType) {
         holder = new CourseListAdapter4.LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
      } else {
         holder = new CourseListAdapter4.CourseViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_folder_item_layout, parent, false));
      }

      return (RecyclerView.ViewHolder)holder;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Supplied at construction and kept in listener.
    */
   public interface CourseActionListener {
      void onCourseClick(CourseModel course);

      void onCourseShare(CourseModel course);

      void onCourseDownload(CourseModel course);
   }

   public final class CourseViewHolder extends RecyclerView.ViewHolder {
      public final CourseItemBinding3 binding;

      /**
       * Looks up thumbnail, then title; missingId tracks the lookup in progress so the exception
       * names the first child that is absent.
       */
      public CourseViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.thumbnail;
         ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.thumbnail);
         if (thumbnail != null) {
            missingId = com.qumfjx.qqfzms.R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.title);
            if (title != null) {
               this.binding = new CourseItemBinding3((LinearLayout) itemView, thumbnail, title, 3);
               return;
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public final class FolderCourseViewHolder extends RecyclerView.ViewHolder {
      public final FolderCourseItemBinding binding;

      /**
       * Six children are looked up in order, like_layout first and bound through
       * LikeLayoutBinding; the first absent one ends the chain with its resource name in the
       * exception.
       */
      public FolderCourseViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.like_layout;
         View likeView = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.like_layout);
         if (likeView != null) {
            LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(likeView);
            missingId = R.id.mrp;
            TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.mrp);
            if (mrp != null) {
               missingId = R.id.price;
               TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.price);
               if (price != null) {
                  missingId = R.id.thumbnail;
                  ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.thumbnail);
                  if (thumbnail != null) {
                     missingId = com.qumfjx.qqfzms.R.id.title;
                     TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.qumfjx.qqfzms.R.id.title);
                     if (title != null) {
                        missingId = R.id.validity;
                        TextView validity = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.validity);
                        if (validity != null) {
                           this.binding = new FolderCourseItemBinding((LinearLayout) itemView, likeLayout, mrp, price, thumbnail, title, validity);
                           return;
                        }
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public final class LoadingViewHolder extends RecyclerView.ViewHolder {
      public LoadingViewHolder(View itemView) {
         super(itemView);
         // The binding is created but not stored; onBindViewHolder never fills a loading row.
         LoadingItemBinding.bind(itemView);
      }
   }
}
