/*
 * Shows a user's submitted doubts as cards whose text colours and visible rows depend on the
 * status text. DiffCallbackInitializer supplies the item callback through a lazy holder, and an
 * AsyncListDiffer uses that callback to compare submitted lists for this adapter. onBindViewHolder
 * resets text colours, loads the photo with Glide, and fills exam, subject, topic and status. It
 * then colours the status and toggles the reason, status, solution and info rows from the
 * lowercased status. VideoDoubtViewHolder resolves the children of user_video_doubt_item_layout
 * into a DoubtViewHolder and throws naming the first missing one.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DoubtViewHolder;
import app.listeners.ItemActionClickListener3;
import app.listeners.MultiClickListener4;
import app.util.AppUtils;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.Locale;

/**
 * Rows are held by `differ`, not by a list field. Item count and binding both read `differ.getCurrentList()`, so
 * submitted lists have to go through `differ` to appear.
 */
public final class VideoDoubtAdapter extends RecyclerView.Adapter {
    /**
     * The differ initializer below reads this lazy value straight away, so the callback is built
     * during construction. Field order matters here: differ must be initialized after modelLazy.
     */
    public final kotlin.Lazy modelLazy = kotlin.LazyKt.lazy(DiffCallbackInitializer.INSTANCE);
    /**
     * Passing this lets the differ send change notifications to this adapter when a submitted list
     * takes effect.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<VideoDoubtUserDataModel> differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (VideoDoubtDiffCallback) modelLazy.getValue());

    /**
     * Resolves colorRes against a fresh Theme from the card's Resources and applies it. A new
     * Theme is made on each call, which is several times per bind.
     */
    public final void setStatusColor(TextView textView, int colorRes, CardView cardView) {
        Resources resources = cardView.getResources();
        Resources.Theme theme = cardView.getResources().newTheme();
        textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, theme));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoDoubtViewHolder videoDoubtViewHolder = (VideoDoubtViewHolder) viewHolder;
        // Position must be below `differ.getCurrentList().size()`, the same list getItemCount() reports.
        VideoDoubtUserDataModel model = this.differ.getCurrentList().get(position);
        DoubtViewHolder doubtViewHolder = videoDoubtViewHolder.binding;
        // Uses Locale.ROOT so the comparisons below do not depend on the device locale, for
        // example "Pending" becomes "pending". Calling toLowerCase on a null status text would
        // throw here.
        String lowerCase = model.getStatusText().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The teacher row is always hidden in this adapter. Its colour is still
        // set below.
        doubtViewHolder.teacherLayout.setVisibility(View.GONE);
        TextView textView = doubtViewHolder.exam;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "exam");
        CardView cardView = doubtViewHolder.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
        // Every bind sets the colours of these five text views, so a recycled card does not keep
        // another row's colours. The reason is blue and the rest are black.
        setStatusColor(textView, R.color.black, cardView);
        TextView textView2 = doubtViewHolder.subject;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "subject");
        CardView cardView2 = doubtViewHolder.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView2, "getRoot(...)");
        setStatusColor(textView2, R.color.black, cardView2);
        TextView textView3 = doubtViewHolder.topic;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "topic");
        CardView cardView3 = doubtViewHolder.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView3, "getRoot(...)");
        setStatusColor(textView3, R.color.black, cardView3);
        TextView textView4 = doubtViewHolder.teacher;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "teacher");
        CardView cardView4 = doubtViewHolder.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView4, "getRoot(...)");
        setStatusColor(textView4, R.color.black, cardView4);
        TextView textView5 = doubtViewHolder.reason;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView5, "reason");
        CardView cardView5 = doubtViewHolder.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView5, "getRoot(...)");
        setStatusColor(textView5, R.color.blue, cardView5);
        // Glide.with on the card ties the image request to that view.
        Glide.with(doubtViewHolder.root).load(model.getPhoto()).into(doubtViewHolder.image);
        doubtViewHolder.exam.setText(model.getExam());
        doubtViewHolder.subject.setText(model.getSubject());
        doubtViewHolder.topic.setText(model.getTopic());
        doubtViewHolder.status.setText(model.getStatusText());
        TextView textView6 = doubtViewHolder.status;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView6, "status");
        String statusText = model.getStatusText();
        CardView cardView6 = doubtViewHolder.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView6, "getRoot(...)");
        // Recomputed from the same status text, so it holds the same value as lowerCase.
        String lowerCase2 = statusText.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Only these four lowercased statuses set a status colour. Any other status leaves that
        // colour as it was.
        switch (lowerCase2) {
            case "accepted":
                setStatusColor(textView6, R.color.green, cardView6);
                break;
            case "rejected":
                setStatusColor(textView6, R.color.red, cardView6);
                break;
            // Matched exactly, so "rejected by admin" gets the same red as "rejected".
            case "rejected by admin":
                setStatusColor(textView6, R.color.red, cardView6);
                break;
            case "solved":
                setStatusColor(textView6, R.color.blue, cardView6);
                break;
        }
        // The reason row is shown only when AppUtils.isEmpty rejects the
        // reason. Otherwise it is hidden so a recycled row drops an old reason.
        if (!AppUtils.isEmpty(model.getReason())) {
            doubtViewHolder.reasonLayout.setVisibility(View.VISIBLE);
            doubtViewHolder.reason.setText(model.getReason());
        } else {
            doubtViewHolder.reasonLayout.setVisibility(View.GONE);
        }
        // The status row shows for exactly "pending", or when it contains for "rejected". Every
        // other status hides it.
        if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "pending") || kotlin.text.StringsKt.contains(lowerCase, "rejected", false)) {
            doubtViewHolder.statusLayout.setVisibility(View.VISIBLE);
        } else {
            doubtViewHolder.statusLayout.setVisibility(View.GONE);
        }
        // The solution button needs both an exact "solved" status and a non-empty video URL. A
        // solved doubt without a URL hides it.
        if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "solved") && !AppUtils.isEmpty(model.getVideoUrl())) {
            doubtViewHolder.viewSolution.setVisibility(View.VISIBLE);
        } else {
            doubtViewHolder.viewSolution.setVisibility(View.GONE);
        }
        // Info shows only for an exact "accepted" match after lowercasing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "accepted")) {
            doubtViewHolder.info.setVisibility(View.VISIBLE);
        } else {
            doubtViewHolder.info.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind with the current model, so a recycled card acts on
        // its new item.
        doubtViewHolder.image.setOnClickListener(new MultiClickListener4(doubtViewHolder, model, 9));
        doubtViewHolder.viewSolution.setOnClickListener(new ItemActionClickListener3(doubtViewHolder, model, 9));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching, because the RecyclerView attaches rows
        // itself.
        View inflater = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_video_doubt_item_layout, viewGroup, false);
        return new VideoDoubtViewHolder(inflater);
    }

    public final class VideoDoubtViewHolder extends RecyclerView.ViewHolder {
        public final DoubtViewHolder binding;

        public VideoDoubtViewHolder(View view) {
            super(view);
            // Tracks the id being looked up so a missing child can be reported by name.
            int missingId = R.id.exam;
            TextView exam = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.exam);
            if (exam != null) {
                missingId = com.qumfjx.qqfzms.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (image != null) {
                    missingId = com.qumfjx.qqfzms.R.id.info;
                    TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.info);
                    if (info != null) {
                        missingId = R.id.reason;
                        TextView reason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reason);
                        if (reason != null) {
                            missingId = R.id.reason_layout;
                            LinearLayout reasonLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reason_layout);
                            if (reasonLayout != null) {
                                missingId = R.id.status;
                                TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status);
                                if (status != null) {
                                    missingId = R.id.status_layout;
                                    LinearLayout statusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status_layout);
                                    if (statusLayout != null) {
                                        missingId = R.id.subject;
                                        TextView subject = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subject);
                                        if (subject != null) {
                                            missingId = R.id.teacher;
                                            TextView teacher = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher);
                                            if (teacher != null) {
                                                missingId = R.id.teacher_layout;
                                                LinearLayout teacherLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.teacher_layout);
                                                if (teacherLayout != null) {
                                                    missingId = R.id.topic;
                                                    TextView topic = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topic);
                                                    if (topic != null) {
                                                        missingId = R.id.view_solution;
                                                        Button viewSolution = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_solution);
                                                        if (viewSolution != null) {
                                                            // The inflated root is cast to CardView here, so a
                                                            // layout with a different root type fails at this
                                                            // point.
                                                            this.binding = new DoubtViewHolder((CardView) view, exam, image, info, reason,
                                                                    reasonLayout, status, statusLayout, subject, teacher, teacherLayout,
                                                                    topic, viewSolution);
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
                    }
                }
            }
            // Reached only when a lookup returned null. The message names the view whose id was
            // assigned last.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
