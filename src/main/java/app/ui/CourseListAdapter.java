/*
 * Shows each course as an element_test_series row with its name, formatted price and thumbnail,
 * and gives the row three click listeners built from this adapter and the course or the row's
 * position. The listeners call back into the adapter or its Listener, and the Listener's default
 * methods route the row's action names onto the methods each host must implement. The course list
 * is held as passed in and is not copied, so the host's later edits show up once it notifies the
 * adapter.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener5;
import app.listeners.MultiClickListener4;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Course rows: a tap opens the course (MultiClickListener4 kind 5), the action button opens a
 * purchased course or offers its plans or purchase (MultiActionClickListener5 kind 4), the share
 * icon shares it (CourseClickListener).
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final Listener listener;
    /**
     * Set from the same constructor argument as listener, so both fields always hold the same
     * object.
     */
    public final Listener courseListener;

    public CourseListAdapter(List<CourseModel> courses, Listener listener) {
        this.courses = courses;
        this.listener = listener;
        this.courseListener = listener;
    }

    public interface Listener {
        void openCourse(CourseModel course);

        void openPaidCourse(CourseModel course);

        void showPricingPlans(CourseModel course);

        void buyCourse(CourseModel course, String pricePlanId);

        void openDynamicLink(DynamicLinkModel link);

        void showLinkError(String title);

        default void openPurchasedCourse(CourseModel course) {
            openPaidCourse(course);
        }

        /**
         * The plan id is dropped, so a host sees only the one-argument showPricingPlans.
         */
        default void showPricingPlans(CourseModel course, String pricePlanId) {
            showPricingPlans(course);
        }

        default void purchaseCourse(CourseModel course) {
            // Buys with the fixed plan id "-1" rather than a chosen plan.
            buyCourse(course, "-1");
        }
    }

    public void openCourse(CourseModel course) {
        this.listener.openCourse(course);
    }

    /**
     * Forwards to openCourse exactly as openCourse above does, so the two names are
     * interchangeable.
     */
    public void selectCourse(CourseModel course) {
        this.listener.openCourse(course);
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is a CourseItemAdapter.ItemViewHolder; onBindViewHolder depends on this
        // when it casts to reach the binding.
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        CourseModel course = this.courses.get(position);
        binding.title.setText(course.getCourseName());
        binding.price.setText(AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        AppUtils.loadImage(holder.itemView.getContext(), binding.logo, course.getCourseThumbnail());
        binding.rootLayout.setOnClickListener(new MultiClickListener4(this, course, 5));
        binding.actionButton.setOnClickListener(new MultiActionClickListener5(this, course, 4));
        // Unlike the other two listeners, the share listener gets the position captured at bind
        // time, not the course.
        binding.share.setOnClickListener(new CourseClickListener(this, position));
    }
}
