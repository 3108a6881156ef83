/*
 * Binds chat rooms held by an AsyncListDiffer into card rows that show a name, an image or a
 * default icon, and a creation time. The item count and each bound model come from the differ's
 * current list, so rows change only when that list changes. The differ compares items with a
 * FolderChatDiffCallback obtained through a lazy value. Each row's click gets a
 * MultiActionClickListener built from this adapter, the model and 2. RoomViewHolder resolves each
 * child view once and throws at creation if the layout lacks one.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FolderCourseChatRoomBinding;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

import com.appx.core.model.FolderCourseChatRoomModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class FolderCourseChatRoomAdapter extends RecyclerView.Adapter {
   public final Lazy chatRoomViewModel$delegate;
   public final AsyncListDiffer<FolderCourseChatRoomModel> differ;
   public final RoomSelectListener listener;

   public FolderCourseChatRoomAdapter(RoomSelectListener listener) {
      super();
      this.listener = listener;
      this.chatRoomViewModel$delegate = kotlin.LazyKt.lazy(ChatRoomViewModelFactory.INSTANCE);
      // Reading the lazy value here creates the callback while the adapter is being constructed,
      // so its creation is not put off until later.
      this.differ = new AsyncListDiffer<>(this, (FolderChatDiffCallback) this.chatRoomViewModel$delegate.getValue());
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RoomViewHolder roomHolder = (RoomViewHolder) holder;
      FolderCourseChatRoomModel model = this.differ.getCurrentList().get(position);
      FolderCourseChatRoomBinding binding = roomHolder.binding;
      // Each branch sets visibility both ways because holders are recycled, so a row without a
      // name must hide text left by an earlier model.
      if (!AppUtils.isNullOrEmpty(model.getRoom_name())) {
         binding.roomName.setVisibility(View.VISIBLE);
         binding.roomName.setText(model.getRoom_name().toString());
      } else {
         binding.roomName.setVisibility(View.GONE);
      }

      // Per row, exactly one of the Glide-loaded image and the default icon is visible.
      if (!AppUtils.isNullOrEmpty(model.getRoom_image())) {
         binding.defaultIcon.setVisibility(View.GONE);
         binding.roomImage.setVisibility(View.VISIBLE);
         Glide.with(binding.rootView).load(model.getRoom_image().toString()).into(binding.roomImage);
      } else {
         binding.defaultIcon.setVisibility(View.VISIBLE);
         binding.roomImage.setVisibility(View.GONE);
      }

      if (model.getCreated_at() != null) {
         binding.roomTime.setVisibility(View.VISIBLE);
         // A value containing "timestamp" (case-sensitive) shows the current time. Any other value
         // must parse as a long, so "5000" becomes 5000L, and non-numeric text makes
         // Long.parseLong throw NumberFormatException.
         if (!StringsKt.contains(model.getCreated_at().toString(), "timestamp", false)) {
            binding.roomTime.setText(AppUtils.formatMillis(Long.valueOf(Long.parseLong(model.getCreated_at().toString()))));
         } else {
            binding.roomTime.setText(AppUtils.formatMillis(Long.valueOf(System.currentTimeMillis())));
         }
      } else {
         binding.roomTime.setVisibility(View.GONE);
      }

      binding.rootView.setOnClickListener(new MultiActionClickListener(this, model, 2));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RoomViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_chat_room_item_layout, parent, false));
   }

   public interface RoomSelectListener {
      void onRoomClick(FolderCourseChatRoomModel model);
   }

   public final class RoomViewHolder extends RecyclerView.ViewHolder {
      public final FolderCourseChatRoomBinding binding;

      public RoomViewHolder(View view) {
         super(view);
         // Look up each bound view; the id of the first missing one is reported.
         int missingId = R.id.default_icon;
         LinearLayout defaultIcon = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.default_icon);
         if (defaultIcon != null) {
            // missingId moves ahead before each lookup, so if only room_name is absent the
            // exception names room_name and not default_icon or room_image.
            missingId = R.id.room_image;
            CircleImageView roomImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_image);
            if (roomImage != null) {
               missingId = R.id.room_name;
               TextView roomName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_name);
               if (roomName != null) {
                  missingId = R.id.room_time;
                  TextView roomTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.room_time);
                  if (roomTime != null) {
                     // The inflated root itself must be a CardView or this cast fails.
                     this.binding = new FolderCourseChatRoomBinding((CardView) view, defaultIcon, roomImage, roomName, roomTime);
                     return;
                  }
               }
            }
         }
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
