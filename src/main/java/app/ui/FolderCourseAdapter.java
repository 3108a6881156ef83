/*
 * Adapts a list of CourseModel entries to a RecyclerView, where each entry shows as either a
 * folder row or a course card. getItemViewType returns 0 when an item's type is "folder" in any
 * letter case and 1 otherwise. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and attaches click listeners. Those listeners carry the adapter and
 * the item, so a tap reaches CourseActionListener or starts other actions. Button label and
 * visibility options come from AppConfig once, when the adapter is built.
 */
package app.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemHolder;
import app.binding.TimeTitleItemBinding;
import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener13;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener2;
import app.listeners.CourseOptionClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.ItemClickListener6;
import app.listeners.MultiActionClickListener4;
import app.listeners.SwitchClickListener3;
import app.listeners.ViewClickListener;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Always 1. Every non-folder item reports this view type, and onCreateViewHolder turns any
     * value other than 0 into a course card.
     */
    public final int viewType;

    public final CourseActionListener listener;
    /**
     * Public and not final, so callers can replace it. The adapter itself only reads it, by
     * position.
     */
    public ArrayList<CourseModel> items;

    public final AppConfig appConfig = AppConfig.INSTANCE;
    /**
     * These three values are read from AppConfig once in the constructor. Config changes made
     * later do not affect an adapter that already exists.
     */
    public final boolean showMenuButton;
    public final boolean showPurchasedBadge;
    public final String buttonLabel;

    public final class FolderViewHolder extends RecyclerView.ViewHolder {


        public final TimeTitleItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = TimeTitleItemBinding.bind(view);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemHolder binding;


        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseItemHolder.bind(view);
        }
    }

    /**
     * Receives the course card actions. For example, CourseClickListener2 with kind 3 calls
     * onCourseDetailsClick when the details button is tapped.
     */
    public interface CourseActionListener extends BaseView {
        void onCourseDetailsClick(CourseModel course);

        void onCourseBuyClick(CourseModel course);

        void onCourseDemoClick(CourseModel course);

        void onCourseEnquireClick(CourseModel course);
    }

    public FolderCourseAdapter(CourseActionListener listener, DynamicLinkView dynamicLinkListener) {
        this.dynamicLinkListener = dynamicLinkListener;

        this.listener = listener;
        this.viewType = 1;
        this.items = new ArrayList<>();
        this.showMenuButton = AppConfig.isShowMenuButton();
        this.showPurchasedBadge = AppConfig.isShowPurchasedBadge();
        this.buttonLabel = AppConfig.getButtonLabel();
    }


    @Override
    public int getItemViewType(int position) {

        // A null type would throw NullPointerException here. Locale.ROOT keeps the lowercasing
        // independent of the device language, so "FOLDER" and "Folder" both count as folders.
        String tempType = items.get(position).getType();
        if (!tempType.toLowerCase(Locale.ROOT).equals("folder")) {
            return this.viewType;
        }
        // 0 marks a folder item
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by the holder's class, which matches the view type set in
        // onCreateViewHolder.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder holder1 = (FolderViewHolder) holder;
            CourseModel data = items.get(position);
            AppUtils.loadImage(((LinearLayout) holder1.binding.root).getContext(), (ImageView) holder1.binding.folderImage, data.getCourseThumbnail());
            ((TextView) holder1.binding.folderName).setText(data.getCourseName());

            ((TextView) holder1.binding.openButton).setOnClickListener(new ItemClickListener6(this, data, 1));
            ((ImageView) holder1.binding.folderImage).setOnClickListener(new ViewClickListener(holder1.binding, 6));
            ((LinearLayout) holder1.binding.root).setOnClickListener(new SwitchClickListener3(holder1.binding, 5));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            CourseModel course = items.get(position);

            viewHolder.binding.courseName.setText(course.getCourseName());
            AppUtils.loadImage(viewHolder.binding.root.getContext(), viewHolder.binding.courseImage, course.getCourseThumbnail());

            if (Intrinsics.areEqual("-3", course.getPrice()) || Intrinsics.areEqual("-10", course.getPrice()) || Intrinsics.areEqual("1", course.getIsPaid())) {
                viewHolder.binding.priceLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
            }

            // The MRP is struck through by OR-ing the flag into the existing paint flags, so other
            // flags are kept. The discount text is worked out from the MRP and the selling price.
            if (AppUtils.hasDiscount(course)) {
                viewHolder.binding.mrpText.setVisibility(View.VISIBLE);
                viewHolder.binding.discountText.setVisibility(View.VISIBLE);
                viewHolder.binding.mrpText.setText(AppUtils.formatPrice(course.getMrp()));
                viewHolder.binding.mrpText.setPaintFlags(viewHolder.binding.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.binding.discountText.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            } else {
                viewHolder.binding.mrpText.setVisibility(View.GONE);
                viewHolder.binding.discountText.setVisibility(View.GONE);
            }
            // The shown price comes from the price and the price without GST, passed through
            // getDisplayPrice and then formatted.
            viewHolder.binding.priceText.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));

            // This sets the price layout's visibility again, so its final state depends on this
            // check and the paid branch below. The price must parse as an integer, so a value like
            // "99.50" or null throws NumberFormatException. For example, price "499" with isPaid
            // "0" is shown, while price "0" or "-10" is hidden.
            if (Integer.parseInt(course.getPrice()) <= 0) {
                viewHolder.binding.priceLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
            }

            // An isPaid of exactly "0" shows the buy and details buttons. Any other value,
            // including null, shows only the view-course button and hides the price again.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                viewHolder.binding.buyButton.getContext();
                viewHolder.binding.buyButton.setText((CharSequence) buttonLabel);
                viewHolder.binding.buyButton.setEnabled(true);
                viewHolder.binding.buyButton.setVisibility(View.VISIBLE);
                if (showPurchasedBadge) {
                    viewHolder.binding.secondaryButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.secondaryButton.setVisibility(View.GONE);
                }
                viewHolder.binding.viewDetailsButton.setVisibility(View.VISIBLE);
                viewHolder.binding.viewCourseButton.setVisibility(View.GONE);

                // The isPaid check always holds inside this branch, so the custom price button
                // depends only on the price being "-10".
                if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                    viewHolder.binding.customPriceButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.customPriceButton.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.buyButton.setVisibility(View.GONE);
                viewHolder.binding.secondaryButton.setVisibility(View.GONE);
                viewHolder.binding.viewDetailsButton.setVisibility(View.GONE);
                viewHolder.binding.priceLayout.setVisibility(View.GONE);
                viewHolder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            }

            // Each path sets a visibility, so a recycled holder never keeps a previous item's GIF.
            // The GIF appears only when the flag is exactly "1".
            if (AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                viewHolder.binding.newBatchGif.setVisibility(View.GONE);

            } else
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(viewHolder.binding.root.getContext())
                            .asGif()
                            .load(R.drawable.newbatch)
                            .into(viewHolder.binding.newBatchGif);
                    viewHolder.binding.newBatchGif.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.newBatchGif.setVisibility(View.GONE);
                }

            // The listeners are rebuilt on every bind with the current course. This keeps a
            // recycled view from acting on the item it showed before.
            viewHolder.binding.viewCourseButton.setOnClickListener(new ActionClickListener13(this, course, 1));

            viewHolder.binding.secondaryButton.setOnClickListener(new CourseOptionClickListener(this, course, 3));

            // The course goes first and the adapter second because kind 3 of CourseClickListener2
            // casts them in that order before calling onCourseDetailsClick.
            viewHolder.binding.viewDetailsButton.setOnClickListener(new CourseClickListener2(course, this, 3));

            viewHolder.binding.buyButton.setOnClickListener(new ItemClickListener2(course, this, 2));

            viewHolder.binding.customPriceButton.setOnClickListener(new MultiActionClickListener4(viewHolder.binding, course, this, 6));

            // The menu listener is attached even when the button is hidden, so it works as soon as
            // the config shows the button.
            if (this.showMenuButton) {
                viewHolder.binding.menuButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.menuButton.setVisibility(View.GONE);
            }
            viewHolder.binding.menuButton.setOnClickListener(new CourseActionClickListener2(this, course, 2));

            AppUtils.showCourseTags(viewHolder.binding.courseTags.root, course);

            viewHolder.binding.root.setOnClickListener(new ClickRouter(course, viewHolder.binding));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // View type 0 gets the folder layout. Every other type gets the course card layout.
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_level_folder_item_layout, viewGroup, false));
        } else {
            return new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_course_item_layout, viewGroup, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
