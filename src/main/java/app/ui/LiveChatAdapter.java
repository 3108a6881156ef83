/*
 * Shows live chat messages from a plain list, one element_live_chat row per message with the user
 * name, the comment and an optional posted time. The adapter keeps the list reference it is given.
 * setItems swaps that reference and clearChat empties the list in place, and both redraw every row
 * with notifyDataSetChanged. Binding also colours the row background and text, and turns on link
 * detection in comments when AppConfig.isLinkifyEnabled returns true.
 */
package app.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.AppConfig;
import app.util.DateTimeUtil;

import com.appx.core.model.LiveChatModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter {
   public final Context context;
   public List<LiveChatModel> messages;

   public LiveChatAdapter(Context context, List<LiveChatModel> messages) {
      this.context = context;
      this.messages = messages;
   }

   // Shows the given list in place of the current one.
   public final void setItems(List<LiveChatModel> items) {
      // The list is stored by reference, so later changes the caller makes to it show up on the
      // next bind.
      this.messages = items;
      this.notifyDataSetChanged();
   }

   public final void clearChat() {
      // clear() acts on the list object that was passed in, so it also empties the caller's list,
      // and that list must support removal.
      this.messages.clear();
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return this.messages.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LiveChatViewHolder chatHolder = (LiveChatViewHolder) holder;
      LiveChatModel model = this.messages.get(position);
      chatHolder.userNameView.setText(model.getUserName());
      chatHolder.commentView.setText(model.getUserComment());
      // A null time hides the view; otherwise the time is turned into text with String.valueOf
      // before DateTimeUtil formats it.
      if (model.getPostedAt() != null) {
         chatHolder.timeView.setText(DateTimeUtil.formatTimestamp(String.valueOf(model.getPostedAt())));
         chatHolder.timeView.setVisibility(View.VISIBLE);
      } else {
         chatHolder.timeView.setVisibility(View.GONE);
      }

      // A user id of "-1" gets the highlight background and any other id gets white; a null id
      // throws NullPointerException here.
      if (model.getUserId().equals("-1")) {
         chatHolder.chatLayout.setBackgroundColor(this.context.getResources().getColor(R.color.live_chat_highlight));
      } else {
         chatHolder.chatLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
      }

      chatHolder.commentView.setTextColor(this.context.getResources().getColor(R.color.black));
      chatHolder.timeView.setTextColor(this.context.getResources().getColor(R.color.black));
      chatHolder.userNameView.setTextColor(this.context.getResources().getColor(R.color.green_900));
      if (AppConfig.isLinkifyEnabled()) {
         chatHolder.commentView.setAutoLinkMask(15);
         chatHolder.commentView.setMovementMethod(LinkMovementMethod.getInstance());
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.element_live_chat, parent, false);
      // Replaces the inflated layout params so each row fills the list's width and wraps its
      // content's height.
      view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
      return new LiveChatViewHolder(view);
   }

   public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
      public ConstraintLayout chatLayout;
      public TextView commentView;
      public TextView timeView;
      public TextView userNameView;

      public LiveChatViewHolder(View view) {
         super(view);
         // The results of findViewById are not checked here, so a layout without one of these ids
         // fails only when a row is bound.
         this.chatLayout = (ConstraintLayout) this.itemView.findViewById(R.id.live_chat_layout);
         this.userNameView = (TextView) this.itemView.findViewById(R.id.name);
         this.commentView = (TextView) this.itemView.findViewById(R.id.comment);
         this.timeView = (TextView) this.itemView.findViewById(com.qumfjx.qqfzms.R.id.time);
      }
   }
}
