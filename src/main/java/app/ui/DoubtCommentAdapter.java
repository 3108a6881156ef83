/*
 * Shows the comments on a doubt, each as a card with author, time, optional text, optional image
 * and optional audio button. The holder resolves nine views one at a time and throws with the id
 * of the first one it cannot find. Binding fills those views and shows or hides each optional part
 * based on the model. The delete icon appears only on the signed-in user's own comments. Clicks on
 * delete, image and audio go to listener objects built from the adapter, the binding or the model.
 * The constructor rejects a null list or listener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.DoubtCommentItemBinding;
import app.listeners.ActionClickListener10;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiClickListener5;
import app.util.AppUtils;
import app.util.UserSession;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {
    public List<DoubtCommentDataModel> comments;
    /**
     * Required to be non-null by the constructor and fixed for the adapter's lifetime.
     */
    public final DoubtListener listener;

    public interface DoubtListener {
        void onAudioSelected(String str);

        void onRecordSelected(AllRecordModel allRecordModel);
    }

    /**
     * It is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final DoubtCommentItemBinding binding;

        public CommentViewHolder(View view) {
            super(view);
            // id is advanced before every lookup, so the exception below names the view that was
            // not found. For example, if only audio and comment exist, it names comment_image.
            int id = R.id.audio;

            ImageView audio = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.audio);
            if (audio != null) {
                id = R.id.comment;
                TextView comment = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.comment);
                if (comment != null) {
                    id = R.id.comment_image;

                    ImageView commentImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.comment_image);
                    if (commentImage != null) {
                        id = R.id.delete;
                        ImageView delete =  (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.delete);
                        if (delete != null) {
                            id = R.id.dot;

                            ImageView dot =  (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dot);
                            if (dot != null) {
                                // The cast assumes the layout's top view is a CardView.
                                CardView root = (CardView) view;
                                id = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    id = R.id.image_card;
                                    CardView imageCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_card);
                                    if (imageCard != null) {
                                        id = com.qumfjx.qqfzms.R.id.time;
                                        TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.time);
                                        if (time != null) {
                                            id = R.id.username;
                                            TextView username =  (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.username);
                                            if (username != null) {
                                                binding = new DoubtCommentItemBinding(root, audio, comment, commentImage, delete, dot, imageCard, time, username);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }


    public DoubtCommentAdapter(List<DoubtCommentDataModel> list, DoubtListener doubtListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "doubtComments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtListener, "listener");
        this.comments = list;
        this.listener = doubtListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        DoubtCommentDataModel doubtCommentDataModel = comments.get(i);

        DoubtCommentItemBinding binding = commentViewHolder.binding;
        binding.username.setText(doubtCommentDataModel.getUserName());
        binding.comment.setText(doubtCommentDataModel.getComment());
        binding.time.setText(AppUtils.formatDateTime(doubtCommentDataModel.getDatetime()));

        // Holders are reused, so each optional part is set to either GONE or VISIBLE on every
        // bind. Otherwise a card first bound to a comment with text or an image would keep showing
        // it for a comment without one.
        if (AppUtils.isNullOrEmpty(doubtCommentDataModel.getComment())) {
            binding.comment.setVisibility(View.GONE);
        } else {
            binding.comment.setVisibility(View.VISIBLE);
        }

        if (AppUtils.isNullOrEmpty(doubtCommentDataModel.getImage())) {
            binding.imageCard.setVisibility(View.GONE);
        } else {
            // The image load starts before the card is made visible. A null or empty image link
            // hides the card and loads nothing.
            com.bumptech.glide.Glide.with(binding.root).load(doubtCommentDataModel.getImage()).into(binding.commentImage);
            binding.imageCard.setVisibility(View.VISIBLE);
        }

        // Only the author of a comment may delete it
        if (kotlin.jvm.internal.Intrinsics.areEqual(doubtCommentDataModel.getUserId(), UserSession.getInstance().getUserId())) {
            // The id check handles null: two null ids count as equal, and a null on only one side
            // counts as different.
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }

        // The delete handler is set whatever the visibility. A GONE view takes no clicks, so the
        // handler fires only on the author's own comments.
        binding.delete.setOnClickListener(new MultiActionClickListener2(this, doubtCommentDataModel, 1));
        binding.commentImage.setOnClickListener(new ActionClickListener10(binding, doubtCommentDataModel, 5));

        // The audio handler is set only when the comment has audio. A reused card may keep an
        // earlier handler, but the icon is GONE in that case, so it cannot be tapped.
        if (AppUtils.isNullOrEmpty(doubtCommentDataModel.getAudio())) {
            binding.audio.setVisibility(View.GONE);
        } else {
            binding.audio.setVisibility(View.VISIBLE);
            binding.audio.setOnClickListener(new MultiClickListener5(doubtCommentDataModel, this, 2));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Throws if the parent is null. Inflating with attachToRoot false leaves it to the
        // RecyclerView to attach the view.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doubt_comment_item_layout, viewGroup, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
