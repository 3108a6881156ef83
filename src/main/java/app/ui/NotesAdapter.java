/*
 * Runs a paged list of job notifications that can end with a loading row. Each null entry in items
 * is a loading placeholder and takes view type 1; every other entry takes type 0 and shows a
 * title, an icon, an info button and a share area. The list starts empty and is owned by the
 * adapter; callers fill it through the public items field and notify the RecyclerView. The info
 * button goes to ActionClickListener4 with the adapter, the notification, the holder and kind 0.
 * The share area goes to MultiActionClickListener2 with kind 4.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotesItemBinding;
import app.layout.LayoutBinder;
import app.listeners.MultiActionClickListener2;
import app.util.Helpers;

import com.appx.core.model.JobNotification;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public final class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int viewMode;
    public final Activity activity;
    /**
     * Raw list whose entries must each be a JobNotification or null; anything else throws
     * ClassCastException during bind.
     */
    public final ArrayList items;

    public NotesAdapter(int mode, Activity activity) {
        this.viewMode = mode;
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is a notification row; any other type gets the loading layout.
        if (i == 0) {
            return new NotesViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notes_list_content, viewGroup, false));
        }
        return new LoadingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_loading, viewGroup, false));
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int i) {
        // Example: items [n1, n2, null] give types 0, 0, 1, so the third row shows the loading
        // layout.
        return this.items.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Loading holders are left untouched, since they carry no data.
        if (holder instanceof NotesViewHolder) {
            NotesViewHolder notesViewHolder = (NotesViewHolder) holder;
            JobNotification jobNotification = (JobNotification) this.items.get(i);
            notesViewHolder.binding.name.setText(jobNotification.getTitle());
            // Glide is called on both paths, so a recycled row always replaces the previous row's
            // icon; an empty image falls back to the app logo.
            if (Helpers.isEmpty(jobNotification.getImage())) {
                Glide.with(this.activity).load(R.drawable.app_logo).into(notesViewHolder.binding.icon);
            } else {
                Glide.with(this.activity).load(jobNotification.getImage()).into(notesViewHolder.binding.icon);
            }
            notesViewHolder.binding.infoButton.setOnClickListener(new ActionClickListener4(this, jobNotification, notesViewHolder, 0));
            notesViewHolder.binding.shareLayout.setOnClickListener(new MultiActionClickListener2(this, jobNotification, 4));
        }
    }

    public static final class NotesViewHolder extends RecyclerView.ViewHolder {
        public final NotesItemBinding binding;

        public NotesViewHolder(View view) {
            super(view);
            // i tracks the id being checked, so the exception names the first missing view.
            int i = com.qumfjx.qqfzms.R.id.icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
            if (imageView != null) {
                i = R.id.info_button;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_button);
                if (linearLayout != null) {
                    // The root itself must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    i = R.id.name;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                    if (textView != null) {
                        i = R.id.share;
                        // The share button, share_tv and study_item_view_Btn are checked for
                        // presence only and are not kept in the binding.
                        if (((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share)) != null) {
                            i = R.id.share_layout;
                            LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_layout);
                            if (linearLayout3 != null) {
                                i = R.id.share_tv;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv)) != null) {
                                    i = R.id.study_item_view_Btn;
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.study_item_view_Btn)) != null) {
                                        this.binding = new NotesItemBinding(linearLayout2, imageView, linearLayout, textView, linearLayout3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a required child is missing; getResourceName turns i into
            // its readable resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The holder keeps nothing that LayoutBinder.bind returns.
            LayoutBinder.bind(view);
        }
    }
}
