package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding;
import app.callback.CourseListener;
import app.callback.DynamicLinkView;
import app.listeners.ItemClickListener3;
import app.listeners.PurchaseClickListener;
import app.util.AppUtils;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Course cards of the course screens hosted by ExampurStyleCourseActivity. The rows are the
 * caller's own list, filled a page at a time with addItems or all at once; a null entry is the
 * loading row at the end of a page. A card opens the course, its buy button buys or opens it
 * (purchased paid courses open), the installment button opens the installment screen and the
 * demo view the demo or EMI screen.
 */
public final class CourseInstallmentScreen extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ExampurStyleCourseActivity activity;
    public final ExampurStyleCourseActivity courseActivity;
    public final ExampurStyleCourseActivity host;
    public final ExampurStyleCourseActivity baseView;
    public final CourseListener courseListener;
    public final CourseListener itemListener;
    public final CourseViewModel courseViewModel;
    public final CourseViewModel viewModel;
    public final DynamicLinkView linkView;
    public final DynamicLinkView listener;
    public final boolean shareMode;
    public final boolean isDynamicLinkEnabled;
    public final boolean showDemo;
    /**
     * Ids of paid courses that open directly instead of offering the purchase.
     */
    public final List<String> purchasedCourseIds = new ArrayList<>();
    public final List<CourseModel> items;

    public CourseInstallmentScreen(ExampurStyleCourseActivity activity, CourseListener courseListener, CourseListener itemListener, List<CourseModel> items) {
        this.activity = activity;
        this.courseActivity = activity;
        this.host = activity;
        this.baseView = activity;
        this.courseListener = courseListener;
        this.itemListener = itemListener;
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        this.viewModel = this.courseViewModel;
        // Sharing needs a host that builds links; without one the share action shows the error.
        this.linkView = courseListener instanceof DynamicLinkView ? (DynamicLinkView) courseListener : null;
        this.listener = this.linkView;
        this.shareMode = this.linkView != null;
        this.isDynamicLinkEnabled = this.shareMode;
        this.showDemo = false;
        this.items = items;
    }

    public CourseInstallmentScreen(ExampurStyleCourseActivity activity, CourseListener courseListener, CourseListener itemListener, List<CourseModel> courses, List<CourseModel> items) {
        this(activity, courseListener, itemListener, items);
        items.addAll(courses);
    }

    /**
     * Only the courses of the given exam category are listed.
     */
    public CourseInstallmentScreen(ExampurStyleCourseActivity activity, CourseListener courseListener, List<CourseModel> courses, String examCategory, CourseListener itemListener, List<CourseModel> items) {
        this(activity, courseListener, itemListener, items);
        for (CourseModel course : courses) {
            if (AppUtils.matchesCategory(course.getExamCategory(), examCategory)) {
                items.add(course);
            }
        }
    }

    public void addItems(List<CourseModel> courses) {
        int start = this.items.size();
        this.items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    public void submitItems(List<CourseModel> courses) {
        this.items.clear();
        this.items.addAll(courses);
        notifyDataSetChanged();
    }

    public void onBuyNowClicked(CourseModel course) {
        startPurchase(course);
    }

    /**
     * A free course is enrolled through the host's purchase flow.
     */
    public void startPurchase(CourseModel course) {
        this.activity.buyCourse(course, 0, 0, null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return new CourseViewHolder(CourseItemBinding.bind(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_course, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof CourseViewHolder)) {
            return;
        }
        CourseModel course = this.items.get(position);
        CourseItemBinding binding = ((CourseViewHolder) holder).binding;
        binding.courseName.setText(course.getCourseName());
        binding.price.setText(AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        AppUtils.loadImage(this.activity, binding.thumbnail, course.getCourseThumbnail());
        boolean purchased = this.purchasedCourseIds.contains(course.getId());
        // As CourseAdapter: no price for a free ("0", "-3", "-10") or bought course, and a free (-10)
        // one not yet taken offers its free button, which enrols in it.
        boolean free = "0".equals(course.getPrice()) || "-3".equals(course.getPrice()) || "-10".equals(course.getPrice());
        binding.priceLayout.setVisibility(free || purchased || "1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        binding.upcomingButton.setVisibility("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid()) ? View.VISIBLE : View.GONE);
        binding.upcomingButton.setOnClickListener(view -> this.courseListener.showBaseCourse(course, course.getId(), String.valueOf(PurchaseType.Course.getKey())));
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.buyButton.setText(purchased ? R.string.view_course : R.string.buy_now);
        binding.installmentButton.setVisibility(!purchased && course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.demoView.setVisibility(this.showDemo ? View.VISIBLE : View.GONE);
        binding.root.setOnClickListener(new ItemClickListener3(this, course, 2));
        binding.buyButton.setOnClickListener(new ActionClickListener6(this, course, 1));
        binding.actionButton.setOnClickListener(new ActionClickListener6(this, course, 1));
        binding.installmentButton.setOnClickListener(new ClickActionListener(this, course, 1));
        binding.demoView.setOnClickListener(new PurchaseClickListener(this, course, 2));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(CourseItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
