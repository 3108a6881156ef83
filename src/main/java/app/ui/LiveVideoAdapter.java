/*
 * Shows a timetable of classes in a RecyclerView, drawing each LiveVideoModel as either a live row
 * or an upcoming row. getItemViewType picks the row kind from the model's live status,
 * onCreateViewHolder inflates the matching layout into one of the two holders, and
 * onBindViewHolder recomputes the kind to cast the holder and fill it. Both holders resolve their
 * child views once, when they are created, and fail at once if the layout lacks one. The adapter
 * keeps the list reference it was given and indexes into it on every call, so changes to that list
 * must be reported to the adapter before the next layout pass.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import com.qumfjx.qqfzms.R;
import app.binding.TimetableLiveRowBinding;
import app.binding.UpcomingRowBinding;
import app.callback.BaseView;
import app.callback.DebouncedClickListener;
import app.callback.LiveVideoView;
import app.callback.LiveVideoView2;
import app.listeners.ItemClickListener4;
import app.listeners.ClickDispatcher3;
import app.util.AppUtils;

public final class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Backing list, shared with the caller by reference; every position RecyclerView passes in
     * indexes straight into it, so its size must match what getItemCount last reported.
     */
    public final List<LiveVideoModel> videos;
    public final LiveVideoView pdfOpener;
    public final LiveVideoView2 videoOpener;
    public final LiveVideoListener liveActionListener;

    /**
     * Holder for a live row; its constructor either assigns binding or throws, so every
     * constructed holder has a non-null binding.
     */
    public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter outer = LiveVideoAdapter.this;
        public final TimetableLiveRowBinding binding;
        public static final int defaultState = 0;

        public LiveVideoViewHolder(View view) {
            super(view);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.data_layout;
            // Views are looked up in a fixed order and the chain stops at the first missing one;
            // data_layout and time are only checked for presence and are not kept in the binding.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.data_layout)) != null) {
                missingId = com.qumfjx.qqfzms.R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
                if (icon != null) {
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                    if (lock != null) {
                        missingId = R.id.mainlayout;
                        LinearLayout mainlayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainlayout);
                        if (mainlayout != null) {
                            missingId = com.qumfjx.qqfzms.R.id.time;
                            if (((TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.time)) != null) {
                                missingId = R.id.viewpdfbutton;
                                TextView viewpdfbutton = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                if (viewpdfbutton != null) {
                                    missingId = R.id.viewpdfbutton2;
                                    TextView viewpdfbutton2 = (TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                    if (viewpdfbutton2 != null) {
                                        missingId = R.id.youtubeliveTitle;
                                        TextView youtubeliveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.youtubeliveTitle);
                                        if (youtubeliveTitle != null) {
                                            missingId = R.id.youtubevideobutton;
                                            LinearLayout youtubevideobutton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                            if (youtubevideobutton != null) {
                                                // The root view itself is cast to LinearLayout, so
                                                // the live row layout's root must be one.
                                                binding = new TimetableLiveRowBinding((LinearLayout) view, icon, lock, mainlayout, viewpdfbutton, viewpdfbutton2, youtubeliveTitle, youtubevideobutton);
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
            // Reached only when a lookup returned null; getResourceName turns the last id tried
            // into its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for an upcoming row; like the live holder, it either assigns binding or throws.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter outer = LiveVideoAdapter.this;
        public final UpcomingRowBinding binding;

        public UpcomingViewHolder(View view) {
            super(view);
            // Id of the view being looked up, reported if it is missing
            int missingId = com.qumfjx.qqfzms.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
            if (icon != null) {
                LinearLayout rowLayout = (LinearLayout) view;
                missingId = R.id.upcomingtext;
                TextView upcomingText = (TextView) ViewBindings.findChildViewById(view, R.id.upcomingtext);
                if (upcomingText != null) {
                    missingId = R.id.viewpdfbutton;
                    // viewpdfbutton must exist in the upcoming layout, but it is not passed to the
                    // binding.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.viewpdfbutton)) != null) {
                        missingId = R.id.youtubelive_title;
                        TextView youtubelive_title = (TextView) ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                        if (youtubelive_title != null) {
                            missingId = R.id.youtubevideobutton;
                            LinearLayout youtubevideobutton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                            if (youtubevideobutton != null) {
                                // The root LinearLayout is passed twice, as the binding's root and
                                // as its row layout, so the stripe colour set in onBindViewHolder
                                // covers the whole row.
                                binding = new UpcomingRowBinding(rowLayout, icon, rowLayout, upcomingText, youtubelive_title, youtubevideobutton);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /** The screen that lists its classes through this adapter (the timetable). */
    public interface LiveVideoListener extends BaseView {
        void showTimeTable(List<LiveVideoModel> videos);
    }

    public LiveVideoAdapter(Activity activity, LiveVideoView pdfOpener, List<LiveVideoModel> videos, LiveVideoListener liveActionListener, LiveVideoView2 videoOpener) {
        this.activity = activity;
        this.context = activity;
        this.videos = videos;
        this.pdfOpener = pdfOpener;
        this.liveActionListener = liveActionListener;
        this.videoOpener = videoOpener;
        // The quality dialog is created only when an activity is supplied; otherwise it stays
        // null.
        this.qualityDialog = activity == null ? null : new Dialog(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // The literal is on the left, so a null status yields false instead of throwing. For
        // example, "1" gives type 1 (live), while "0", "" or null all give type 0 (upcoming).
        if ("1".equalsIgnoreCase(this.videos.get(position).getLiveStatus())) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the upcoming layout, and any other value inflates the live layout;
        // attachToRoot is false because RecyclerView adds the row itself.
        if (viewType == 0) {
            RecyclerView.ViewHolder viewHolder = new UpcomingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.upcomingrow_timetable,
                    parent, false));
            return viewHolder;
        }
        RecyclerView.ViewHolder viewHolder2 = new LiveVideoViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.timetableliverow, parent, false));
        return viewHolder2;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the model, so the cast below matches the holder only while
        // the item's live status is unchanged since its holder was chosen; a status change that is
        // not reported to the adapter makes the cast fail.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
            LiveVideoModel data = this.videos.get(position);
            viewHolder.binding.youtubeLiveTitle.setText(data.getTitle());
            // Tablets centre the thumbnail without stretching; phones stretch it to fill the icon
            // bounds.
            if (AppUtils.isTablet(this.activity)) {
                viewHolder.binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                viewHolder.binding.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // When AppUtils.isEmpty reports no thumbnail, the image is loaded from the model's
            // file link instead.
            String thumbnailUrl = data.getThumbnail();
            if (!AppUtils.isEmpty(thumbnailUrl)) {
                AppUtils.loadImage(viewHolder.binding.rootView.getContext(), viewHolder.binding.icon, thumbnailUrl);
            } else {
                AppUtils.loadFileImage(viewHolder.binding.rootView.getContext(), viewHolder.binding.icon, data.getFileLink());
            }
            // The label is the localised live_at string, a single space, then the model's
            // date-and-time text.
            viewHolder.binding.upcomingText.setText(this.activity.getResources().getString(R.string.live_at) + " " + data.getDateAndTime());
            // A new ClickDispatcher3, built from the holder and the code 14, replaces any listener
            // left from the row's previous item.
            viewHolder.binding.youtubeVideoButton.setOnClickListener(new ClickDispatcher3(viewHolder, 14));
            // Even positions are white and odd ones grey, for example positions 0 and 2 white, 1
            // and 3 grey; the return ends binding for upcoming rows.
            if (position % 2 == 0) {
                viewHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
                return;
            }
            viewHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
            return;
        }
        // getItemViewType returns only 0 or 1 and the class is final, so this guard does not
        // return in practice.
        if (viewType != 1) {
            return;
        }
        LiveVideoViewHolder viewHolder2 = (LiveVideoViewHolder) holder;
        LiveVideoModel data2 = this.videos.get(position);
        viewHolder2.binding.youtubeLiveTitle.setText(data2.getTitle());
        // Marks the title selected; a TextView marquee, if the layout sets one, scrolls only while
        // the view is selected.
        viewHolder2.binding.youtubeLiveTitle.setSelected(true);
        if (AppUtils.isTablet(this.activity)) {
            viewHolder2.binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            viewHolder2.binding.icon.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        String thumbnailUrl2 = data2.getThumbnail();
        if (!AppUtils.isEmpty(thumbnailUrl2)) {
            AppUtils.loadImage(viewHolder2.binding.rootView.getContext(), viewHolder2.binding.icon, thumbnailUrl2);
        } else {
            AppUtils.loadFileImage(viewHolder2.binding.rootView.getContext(), viewHolder2.binding.icon, data2.getFileLink());
        }
        // The video button, the whole row and the icon each get their own listener wrapped in
        // DebouncedClickListener, rebuilt on every bind so each refers to this position's holder
        // and model.
        viewHolder2.binding.youtubeVideoButton.setOnClickListener(new DebouncedClickListener(new LiveVideoClickAction(viewHolder2, data2)));
        viewHolder2.binding.mainLayout.setOnClickListener(new DebouncedClickListener(new PerformClickAction(viewHolder2)));
        viewHolder2.binding.icon.setOnClickListener(new DebouncedClickListener(new ClickInvoker(viewHolder2)));
        // The PDF buttons depend on which links are present.
        // Every branch sets both buttons, so a recycled row never shows a stale button.
        if (AppUtils.isEmpty(data2.getPdfLink()) && AppUtils.isEmpty(data2.getPdfLink2())) {
            viewHolder2.binding.viewPdfButton.setVisibility(View.GONE);
            viewHolder2.binding.viewPdfButton2.setVisibility(View.GONE);
        } else {
            // Only the second link is present: the first button is shown and wired to
            // ActionClickListener6 with the model and code 5.
            if (AppUtils.isEmpty(data2.getPdfLink()) && !AppUtils.isEmpty(data2.getPdfLink2())) {
                viewHolder2.binding.viewPdfButton.setVisibility(View.VISIBLE);
                viewHolder2.binding.viewPdfButton2.setVisibility(View.GONE);
                viewHolder2.binding.viewPdfButton.setOnClickListener(new ActionClickListener6(viewHolder2, data2, 5));
            } else {
                // Only the first link is present: the first button is shown and wired to
                // ItemClickListener4 with the model and code 7.
                if (!AppUtils.isEmpty(data2.getPdfLink()) && AppUtils.isEmpty(data2.getPdfLink2())) {
                    viewHolder2.binding.viewPdfButton.setVisibility(View.VISIBLE);
                    viewHolder2.binding.viewPdfButton2.setVisibility(View.GONE);
                    viewHolder2.binding.viewPdfButton.setOnClickListener(new ItemClickListener4(viewHolder2, data2, 7));
                } else if (!AppUtils.isEmpty(data2.getPdfLink()) && !AppUtils.isEmpty(data2.getPdfLink2())) {
                    // Both links are present: both buttons show, the first with ItemClickListener4
                    // and code 7, the second with ActionClickListener6 and code 5. The four
                    // conditions cover every combination of empty and non-empty, so one branch
                    // always runs.
                    viewHolder2.binding.viewPdfButton.setVisibility(View.VISIBLE);
                    viewHolder2.binding.viewPdfButton2.setVisibility(View.VISIBLE);
                    viewHolder2.binding.viewPdfButton.setOnClickListener(new ItemClickListener4(viewHolder2, data2, 7));
                    viewHolder2.binding.viewPdfButton2.setOnClickListener(new ActionClickListener6(viewHolder2, data2, 5));
                }
            }
        }
        // The same alternating stripe as upcoming rows, applied to the main layout.
        if (position % 2 == 0) {
            viewHolder2.binding.mainLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        } else {
            viewHolder2.binding.mainLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
        }
    }

    /** The adapter's context, the dialog in which a live class's quality is picked, and its close icon. */
    public Context context;
    public Dialog qualityDialog;
    public ImageView closeButton;
}
