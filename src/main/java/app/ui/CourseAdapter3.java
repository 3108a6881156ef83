package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemHolder;
import app.callback.DynamicLinkView;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher8;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener2;
import app.listeners.MultiActionClickListener4;
import app.listeners.NavigationClickListener;
import app.listeners.PlayerClickListener;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Course rows of the folder course screens. The row opens the course, the view button opens its
 * contents, the details button its detail page, the buy button starts the purchase (unless payment
 * is disabled for the course) and the menu button shares it when the host builds links.
 */
public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseClickListener listener;
    public final CourseClickListener courseListener;
    public final boolean shareMode;
    public final DynamicLinkView linkView;
    public final ArrayList<CourseModel> items = new ArrayList<>();

    public CourseAdapter3(CourseClickListener listener, boolean shareMode) {
        this.listener = listener;
        this.courseListener = listener;
        this.linkView = listener instanceof DynamicLinkView ? (DynamicLinkView) listener : null;
        this.shareMode = shareMode && this.linkView != null;
    }

    /**
     * The host's actions on a course. A host that has no such action leaves it doing nothing.
     */
    public interface CourseClickListener {
        default void onCourseClick(CourseModel course) {
        }

        default void openCourse(CourseModel course) {
        }

        default void onBuyCourse(CourseModel course) {
        }

        default void onCourseClicked(CourseModel course) {
        }

        void showBaseCourse(CourseModel course, String title, String message);
    }

    public interface CourseAdapterListener extends CourseClickListener {
    }

    /**
     * The free folder course screen, which also opens a course's contents.
     */
    public interface CourseItemListener extends CourseClickListener {
        default void onCourseSelected(CourseModel course) {
        }
    }

    /** Shows these courses in place of the ones shown. */
    public void setItems(List<? extends CourseModel> courses) {
        this.items.clear();
        this.items.addAll(courses);
        notifyDataSetChanged();
    }

    /** Adds a further page of courses after the ones shown. */
    public void addItems(List<? extends CourseModel> courses) {
        int start = this.items.size();
        this.items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseItemHolder binding = ((CourseViewHolder) holder).binding;
        CourseModel course = this.items.get(position);
        binding.courseName.setText(course.getCourseName());
        AppUtils.loadImage(binding.root.getContext(), binding.courseImage, course.getCourseThumbnail());
        binding.priceText.setText(AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        // As FolderCourseAdapter: no price for a free ("-3", "-10") or bought course, and a free
        // (-10) one not yet taken offers its free button, which enrols in it.
        boolean free = "-3".equals(course.getPrice()) || "-10".equals(course.getPrice());
        binding.priceLayout.setVisibility(free || "1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        binding.customPriceButton.setVisibility("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid()) ? View.VISIBLE : View.GONE);
        binding.customPriceButton.setOnClickListener(new MultiActionClickListener4(binding, course, this, 5));
        // A course offered in installments (EMI) opens them, as the home's course cards do.
        binding.installmentButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.installmentButton.setOnClickListener(new CourseActionClickListener2(binding, course, 1));
        binding.menuButton.setVisibility(this.shareMode ? View.VISIBLE : View.GONE);
        binding.root.setOnClickListener(new NavigationClickListener(this, course, 2));
        binding.viewCourseButton.setOnClickListener(new ClickActionHandler(this, course, 1));
        binding.viewDetailsButton.setOnClickListener(new ClickRouter(this, course, 3));
        binding.buyButton.setOnClickListener(new ClickDispatcher8(course, binding, this));
        binding.menuButton.setOnClickListener(new PlayerClickListener(this, course, 1));
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemHolder binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            this.binding = CourseItemHolder.bind(itemView);
        }
    }

    /** Shows these courses in place of the ones shown (the name the subscription screen calls). */
    public void updateCourses(List<? extends CourseModel> courses) {
        setItems(courses);
    }
}
