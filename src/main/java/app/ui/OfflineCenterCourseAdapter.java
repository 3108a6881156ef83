/*
 * Shows each offline centre course with its name, formatted price and thumbnail. Sharing is
 * decided once, in the constructor, by whether a DynamicLinkView was given; with null the share
 * icon is hidden on every row. The action button goes to ItemClickListener with kind 4 and the
 * share icon to MultiActionClickListener5 with kind 7, each made with this adapter and the row's
 * course.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.DynamicLinkView;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener5;
import app.util.AppUtils;

import com.appx.core.model.OfflineCenterCourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Courses of an offline centre: the action button opens the course's EMI screen
 * (ItemClickListener kind 4), the share icon shares the course when the host builds links
 * (MultiActionClickListener5 kind 7).
 */
public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<OfflineCenterCourseModel> courses;
    public final DynamicLinkView listener;
    public final boolean sharingEnabled;

    public OfflineCenterCourseAdapter(Context context, List<OfflineCenterCourseModel> courses, DynamicLinkView listener) {
        this.context = context;
        this.courses = courses;
        this.listener = listener;
        // Fixed at construction, so sharing cannot be turned on later for this adapter; it needs a
        // new adapter with a non-null listener.
        this.sharingEnabled = listener != null;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        OfflineCenterCourseModel course = this.courses.get(position);
        binding.title.setText(course.getCourseName());
        binding.price.setText(AppUtils.formatPrice(course.getPrice()));
        AppUtils.loadImage(this.context, binding.logo, course.getCourseThumbnail());
        // Visibility is set both ways on every bind, so a recycled row never keeps the state of an
        // earlier bind.
        binding.share.setVisibility(this.sharingEnabled ? View.VISIBLE : View.GONE);
        // Attached even when sharing is off; a GONE view takes no taps, so it only acts when the
        // icon is visible.
        binding.share.setOnClickListener(new MultiActionClickListener5(this, course, 7));
        // Both listeners are rebuilt per bind so a recycled row acts on the course now at this
        // position.
        binding.actionButton.setOnClickListener(new ItemClickListener(this, course, 4));
    }
}
