/*
 * Shows the courses of one exam category, and optionally one sub-category, as cards on a
 * categorized-course screen. Both constructors store the list and then narrow it with
 * filterCourses, so getItemCount and onBindViewHolder only see matching courses. onBindViewHolder
 * fills each card from its CourseModel: text, images, the price, and a struck-out MRP with a
 * discount when the MRP is higher. The card's buttons are then shown, hidden and labelled from
 * demoMode, the price code and the paid flag. Each button gets a new listener object built with
 * this adapter and the course. The AppConfig flags are read once, when the adapter is created.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.CourseViewModel;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding;
import app.callback.CourseListener;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener4;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener4;
import app.listeners.PurchaseClickListener;
import app.logging.AppLogger;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter2 extends RecyclerView.Adapter {
    /**
     * Replaced by filterCourses with a new list, so the caller's list is left as it was, and
     * positions index the filtered list.
     */
    public List<CourseModel> courses;
    public final CategorizedCourseActivity activity;
    /** The screen's course view-model; a course picked from the list is put on it before it opens. */
    public com.appx.core.viewmodel.CourseViewModel viewModel;

    public DynamicLinkView callback;
    public final CourseListener courseListener;
    // The host's course view-model, which keeps the course picked for its details screen.
    public final CourseViewModel courseViewModel;
    /**
     * Each course's exam category is compared with this value through AppUtils.matchesCategory
     * when the list is filtered.
     */
    public final String examCategory;
    /**
     * An empty value turns off sub-category filtering; the five-argument constructor leaves it
     * empty. A null passed to the six-argument constructor makes filterCourses throw on isEmpty.
     */
    public String subCategory = "";

    public AppConfig settings = AppConfig.INSTANCE;

    /**
     * Whether to show the badge on the card.
     */
    public boolean showBadge = AppConfig.isBadgeEnabled();
    /**
     * Whether the view button offers a demo.
     */
    public boolean demoMode = AppConfig.isDemoModeEnabled();
    /**
     * Label for the action button on an unpaid course whose price is neither "0" nor "-3".
     */
    public String buyLabel = AppConfig.getBuyButtonText();

    /**
     * Fields are set before filterCourses runs, because the filter reads examCategory and
     * subCategory. The courses list must not be null. Both view-model fields come from a
     * ViewModelProvider on the same activity with the same class, so they hold the same instance.
     */
    public CourseListAdapter2(CategorizedCourseActivity activity, CourseListener courseListener, DynamicLinkView callback, List courses, String examCategory, String subCategory) {
        this.courses = courses;
        this.activity = activity;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.appx.core.viewmodel.CourseViewModel.class);
        this.courseListener = courseListener;
        this.examCategory = examCategory;
        this.subCategory = subCategory;
        this.callback = callback;
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        // Must stay last, after examCategory and subCategory are assigned.
        filterCourses();
    }
    /**
     * Same as the six-argument constructor but with no sub-category, so every course of the exam
     * category is kept.
     */
    public CourseListAdapter2(CategorizedCourseActivity activity, CourseListener courseListener, DynamicLinkView callback, List courses, String examCategory) {
        this.courses = courses;
        this.activity = activity;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.appx.core.viewmodel.CourseViewModel.class);
        this.courseListener = courseListener;
        this.examCategory = examCategory;
        this.callback = callback;
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        filterCourses();
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, with attachToRoot false, because
        // RecyclerView attaches the item itself.
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new CourseViewHolder(CourseItemBinding.bind(inflater.inflate(R.layout.element_course, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        CourseModel course = courses.get(position);

        courseViewHolder.binding.title.setText(course.getCourseName());
        courseViewHolder.binding.price.setText(AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        courseViewHolder.binding.feature1.setText(course.getCourseFeature1());
        courseViewHolder.binding.feature2.setText(course.getCourseFeature2());
        courseViewHolder.binding.feature3.setText(course.getCourseFeature3());
        courseViewHolder.binding.feature4.setText(course.getCourseFeature4());
        courseViewHolder.binding.feature5.setText(course.getCourseFeature5());

        AppUtils.loadImage(activity, courseViewHolder.binding.examLogo, course.getExamLogo());
        AppUtils.loadImage(activity, courseViewHolder.binding.thumbnail, course.getCourseThumbnail());

        // Both GIFs are loaded on every bind; whether they are shown is decided further down, from
        // the live class count and the gif display value.
        Glide.with(activity).asGif()
                .load(R.drawable.live_gif)
                .into(courseViewHolder.binding.liveGif);
        Glide.with(activity).asGif()
                .load(R.drawable.newbatch)
                .into(courseViewHolder.binding.newBatchGif);

        // The status tag is hidden for the price code "-3" or a paid flag of "1", and shown
        // otherwise.
        if ("-3".equals(course.getPrice()) || "1".equals(course.getIsPaid())) {
            courseViewHolder.binding.statusTag.setVisibility(View.GONE);
        } else {
            courseViewHolder.binding.statusTag.setVisibility(View.VISIBLE);
        }

        courseViewHolder.binding.badge.setVisibility(showBadge ? View.VISIBLE : View.GONE);

        // getPrice must not be null here, and when the MRP is non-empty both values must parse as
        // integers, or Integer.parseInt throws NumberFormatException. For example, MRP "999" and
        // price "499" show "999" struck out plus a discount text. MRP "500" and price "0" fail the
        // price > 0 test, so the MRP and discount are hidden.
        if (course.getMrp() != null && !course.getMrp().isEmpty() && !course.getPrice().isEmpty() && Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) && Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0) {
            if (course.getPrice().equals("-3")) {
                courseViewHolder.binding.actionButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.actionButton.setVisibility(View.VISIBLE);
            }
            courseViewHolder.binding.mrpText.setVisibility(View.VISIBLE);
            courseViewHolder.binding.discountText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Setting the text as SPANNABLE makes getText return a Spannable, so the cast on the
            // next line holds; the span then covers the whole MRP string.
            courseViewHolder.binding.mrpText.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) courseViewHolder.binding.mrpText.getText();
            spannable.setSpan(strikethroughSpan, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            courseViewHolder.binding.discountText.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
        } else {
            courseViewHolder.binding.mrpText.setVisibility(View.GONE);
            courseViewHolder.binding.discountText.setVisibility(View.GONE);
        }

        // Both branches below set actionButton visibility again, so the value chosen in the MRP
        // block does not last past this point.
        if (demoMode) {
            // A price code of "-10" on an unpaid course shows the demo tag in place of the view
            // button.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                courseViewHolder.binding.demoTag.setVisibility(View.VISIBLE);
                courseViewHolder.binding.viewButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.demoTag.setVisibility(View.GONE);
                courseViewHolder.binding.viewButton.setVisibility(View.VISIBLE);
            }

            // An unpaid course that is neither free ("0") nor "-3" gets the view-demo label, a
            // visible and enabled buy button, and the demo button. Any other course hides both and
            // labels the view button as view-course.
            if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                courseViewHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_demo));
                courseViewHolder.binding.actionButton.setVisibility(View.VISIBLE);
                courseViewHolder.binding.demoButton.setVisibility(View.VISIBLE);
                courseViewHolder.binding.root.getContext();
                courseViewHolder.binding.actionButton.setText(this.buyLabel);
                courseViewHolder.binding.actionButton.setEnabled(true);
            } else {
                courseViewHolder.binding.actionButton.setVisibility(View.GONE);
                courseViewHolder.binding.viewButton.setText(activity.getResources().getString(R.string.view_course));
                AppLogger.log("1");
                courseViewHolder.binding.demoButton.setVisibility(View.GONE);

            }
        } else {
            // Without demo mode the view button is always hidden, and the action button is visible
            // unless the test below hides it.
            courseViewHolder.binding.viewButton.setVisibility(View.GONE);
            courseViewHolder.binding.actionButton.setVisibility(View.VISIBLE);

            // For an unpaid, non-free course the action button carries the buy label, but it is
            // hidden again for the price code "-3". A paid or free course shows the view-course
            // label on the action button.
            if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice())) {
                if (course.getPrice().equals("-3")) {
                    courseViewHolder.binding.actionButton.setVisibility(View.GONE);
                }
                courseViewHolder.binding.root.getContext();
                courseViewHolder.binding.actionButton.setText(this.buyLabel);
                courseViewHolder.binding.actionButton.setEnabled(true);
                courseViewHolder.binding.demoButton.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.actionButton.setText(activity.getResources().getString(R.string.view_course));
                courseViewHolder.binding.demoButton.setVisibility(View.GONE);
            }
        }
        // Listeners are built fresh on each bind with the current course, so a recycled card never
        // acts on the course it showed before.
        courseViewHolder.binding.demoTag.setOnClickListener(new ItemClickListener4(this, course, 1));
        courseViewHolder.binding.viewButton.setOnClickListener(new ActionClickListener4(this, course, 1));
        courseViewHolder.binding.demoButton.setOnClickListener(new DispatchClickListener(this, course, 1));
        courseViewHolder.binding.actionButton.setOnClickListener(new ClickActionListener(this, course, 0));
        courseViewHolder.binding.badge.setOnClickListener(new ClickDispatcher(this, course, 0));
        courseViewHolder.binding.purchaseButton.setOnClickListener(new PurchaseClickListener(this, course, 1));
        // A non-empty live class count must parse as an integer. An empty count, or one of 0 or
        // less, hides the live GIF.
        if (!AppUtils.isNullOrEmpty(course.getLiveClassCount()) && Integer.parseInt(course.getLiveClassCount()) > 0)
            courseViewHolder.binding.liveGif.setVisibility(View.VISIBLE);
        else
            courseViewHolder.binding.liveGif.setVisibility(View.GONE);
        // A null or empty value hides the GIF, as "0" does, and any other value shows it.
        if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
            if ("0".equals(course.getGifdisplay())) {
                courseViewHolder.binding.newBatchGif.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.newBatchGif.setVisibility(View.VISIBLE);
            }
        } else {
            courseViewHolder.binding.newBatchGif.setVisibility(View.GONE);
        }

        AppUtils.bindCourseFooter(courseViewHolder.binding.footer.root, course);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the list given to the constructor.
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    /**
     * Keeps the inflated binding so that binding a row does not look its views up again.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(@NonNull CourseItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Builds a new list of the courses whose exam category matches, and, when subCategory is
     * non-empty, whose sub-category also matches. For example, examCategory "A" with subCategory
     * "" keeps every "A" course, while subCategory "B" keeps only those also matching "B". It
     * filters the already-filtered list and does not notify the RecyclerView, so a later call can
     * only narrow the list further.
     */
    public final void filterCourses() {
        List<CourseModel> filteredCourses = new ArrayList<>();
        for (CourseModel course : this.courses) {
            if (AppUtils.matchesCategory(course.getExamCategory(), this.examCategory)) {
                if (!this.subCategory.isEmpty() && AppUtils.matchesCategory(course.getSubCategory(), this.subCategory)) {
                    filteredCourses.add(course);
                } else if (this.subCategory.isEmpty()) {
                    filteredCourses.add(course);
                }
            }
        }
        // Replaces the reference rather than editing the list in place, so the caller's list keeps
        // all its courses.
        this.courses = filteredCourses;
    }
}
