/*
 * Shows a mixed list of CourseModel entries in a RecyclerView. An entry whose type is "folder" in
 * any letter case gets a folder row, and every other entry gets a course row. getItemViewType
 * picks 0 or courseItemType, and onCreateViewHolder inflates the matching layout into a
 * FolderViewHolder or a CourseViewHolder. onBindViewHolder then fills the row according to its
 * holder class. On course rows, the price, MRP, discount, new-batch tag, buy/view/free buttons and
 * share area are switched on or off from the model's string fields and from two settings read from
 * AppConfig when the adapter is built.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Locale;

import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.util.AppUtils;
import app.payment.AppConfig;
import app.binding.CourseItemBinding;
import app.binding.LikeLayoutBinding;
import app.binding.TimeTitleItemBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener6;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.LikeClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are indexed straight into items, so getItemCount, getItemViewType and onBindViewHolder all
 * read the same list and must see it unchanged between a change and its notify call.
 */
public final class CourseListAdapter3
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once in the constructor; it decides whether each course row shows shareLayout, and an
     * existing adapter does not pick up a later change in AppConfig.
     */
    public final boolean showLike;
    public final CourseListener listener;
    public final DynamicLinkView dynamicLinkListener;
    /**
     * Text for the buy button on rows whose isPaid is "0", also read once at construction.
     */
    public final String buyButtonText;
    /**
     * View type for every non-folder row; folders use 0, and onCreateViewHolder treats any type
     * other than 0 as a course row.
     */
    public final int courseItemType = 1;
    public final AppConfig config;
    /**
     * Raw list whose elements are cast to CourseModel on each access, so any other element type
     * fails with ClassCastException at bind time. It starts empty, giving a count of 0; after
     * replacing or changing it the caller must notify the adapter for RecyclerView to redraw.
     */
    public ArrayList items;

    public CourseListAdapter3(CourseListener listener, DynamicLinkView dynamicLinkListener) {
        // Both callbacks are required: a null argument makes these checks throw
        // NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.items = new ArrayList();
        this.config = AppConfig.INSTANCE;
        this.buyButtonText = AppConfig.getBuyButtonText();
        this.showLike = AppConfig.isShowLike();
    }

    @Override 
    public int getItemViewType(int position) {
        // getType must not return null, since the check below throws on null. Example: "Folder"
        // lowercases to "folder" and yields 0, while "course" or "" yields 1. Locale.ROOT keeps
        // the lowercasing the same under every device locale.
        String type = ((CourseModel)this.items.get(position)).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        type = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        return Intrinsics.areEqual(type, "folder") ? 0 : this.courseItemType;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class rather than by view type, which matches because
        // onCreateViewHolder builds a FolderViewHolder only for type 0.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder)holder;
            CourseModel courseModel = (CourseModel)this.items.get(position);
            TimeTitleItemBinding timeTitleItemBinding = folderViewHolder.binding;
            // Folder row: thumbnail into icon, name into title, and new click listeners on the
            // title view, icon and root on each bind, so a recycled row never keeps the listeners
            // of its earlier item.
            AppUtils.loadImage(((LinearLayout) timeTitleItemBinding.root).getContext(), (ImageView)timeTitleItemBinding.icon, courseModel.getCourseThumbnail());
            ((TextView)timeTitleItemBinding.title).setText(courseModel.getCourseName());
            ((TextView)timeTitleItemBinding.view).setOnClickListener(new ClickActionListener(this, courseModel, 4));
            ((ImageView)timeTitleItemBinding.icon).setOnClickListener(new ActionClickListener3(timeTitleItemBinding, 10));
            ((LinearLayout) timeTitleItemBinding.root).setOnClickListener(new DispatchingClickListener(timeTitleItemBinding, 9));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseHolder = (CourseViewHolder)holder;
            CourseModel courseModel = (CourseModel)this.items.get(position);
            CourseItemBinding courseBinding = courseHolder.binding;
            courseBinding.title.setText(courseModel.getCourseName());
            AppUtils.loadImage(courseBinding.root.getContext(), courseBinding.image, courseModel.getCourseThumbnail());
            // First setting of priceLayout; the isPaid block further down sets it again in both of
            // its branches, so that block decides what the row finally shows. Example: price "-3"
            // with isPaid "0" is hidden here and shown again there.
            if (Intrinsics.areEqual("-3", courseModel.getPrice()) || Intrinsics.areEqual("-10", courseModel.getPrice()) || Intrinsics.areEqual("1", courseModel.getIsPaid())) {
                courseBinding.priceLayout.setVisibility(View.GONE);
            } else {
                courseBinding.priceLayout.setVisibility(View.VISIBLE);
            }
            // The discounted price text is written even when priceLayout is hidden, so the text is
            // ready whichever visibility the later block chooses.
            courseBinding.discountPrice.setText("\u20B9 " + AppUtils.formatPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));
            // The struck-through MRP and discount appear only when MRP is present, not "0",
            // numerically greater than the formatted price and not the same string as the price.
            // Short-circuit order means parseInt is reached only after the empty and "0" checks,
            // and both values must then be integer strings or parseInt throws. Example: MRP "999"
            // with price "499" shows both; MRP "499" with price "499" hides them.
            if (AppUtils.isNullOrEmpty(courseModel.getMrp()) || Intrinsics.areEqual(courseModel.getMrp(), "0") || Integer.parseInt(courseModel.getMrp()) <= Integer.parseInt(AppUtils.formatPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)) || Intrinsics.areEqual(courseModel.getMrp(), courseModel.getPrice())) {
                courseBinding.price.setVisibility(View.GONE);
                courseBinding.discountPercentage.setVisibility(View.GONE);
            } else {
                courseBinding.price.setVisibility(View.VISIBLE);
                courseBinding.discountPercentage.setVisibility(View.VISIBLE);
                courseBinding.price.setText("\u20B9 " + courseModel.getMrp());
                TextView priceView = courseBinding.price;
                // strike through the MRP
                priceView.setPaintFlags(priceView.getPaintFlags() | 0x10);
                TextView discountView = courseBinding.discountPercentage;
                // The percentage is worked out from MRP and the raw price, not from the formatted
                // price used in the check above.
                String discount = AppUtils.getDiscountPercentage(courseModel.getMrp(), courseModel.getPrice());
                discountView.setText(discount);
            }
            // tagList is hidden on every course row; nothing here fills it.
            courseBinding.tagList.setVisibility(View.GONE);
            // Only gifdisplay "1" shows the animated tag; empty, null or any other value hides it.
            // Each branch sets visibility explicitly because the row may be recycled from one that
            // showed the tag.
            if (AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
                courseBinding.newBatchTag.setVisibility(View.GONE);
            } else if (courseModel.getGifdisplay().equals("1")) {
                com.bumptech.glide.Glide.with(courseBinding.root.getContext()).asGif().load(R.drawable.newbatch).into(courseBinding.newBatchTag);
                courseBinding.newBatchTag.setVisibility(View.VISIBLE);
            } else {
                courseBinding.newBatchTag.setVisibility(View.GONE);
            }
            // A new purchase listener per bind captures this model, so a tap refers to the item
            // currently in the row.
            courseBinding.buy.setOnClickListener(new CoursePurchaseClickListener(courseModel, this, 5));
            // isPaid "0" shows priceLayout, hides the view button and enables the buy button with
            // the configured text; the free button replaces the price only when price is also
            // "-10". Any other isPaid value, null included, hides priceLayout and shows the view
            // button.
            if (Intrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                courseBinding.priceLayout.setVisibility(View.VISIBLE);
                courseBinding.view.setVisibility(View.GONE);
                courseHolder.binding.buy.getContext();
                courseBinding.buy.setText(this.buyButtonText);
                courseBinding.buy.setEnabled(true);
                if (Intrinsics.areEqual("-10", courseModel.getPrice()) && Intrinsics.areEqual("0", courseModel.getIsPaid())) {
                    courseBinding.free.setVisibility(View.VISIBLE);
                    courseBinding.priceLayout.setVisibility(View.GONE);
                } else {
                    courseBinding.free.setVisibility(View.GONE);
                }
            } else {
                courseBinding.priceLayout.setVisibility(View.GONE);
                courseBinding.view.setVisibility(View.VISIBLE);
            }
            // The view, free and root listeners are replaced on every bind for the same recycling
            // reason as the buy button.
            courseBinding.view.setOnClickListener(new CameraFragment(this, courseModel, 3));
            courseBinding.free.setOnClickListener(new InstallmentClickListener(courseBinding, courseModel, this, 2));
            courseBinding.root.setOnClickListener(new ActionClickListener6(courseModel, this, 4));
            // showLike controls the share area only; likeLayout is prepared separately by
            // setupLike from the model on every bind.
            if (this.showLike) {
                courseBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseBinding.shareLayout.setVisibility(View.GONE);
            }
            courseBinding.shareLayout.setOnClickListener(new LikeClickListener(this, courseModel, 4));
            AppUtils.setupLike(courseBinding.likeLayout.root, courseModel);
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only viewType 0 gets the folder layout; any other value, courseItemType included, gets
        // the course layout. Inflating with attachToRoot false lets RecyclerView attach the row
        // itself.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return viewType == 0
                ? new FolderViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_level_folder_item_layout, viewGroup, false))
                : new CourseViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_level_course_item_layout, viewGroup, false));
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Callbacks the host screen supplies; the adapter holds it in listener and passes itself to
     * the click objects it creates.
     */
    public interface CourseListener
            extends BaseView {
        void onCourseBuyClicked(CourseModel courseModel);

        /** Buys the course with the given id as the purchase type whose key is given. */
        void buyCourse(CourseModel courseModel, String courseId, String purchaseType);

        void onCourseClicked(CourseModel courseModel);

        void onCourseShared(CourseModel courseModel);

        void onFolderClicked(CourseModel courseModel);
    }

    /**
     * Holds the course row's child views, looked up once per inflated row so binding does not
     * search the view tree again.
     */
    public final class CourseViewHolder
            extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // id is set to each view just before it is looked up, so when a lookup returns null
            // the nested checks fall through with id naming that first missing view, and the
            // exception below reports it.
            int id = R.id.buy;
            Button buy = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buy);
            if (buy != null) {
                id = R.id.discount_percentage;
                TextView discountPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_percentage);
                if (discountPercentage != null) {
                    id = R.id.discount_price;
                    TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_price);
                    if (discountPrice != null) {
                        id = R.id.free;
                        Button free = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.free);
                        if (free != null) {
                            id = com.qumfjx.qqfzms.R.id.image;
                            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                            if (image != null) {
                                id = R.id.like_layout;
                                View likeLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.like_layout);
                                if (likeLayoutView != null) {
                                    // The like area is an included layout, bound as its own nested
                                    // binding.
                                    LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(likeLayoutView);
                                    id = R.id.new_batch_tag;
                                    ImageView newBatchTag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                                    if (newBatchTag != null) {
                                        id = R.id.price;
                                        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                                        if (price != null) {
                                            id = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.price_layout);
                                            if (priceLayout != null) {
                                                id = R.id.share;
                                                ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share);
                                                if (share != null) {
                                                    id = R.id.share_layout;
                                                    LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.share_layout);
                                                    if (shareLayout != null) {
                                                        id = R.id.share_tv;
                                                        // share_tv must exist, but it is not kept in the
                                                        // binding.
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv)
                                                                != null) {
                                                            id = R.id.tags;
                                                            RecyclerView tags = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.tags);
                                                            if (tags != null) {
                                                                id = com.qumfjx.qqfzms.R.id.title;
                                                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        com.qumfjx.qqfzms.R.id.title);
                                                                if (title != null) {
                                                                    id = R.id.view;
                                                                    Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            R.id.view);
                                                                    if (viewButton != null) {
                                                                        // The root is cast to LinearLayout, so the course
                                                                        // layout's root must be one, or this throws
                                                                        // ClassCastException.
                                                                        this.binding = new CourseItemBinding((LinearLayout) view, buy,
                                                                                discountPercentage, discountPrice, free, image,
                                                                                likeLayout, newBatchTag, price, priceLayout,
                                                                                share, shareLayout, tags, title, viewButton);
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
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric id into
            // its resource name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class FolderViewHolder
            extends RecyclerView.ViewHolder {
        public final TimeTitleItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            // Child lookups for folder rows are done by TimeTitleItemBinding.bind instead of the
            // inline checks used for course rows.
            TimeTitleItemBinding timeTitleItemBinding = TimeTitleItemBinding.bind(view);
            this.binding = timeTitleItemBinding;
        }
    }
}
