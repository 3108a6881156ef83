package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemHolder;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener12;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Course rows of the folder course screens in the new layout (an adapter, despite its name). The
 * row opens the course's contents; the details button opens the details of a free course or one
 * paid in installments and starts the purchase of the others; the buy button shows the purchase
 * notification and starts the purchase; the menu button shares the course when sharing is on.
 */
public final class CourseListFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Listener listener;
    public final Listener purchaseHandler;
    public final DynamicLinkView dynamicLinkView;
    public final boolean dynamicLinkEnabled;
    public final ArrayList<CourseModel> items = new ArrayList<>();

    public CourseListFragment(Activity activity, Listener listener, boolean dynamicLinkEnabled, Listener purchaseHandler) {
        this.activity = activity;
        this.listener = listener;
        this.purchaseHandler = purchaseHandler;
        this.dynamicLinkView = listener instanceof DynamicLinkView ? (DynamicLinkView) listener : null;
        this.dynamicLinkEnabled = dynamicLinkEnabled && this.dynamicLinkView != null;
    }

    /**
     * What a course row asks of its host. The hosts name these actions differently; each host's
     * interface below routes them to its own methods.
     */
    public interface Listener {
        default void viewCourse(CourseModel course) {
            openCourseDetails(course);
        }

        default void buyCourse(CourseModel course) {
            purchaseCourse(course);
        }

        default void startPurchase(CourseModel course, String id, String purchaseType) {
            purchaseCourse(course);
        }

        default void openCourseDetails(CourseModel course) {
        }

        default void purchaseCourse(CourseModel course) {
        }

        default void openCourseContents(CourseModel course) {
        }
    }

    /**
     * The paid folder course screen.
     */
    public interface ItemListener extends Listener {
        default void onCourseDetailRequested(CourseModel course) {
        }

        default void onCourseActionRequested(CourseModel course) {
        }

        default void onCourseSelected(CourseModel course) {
        }

        @Override
        default void openCourseDetails(CourseModel course) {
            onCourseDetailRequested(course);
        }

        @Override
        default void purchaseCourse(CourseModel course) {
            onCourseActionRequested(course);
        }

        @Override
        default void openCourseContents(CourseModel course) {
            onCourseSelected(course);
        }
    }

    /**
     * The free and the subscription folder course screens.
     */
    public interface CourseItemListener extends Listener, CourseAdapter3.CourseClickListener {
        default void onExploreClicked(CourseModel course) {
        }

        default void onCourseBuyClicked(CourseModel course) {
        }

        default void onCourseIgnored(CourseModel course) {
        }

        default void onCourseContentsClicked(CourseModel course) {
        }

        default void onCourseTapped(CourseModel course) {
        }

        default void openFolderCourse(CourseModel course) {
        }

        @Override
        default void openCourseDetails(CourseModel course) {
            onCourseClicked(course);
            onExploreClicked(course);
        }

        @Override
        default void purchaseCourse(CourseModel course) {
            onCourseBuyClicked(course);
            onCourseIgnored(course);
        }

        @Override
        default void openCourseContents(CourseModel course) {
            onCourseContentsClicked(course);
            onCourseTapped(course);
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
        binding.menuButton.setVisibility(this.dynamicLinkEnabled ? View.VISIBLE : View.GONE);
        binding.root.setOnClickListener(new CourseContentsClickListener(this, course));
        binding.viewDetailsButton.setOnClickListener(new ActionClickListener5(course, this, 2));
        binding.buyButton.setOnClickListener(new ActionClickListener12(this, course, 3));
        binding.menuButton.setOnClickListener(new ClickListener(this, course, 3));
    }

    /**
     * A tap on the row opens the course's contents.
     */
    public static final class CourseContentsClickListener implements View.OnClickListener {
        public final CourseListFragment adapter;
        public final CourseModel course;

        public CourseContentsClickListener(CourseListFragment adapter, CourseModel course) {
            this.adapter = adapter;
            this.course = course;
        }

        @Override
        public void onClick(View view) {
            this.adapter.listener.openCourseContents(this.course);
        }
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
