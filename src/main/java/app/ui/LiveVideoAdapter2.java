/*
 * Shows a course's live video entries as rows with a thumbnail, title, watch control and up to two
 * PDF buttons. onCreateViewHolder inflates element_course_live and resolves its children into a
 * LiveVideoBinding, throwing with the name of the first missing view. onBindViewHolder fills a row
 * from items: lock styling when showLocked is set, then title, thumbnail, an alternating
 * background, click handlers, and PDF buttons chosen by which of the two PDF links is non-empty.
 * showLiveVideoAction, openPdf and openSecondPdf are public entry points for the click objects
 * built here, each of which receives this adapter.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveVideoBinding;
import app.callback.BaseView;
import app.callback.DebouncedClickListener;
import app.callback.LiveVideoView;
import app.callback.LiveVideoView2;
import app.listeners.ItemActionClickListener3;
import app.listeners.MultiActionClickListener5;
import app.listeners.MultiClickListener4;
import app.logging.Logger2;
import app.payment.AppConfig;
import app.util.AppUtils;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.LiveVideoModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter {
    /**
     * Used as the context for inflation, colours, image loading and starting the PDF viewer.
     */
    public final Activity activity;
    public final LiveVideoView2 courseDetails;
    public final List<LiveVideoModel> items;
    public final LiveVideoClickCallback listener;
    public final LiveVideoView presenter;
    /**
     * When it is false at bind time, onBindViewHolder leaves alpha, lock visibility and the watch
     * background untouched.
     */
    public boolean showLocked = AppConfig.isShowLocked();
    /**
     * Compared with "0" in isFreeItem. Any other value, including null, makes isFreeItem return
     * false for every item.
     */
    public final String courseFreeFlag;

    public interface LiveVideoClickCallback extends BaseView {
        void onLiveVideoClick(LiveVideoView2 liveVideoView2, String str, String str2, String str3);
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoBinding binding;
        /**
         * Keeps the watch control's original background so a row that is not locked can restore it
         * after a recycled locked row replaced it with a solid colour.
         */
        public final Drawable.ConstantState watchBackground;

        public LiveVideoViewHolder(LiveVideoBinding liveVideoBinding) {
            super(liveVideoBinding.root);
            this.binding = liveVideoBinding;
            Drawable background = liveVideoBinding.watch.getBackground();
            // Null when the control has no background. Restoring then clears the background.
            this.watchBackground = background != null ? background.getConstantState() : null;
        }
    }

    public LiveVideoAdapter2(Activity activity, LiveVideoView presenter, List<LiveVideoModel> list, String courseFreeFlag, LiveVideoClickCallback listener, LiveVideoView2 courseDetails) {
        this.activity = activity;
        this.items = list;
        this.courseFreeFlag = courseFreeFlag;
        this.presenter = presenter;
        this.listener = listener;
        this.courseDetails = courseDetails;
    }

    public final boolean isFreeItem(LiveVideoModel liveVideoModel) {
        // True only when both the course flag and the item's flag equal "0". Calling "0".equals
        // gives false for a null flag without throwing.
        return "0".equals(this.courseFreeFlag) && "0".equals(liveVideoModel.getFreeFlag());
    }

    /**
     * Same as openPdf, except the second PDF link goes under the url key.
     */
    public final void openSecondPdf(LiveVideoModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        this.activity.startActivity(intent);
    }

    /**
     * Starts PdfViewerActivity with the item's first PDF link, its title and its save flag as
     * extras.
     */
    public final void openPdf(LiveVideoModel model) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        this.activity.startActivity(intent);
    }

    public final void showLiveVideoAction(LiveVideoModel liveVideoModel) {
        this.presenter.showLiveVideo(liveVideoModel);
        // The presenter is told first. The callback then gets the course id, the yt flag converted
        // to text by String.valueOf, and the item id.
        this.listener.onLiveVideoClick(this.courseDetails, liveVideoModel.getCourseId(), String.valueOf(liveVideoModel.getYtFlag()), liveVideoModel.getId());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final LiveVideoViewHolder holder = (LiveVideoViewHolder) viewHolder;
        final LiveVideoModel liveVideoModel = this.items.get(i);
        // Logs the whole model on every bind, which happens each time a row is bound or rebound.
        Logger2.log(liveVideoModel.toString());
        // Both branches set all three properties, so a recycled holder never keeps another row's
        // lock styling.
        if (showLocked) {
            if (isFreeItem(liveVideoModel)) {
                holder.binding.layout.setAlpha(0.8f);
                holder.binding.lock.setVisibility(View.VISIBLE);
                holder.binding.watch.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.grey));
            } else {
                holder.binding.layout.setAlpha(1.0f);
                holder.binding.lock.setVisibility(View.GONE);
                holder.binding.watch.setBackground(holder.watchBackground != null ? holder.watchBackground.newDrawable() : null);
            }
        }
        holder.binding.title.setText(liveVideoModel.getTitle());

        // Tablets keep the thumbnail's aspect ratio inside the view, while phones stretch it to
        // fill the view.
        if (AppUtils.isTablet(this.activity)) {
            holder.binding.image.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.binding.image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        }
        // When the thumbnail is empty, the image is loaded from the file link instead.
        if (!AppUtils.isEmpty(liveVideoModel.getThumbnail())) {
            AppUtils.loadImage(this.activity, holder.binding.image, liveVideoModel.getThumbnail());
        } else {
            AppUtils.loadImageFromFile(this.activity, holder.binding.image, liveVideoModel.getFileLink());
        }
        // Positions are never negative, so the remainder is 0 or 1. Even rows get the second
        // colour below and odd rows the first, for example positions 0, 1 and 2 give second,
        // first, second.
        int i2 = i % 2;
        if (i2 != 0) {
            if (i2 == 1) {
                holder.binding.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        } else {
            holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        }

        // Both listeners are wrapped in DebouncedClickListener and replaced on each bind, so they
        // refer to the current item rather than one from an earlier bind.
        holder.binding.layout.setOnClickListener(new DebouncedClickListener(new LiveVideoItemClickAction(holder)));
        holder.binding.watch.setOnClickListener(new DebouncedClickListener(new LiveVideoWatchClickAction(this, liveVideoModel)));
        // The PDF buttons are chosen from four cases. With no links both are hidden. With only the
        // second link, or only the first, just the first button shows, each with its own listener
        // type. With both links both buttons show.
        if (AppUtils.isEmpty(liveVideoModel.getPdfLink()) && AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.GONE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            return;
        }
        if (AppUtils.isEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(new ActionClickListener2(this, liveVideoModel, 0));
            return;
        }
        if (!AppUtils.isEmpty(liveVideoModel.getPdfLink()) && AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(new MultiActionClickListener5(this, liveVideoModel, 2));
            return;
        }
        // After the three early returns above, this test can only be true.
        if (!AppUtils.isEmpty(liveVideoModel.getPdfLink()) && !AppUtils.isEmpty(liveVideoModel.getPdfLink2())) {
            holder.binding.viewPdf2.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setOnClickListener(new MultiClickListener4(this, liveVideoModel, 3));
            holder.binding.viewPdf2.setOnClickListener(new ItemActionClickListener3(this, liveVideoModel, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, because the RecyclerView attaches rows
        // itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.element_course_live, viewGroup, false);
        // missingId follows each lookup, so a null result leaves it naming that view. The time
        // view is checked here but not kept in the binding.
        int missingId = R.id.data_layout;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.data_layout) != null) {
            missingId = com.qumfjx.qqfzms.R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.qumfjx.qqfzms.R.id.image);
            if (imageView != null) {
                missingId = R.id.layout;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout);
                if (linearLayout2 != null) {
                    missingId = R.id.lock;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lock);
                    if (imageView2 != null) {
                        missingId = com.qumfjx.qqfzms.R.id.time;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.qumfjx.qqfzms.R.id.time) != null) {
                            missingId = com.qumfjx.qqfzms.R.id.title;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.qumfjx.qqfzms.R.id.title);
                            if (textView2 != null) {
                                missingId = R.id.view_pdf;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_pdf);
                                if (textView3 != null) {
                                    missingId = R.id.view_pdf_2;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view_pdf_2);
                                    if (textView4 != null) {
                                        missingId = R.id.watch;
                                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.watch);
                                        if (linearLayout3 != null) {
                                            LiveVideoBinding liveVideoBinding = new LiveVideoBinding((LinearLayout) inflate, imageView, linearLayout2, imageView2, textView2, textView3, textView4, linearLayout3);
                                            return new LiveVideoViewHolder(liveVideoBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the view from the last id
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
