/*
 * Shows one row per course category, each with a title, a see-all link and a horizontal list of
 * the courses belonging to that category. Membership is worked out at bind time by filtering the
 * whole course list against the row's category, and rows with no matching course are hidden. The
 * course listener and link callbacks passed in are handed on to each row's inner CourseAdapter.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CourseListener;
import app.callback.DynamicLinkView;
import app.callback.MessageOnlyView;
import app.listeners.RecyclerLayoutUtil;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseCategoryAdapter4 extends RecyclerView.Adapter {

    public Context context;

    /**
     * Drives the row count: there is one row per category, including rows later hidden because no
     * course matches.
     */
    public List<CourseCategoryItem> categories;

    /**
     * The full course list, scanned again for every row that is bound; it is not split by category
     * in advance.
     */
    public List<CourseModel> courses;

    public CourseListener courseListener;

    public MessageOnlyView messageOnlyView;

    public DynamicLinkView dynamicLinkView;

    public final class CategoryHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TextView seeAll;

        public RecyclerView courses;

        public LinearLayout mainLayout;

        /**
         * Each holder attaches its own LinearSnapHelper once, so the inner list snaps an item into
         * place when a fling ends.
         */
        public CategoryHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(com.qumfjx.qqfzms.R.id.title);
            this.seeAll = (TextView) view.findViewById(R.id.see_all);
            this.courses = (RecyclerView) view.findViewById(R.id.courses);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this.courses);
        }
    }

    public CourseCategoryAdapter4(Context context, List<CourseCategoryItem> list, List<CourseModel> list2, CourseListener courseListener, DynamicLinkView dynamicLinkView, MessageOnlyView messageOnlyView) {
        this.context = context;
        this.categories = list;
        this.courses = list2;
        this.courseListener = courseListener;
        this.dynamicLinkView = dynamicLinkView;
        this.messageOnlyView = messageOnlyView;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
        CourseCategoryItem courseCategoryItem = this.categories.get(i);
        categoryHolder.title.setText(courseCategoryItem.getExamCategory());
        // A fresh list is built on every bind, so the work grows with categories times courses,
        // and both objects are logged for every course checked.
        ArrayList<CourseModel> arrayList = new ArrayList<>();
        for (CourseModel courseModel : this.courses) {
            AppLogger.log(courseModel.toString());
            AppLogger.log(courseCategoryItem.toString());
            // Match by category id when all fields are present, otherwise by exam category name only
            if (AppUtils.isEmpty(courseModel.getCategories()) || AppUtils.isEmpty(courseModel.getExamCategory()) || AppUtils.isEmpty(courseCategoryItem.getExamCategory()) || AppUtils.isEmpty(courseCategoryItem.getId())) {
                // Name matching ignores case and skips courses with a null exam category, e.g.
                // "Maths" matches "maths".
                if (courseModel.getExamCategory() != null && courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                    arrayList.add(courseModel);
                }
            } else if (courseModel.getCategories().contains(courseCategoryItem.getId()) || courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                arrayList.add(courseModel);
            }
        }
        // Returning here skips the listener and adapter setup, so a hidden row keeps whatever
        // inner adapter a recycled holder last had.
        if (arrayList.isEmpty()) {
            categoryHolder.mainLayout.setVisibility(View.GONE);
            return;
        }
        categoryHolder.mainLayout.setVisibility(View.VISIBLE);
        // The see-all link gets this adapter, the category and the row position.
        categoryHolder.seeAll.setOnClickListener(new SeeAllListener(this, courseCategoryItem, i));
        RecyclerLayoutUtil.setupLinearLayout(0, false, categoryHolder.courses);
        categoryHolder.courses.setHasFixedSize(true);
        // A new CourseAdapter is created on each bind with the filtered list; the stored context
        // is cast to Activity, so this adapter must be built with an Activity context.
        categoryHolder.courses.setAdapter(new CourseAdapter((Activity) this.context, this.courseListener, arrayList, this.dynamicLinkView, true));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryHolder(LayoutInflater.from(this.context).inflate(R.layout.item_horizontal_home_recycler, viewGroup, false));
    }
}
