/*
 * Shows course cards from a list held by an AsyncListDiffer, whose current list supplies both the
 * row count and each bound model. The differ's item callback comes from a lazy holder that
 * CourseListFactory fills with a new CourseDiffCallback. Each bind first hides every badge,
 * because rows are recycled. It then turns the live and GIF badges back on from the course data,
 * sets the call-to-action label and attaches the click listeners. The default button label is read
 * from AppConfig once, when the adapter is built.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding;
import app.listeners.CourseItemClickListener;
import app.listeners.ExoSettingsClickListener;
import app.payment.AppConfig;
import app.util.AppUtils;
import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.CourseViewHolder> {

    /**
     * Field initializers run before the constructor body, so this holder exists when the
     * constructor reads it. The first getValue calls CourseListFactory.instance to create the
     * callback.
     */
    public final kotlin.Lazy diffCallbackLazy =
            kotlin.LazyKt.lazy(CourseListFactory.instance);

    public final AppConfig constants;
    public final String defaultButtonLabel;
    public final AsyncListDiffer<CourseModel> differ;

    public CourseAdapter2() {
        this.constants = AppConfig.instance;
        // Read once here, so a later change in AppConfig does not reach an adapter that already
        // exists.
        this.defaultButtonLabel = AppConfig.getDefaultButtonLabel();
        // Passing this adapter lets the differ dispatch its computed insert, remove and change
        // events straight to it.
        this.differ = new AsyncListDiffer<>(this, (CourseDiffCallback) diffCallbackLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, so it reflects only lists the differ has
        // already applied.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseViewHolder holder2 = holder;

        CourseModel courseModel = differ.getCurrentList().get(position);

        CourseItemBinding binding = holder2.binding;
        Context context = binding.root.getContext();

        // Hidden on every bind, so a recycled row never keeps a badge from an earlier course.
        binding.discountBadge.setVisibility(View.GONE);

        binding.title.setText(courseModel.getCourseName());
        binding.title.setSelected(true);

        binding.price.setText(AppUtils.getPriceText(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));

        String feature1 = courseModel.getCourseFeature1();
        TextView textView = binding.feature1;
        textView.setText(feature1);

        String feature2 = courseModel.getCourseFeature2();
        TextView textView2 = binding.feature2;
        textView2.setText(feature2);

        String feature3 = courseModel.getCourseFeature3();
        TextView textView3 = binding.feature3;
        textView3.setText(feature3);

        String feature4 = courseModel.getCourseFeature4();
        TextView textView4 = binding.feature4;
        textView4.setText(feature4);

        String feature5 = courseModel.getCourseFeature5();
        TextView textView5 = binding.feature5;
        textView5.setText(feature5);

        binding.offerTag.setVisibility(View.GONE);

        ImageView courseThumbnailImageView = binding.thumbnail;
        AppUtils.loadImage(context, courseThumbnailImageView, courseModel.getCourseThumbnail());

        ImageView examLogo = binding.examLogo;
        AppUtils.loadImage(context, examLogo, courseModel.getExamLogo());


        // Reset here so the live and GIF checks below decide each row's badges.
        binding.liveClassBadge.setVisibility(View.GONE);
        binding.gifBadge.setVisibility(View.GONE);

        //========== Live Badge ==========//
        // A missing or empty count hides the badge.
        if (!AppUtils.isNullOrEmpty(courseModel.getLiveClassCount())) {
            // A count such as "3" shows the badge, while "0" or a negative number hides it.
            String liveClassCount = courseModel.getLiveClassCount();
            Intrinsics.checkNotNullExpressionValue(liveClassCount, "getLiveClassCount(...)");
            // parseInt throws NumberFormatException on "2.0" or other non-integer counts.
            if (Integer.parseInt(liveClassCount) > 0) {
                binding.liveClassBadge.setVisibility(View.VISIBLE);
            } else {
                binding.liveClassBadge.setVisibility(View.GONE);
            }
        } else {
            binding.liveClassBadge.setVisibility(View.GONE);
        }

        //========== GIF Badge ==========//
        if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {
            if (Intrinsics.areEqual("0", courseModel.getGifdisplay())) {
                binding.gifBadge.setVisibility(View.GONE);
            } else {
                binding.gifBadge.setVisibility(View.VISIBLE);
            }
        }

        // These four indicators are always hidden and the view button is always shown, whatever
        // the course data.
        binding.freeBadge.setVisibility(View.GONE);
        binding.validityBadge.setVisibility(View.GONE);
        binding.viewCourseButton.setVisibility(View.VISIBLE);
        binding.ribbon.setVisibility(View.GONE);
        binding.newBadge.setVisibility(View.GONE);

        //========== Button Logic ==========//
        Button buttonCtaLabel = binding.viewCourseButton;
        context = binding.root.getContext();

        // Only an isPaid value of exactly "1" gets "View Course". "0", null or anything else gets
        // the AppConfig default label.
        String labelText = Intrinsics.areEqual("1", courseModel.getIsPaid()) ? "View Course" : defaultButtonLabel;
        buttonCtaLabel.setText(labelText);
        binding.viewCourseButton.setEnabled(true);

        // Action code 1 of CourseItemClickListener receives the course, the row context and this
        // adapter.
        binding.viewCourseButton.setOnClickListener(
                new CourseItemClickListener(courseModel, context, this, 1));

        // The details button gets action code 10 of ExoSettingsClickListener with this row's
        // binding.
        binding.detailsButton.setOnClickListener(new ExoSettingsClickListener(binding, 10));

        View dateRow = binding.statusInclude.root;
        // The included status row is filled from the same course model.
        AppUtils.bindCourseStatus(dateRow, courseModel);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new CourseViewHolder(
                android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false)
        );
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // bind resolves the child views of the inflated element_course layout once per holder,
            // not on each bind.
            binding = CourseItemBinding.bind(view);
        }
    }
}
