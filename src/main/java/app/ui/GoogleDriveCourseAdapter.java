/*
 * Shows drive course cards in a RecyclerView for one of two hosts, a teacher details screen or a
 * drive course screen, each with its own constructor. The category constructor can narrow the list
 * to one sub exam category before any binding happens, and the fields each constructor leaves
 * unset decide which of the listener lambdas at the end can run. Binding fills each card from its
 * model, picks a purchased or buy state, and attaches click listeners that carry this adapter and
 * the course.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.callback.BaseView;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.DashboardActivity;
import app.listeners.IndexedClickListener2;
import app.listeners.PurchaseClickListener;
import app.payment.AppConfig;
import app.util.AppUtils;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter {
    public GoogleDriveCourseActivity activity;
    /**
     * Replaced by a filtered copy in the category constructor when a category is given;
     * getItemCount and binding both read this list, so its size sets the row count.
     */
    public List<GoogleDriveCourseModel> courses;
    /**
     * Both constructors set this to the host activity; it is the context for image loading and
     * resources.
     */
    public DashboardActivity context;
    public BaseView listener;
    public TeacherDetailsActivity teacherActivity;
    public boolean isTeacherScreen;
    public String subExamCategory = "";
    public boolean showHeader;
    /**
     * Read once from AppConfig when the adapter is created, so later config changes don't reach an
     * existing adapter.
     */
    public String buyText = AppConfig.getBuyButtonText();

    @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
                GoogleDriveCourseModel drivecourseModel = this.courses.get(position);
                courseViewHolder.title.setText(drivecourseModel.getTitle());
                // The teacher name appears twice: after "by" in the label, and alone in the name
                // view.
                courseViewHolder.teacherLabel.setText(String.format("by %s", drivecourseModel.getTeacherName()));
                courseViewHolder.teacherName.setText(drivecourseModel.getTeacherName());

                AppUtils.loadImage(this.context, courseViewHolder.teacherImage, drivecourseModel.getTeacherImage());
                AppUtils.loadImage(this.context, courseViewHolder.thumbnail, drivecourseModel.getThumbnail());
                AppUtils.loadImage(this.context, courseViewHolder.examLogo, drivecourseModel.getExamLogo());
                // The live badge is loaded as an animated GIF from a bundled drawable for every
                // row.
                com.bumptech.glide.Glide.with(this.context).asGif().load(R.drawable.live_gif).into(courseViewHolder.liveIcon);

                // A row counts as owned when isPaid reads "1" or the price is exactly "0";
                // String.valueOf lets the flag compare as text whatever type the getter returns.
                // For example isPaid 0 with price "499" gets the buy text and a visible details
                // link, while price "0" shows the purchased label.
                if ("1".equals(String.valueOf(drivecourseModel.getIsPaid())) || "0".equals(drivecourseModel.getPrice())) {
                    courseViewHolder.courseButton.setText(this.context.getResources().getText(R.string.purchased));
                    // Each branch sets the details link's visibility because a recycled holder
                    // still shows the state of the last row bound to it.
                    courseViewHolder.viewDetails.setVisibility(View.GONE);
                } else {
                    courseViewHolder.itemView.getContext();
                    courseViewHolder.courseButton.setText(this.buyText);
                    courseViewHolder.courseButton.setEnabled(true);
                    courseViewHolder.viewDetails.setVisibility(View.VISIBLE);
                }
                // The buy button, the details link and the card each get a listener holding this
                // adapter and the course, while the share row's listener holds the position
                // instead.
                courseViewHolder.courseButton.setOnClickListener(new PurchaseClickListener(this, drivecourseModel, 3));
                courseViewHolder.viewDetails.setOnClickListener(new CoursePurchaseClickListener(this, drivecourseModel, 3));
                courseViewHolder.shareLayout.setOnClickListener(new IndexedClickListener2(this, position, 1));
                courseViewHolder.courseCardView.setOnClickListener(new CourseClickListener3(this, drivecourseModel));
            }

    @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // Either view type inflates the same course layout.
                return viewType == 0 ? new CourseViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false)) : new CourseViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_google_drive_course, viewGroup, false));
            }

    @Override
            public final int getItemCount() {
                return this.courses.size();
            }

    @Override
            public final int getItemViewType(int position) {
                // The teacher screen reports type 0 and the category screen type 1.
                return this.isTeacherScreen ? 0 : 1;
            }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;
        public TextView courseButton;
        public ImageView liveIcon;
        public TextView teacherLabel;
        public ImageView examLogo;
        public TextView teacherName;
        public CircleImageView teacherImage;
        public TextView title;
        public ImageView thumbnail;
        public TextView viewDetails;
        public LinearLayout shareLayout;

        public CourseViewHolder(View view) {
            super(view);
            this.courseCardView = view.findViewById(R.id.course_cardview);
            CardView teacherCard = view.findViewById(R.id.teacher_card);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.liveIcon = view.findViewById(R.id.live_course);
            this.title = view.findViewById(R.id.name);
            this.teacherLabel = view.findViewById(R.id.teacher);
            this.teacherName = view.findViewById(R.id.teacher_name);
            this.teacherImage = view.findViewById(R.id.teacher_image);
            this.viewDetails = view.findViewById(R.id.view_details);
            TextView feature1 = view.findViewById(R.id.feature_1);
            TextView feature2 = view.findViewById(R.id.feature_2);
            TextView feature3 = view.findViewById(R.id.feature_3);
            TextView feature4 = view.findViewById(R.id.feature_4);
            TextView feature5 = view.findViewById(R.id.feature_5);
            TextView duplicateFeature5 = view.findViewById(R.id.feature_5);
            this.examLogo = view.findViewById(R.id.exam_logo);
            this.courseButton = view.findViewById(R.id.course_button);
            this.shareLayout = view.findViewById(R.id.share_layout);
            // The share row starts hidden in every holder, and binding does not show it.
            this.shareLayout.setVisibility(View.GONE);
        }
    }

    public GoogleDriveCourseAdapter(TeacherDetailsActivity teacherDetailsActivity, BaseView shopPageActivity, List<GoogleDriveCourseModel> courseList) {
        this.courses = courseList;
        this.teacherActivity = teacherDetailsActivity;
        this.context = teacherDetailsActivity;
        this.listener = shopPageActivity;
        this.isTeacherScreen = true;
        // Teacher screen: leaves activity null and subExamCategory empty and never filters, so
        // every course passed in is shown.
        this.showHeader = true;
    }

    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity courseActivity, BaseView listener, List<GoogleDriveCourseModel> courseList, String category) {
        this.courses = courseList;
        this.activity = courseActivity;
        this.listener = listener;
        this.isTeacherScreen = false;
        this.subExamCategory = category;
        this.context = courseActivity;
        this.fromCategory = true;

        // A non-empty category keeps only courses whose sub exam category equals it, ignoring
        // case; an empty category keeps the list as given. For example category "ssc" keeps a
        // course tagged "SSC" and drops one tagged "Bank".
        if (!category.equalsIgnoreCase("")) {
            ArrayList<GoogleDriveCourseModel> newCourses = new ArrayList<>();
            for (GoogleDriveCourseModel course : courses) {
                if (course.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
                    if (!this.subExamCategory.isEmpty() && course.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
                        newCourses.add(course);
                    } else if (this.subExamCategory.isEmpty()) {
                        newCourses.add(course);
                    }
                }
            }
            // The filtered list is a new ArrayList, so the caller's list is left unchanged.
            this.courses = newCourses;
        }
    }

    /** Set by the category constructor: the drive course screen, not the teacher screen, hosts the list. */
    public boolean fromCategory;

    /** Told which course a row holds before its details open. */
    public interface CourseSelectionListener {
        void setSelectedCourse(GoogleDriveCourseModel course);
    }

    /** Opens the details of the course last selected. */
    public interface CourseDetailsListener {
        void openCourseDetails();
    }

    // The same path as a card click on a free course: the screen's listener keeps the course, then the host opens it.
    public final CourseSelectionListener selectionListener = course -> ((app.callback.GoogleDriveCourseListener) listener).onGDCourseSelected(course);
    /**
     * Needs the teacher constructor, since only it sets teacherActivity.
     */
    public final CourseDetailsListener courseListListener = () -> teacherActivity.onFreeCourseClick();
    /**
     * Needs the category constructor, since only it sets activity.
     */
    public final CourseDetailsListener categoryListener = () -> activity.onFreeCourseClick();
}
