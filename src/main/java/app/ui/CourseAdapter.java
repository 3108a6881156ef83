/*
 * Binds a list of course records to card views in a RecyclerView and sends card taps on to
 * purchase, slider and detail screens. Each bind fills in text, images and badges. It then picks
 * which of the view, buy, upcoming and options buttons appear from the purchase flag and the price
 * string, and attaches new click listener objects that carry this adapter and the bound course.
 * purchaseCourse runs a chain of checks before handing the course to the host activity, and
 * openCourseDetail reports the selection to the course listener before navigating; both branch on
 * the concrete type of the host activity. The configuration flags are read once per adapter
 * instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import com.qumfjx.qqfzms.R;
import app.binding.CourseItemBinding;
import app.callback.DynamicLinkView;
import app.callback.CourseListener;
import app.callback.BaseView;
import app.listeners.ApplyCouponClickListener;
import app.listeners.BuyCourseClickListener;
import app.listeners.DashboardActivity;
import app.listeners.DiscountClickListener;
import app.listeners.ItemClickListener3;
import app.listeners.TeacherPaymentClickListener;
import app.listeners.ActionClickListener2;
import app.payment.AppConfig;
import app.ui2.CourseDetailFragment;
import app.util.AppUtils;

/**
 * Extends the raw adapter type, so each holder is cast to CourseViewHolder in onBindViewHolder.
 */
public final class CourseAdapter extends RecyclerView.Adapter {
    /**
     * When true, cards in the purchasable price branch hide the buy button; the other branches
     * hide it in every case.
     */
    public boolean hideBuyButton = false;
    public final Activity activity;
    public final CourseListener courseListener;
    /**
     * The exam category constructor may replace this with a filtered copy, so it is not always the
     * caller's list.
     */
    public List<CourseModel> courses;
    public String examCategory;
    public final boolean hasHeader;
    public BaseView itemListener;
    public final AppConfig settings = AppConfig.INSTANCE;
    /**
     * These config values are captured when the adapter is created, so a later change in AppConfig
     * does not reach an existing adapter.
     */
    public final boolean showDemoView = AppConfig.isDemoViewEnabled();
    public final boolean showDemoButton = AppConfig.isDemoButtonEnabled();
    public final String buttonText = AppConfig.getBuyButtonText();
    /**
     * Only read when a view holder is created, so changing it later affects new holders only.
     */
    public boolean fixedWidth;

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseItemBinding.bind(view);
            // Sets each card's width to the screen width divided by 1.45; for example, a 1080 px
            // wide screen gives 1080 / 1.45 = 744.8, which the int cast truncates to 744 px.
            if (CourseAdapter.this.fixedWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                CourseAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int i = displayMetrics.widthPixels;
                double d = i / 1.45d;
                // The cast holds because onCreateViewHolder inflates the item against the
                // RecyclerView parent, which supplies RecyclerView.LayoutParams.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
                params.width = (int) d;
                this.itemView.setLayoutParams(params);
            }
        }
    }

    /**
     * Header variant: hasHeader true makes getItemViewType return 0, and fixedWidth stays at its
     * default false. The item listener doubles as dynamicLinkView only when it implements
     * DynamicLinkView; otherwise that field is null.
     */
    public CourseAdapter(Activity activity, CourseListener courseListener, List<CourseModel> list, boolean z, BaseView pdfOnLoadListener, boolean z2) {
        this.courses = list;
        this.activity = activity;
        this.courseListener = courseListener;
        this.itemListener = pdfOnLoadListener;
        this.dynamicLinkView = pdfOnLoadListener instanceof DynamicLinkView ? (DynamicLinkView) pdfOnLoadListener : null;
        this.examCategory = "";
        this.hideBuyButton = z2;
        this.hasHeader = true;
    }

    /**
     * Exam category variant: the given list is filtered and replaced, so the adapter shows only
     * matching courses and does not see later changes to the caller's list.
     */
    public CourseAdapter(Activity activity, CourseListener courseListener, List<CourseModel> list, String examCategory, BaseView pdfOnLoadListener, boolean z2) {
        this.courses = list;
        this.activity = activity;
        this.courseListener = courseListener;
        this.examCategory = examCategory;
        this.hasHeader = false;
        this.itemListener = pdfOnLoadListener;
        this.dynamicLinkView = pdfOnLoadListener instanceof DynamicLinkView ? (DynamicLinkView) pdfOnLoadListener : null;
        this.fixedWidth = false;
        this.hideBuyButton = z2;
        // keep only the courses of the given exam category
        ArrayList<CourseModel> filtered = new ArrayList<>();
        // Keeps the source order, and a null list throws NullPointerException here.
        for (CourseModel courseModel : this.courses) {
            if (AppUtils.matchesCategory(courseModel.getExamCategory(), this.examCategory)) {
                filtered.add(courseModel);
            }
        }
        this.courses = filtered;
    }

    /**
     * Works like the exam category variant but without filtering, so the list is used as given.
     */
    public CourseAdapter(Activity activity, CourseListener courseListener, List<CourseModel> list, BaseView pdfOnLoadListener, boolean z2, boolean z) {
        this.courses = list;
        this.activity = activity;
        this.courseListener = courseListener;
        this.hasHeader = false;
        this.itemListener = pdfOnLoadListener;
        this.dynamicLinkView = pdfOnLoadListener instanceof DynamicLinkView ? (DynamicLinkView) pdfOnLoadListener : null;
        this.fixedWidth = false;
        this.hideBuyButton = z2;
    }

    /**
     * Variant with no item listener: itemListener and dynamicLinkView stay null and hideBuyButton
     * stays false.
     */
    public CourseAdapter(Activity activity, CourseListener courseListener, List list, boolean hasHeader) {
        this.courses = list;
        this.activity = activity;
        this.courseListener = courseListener;
        this.fixedWidth = false;
        this.examCategory = "";
        this.hasHeader = hasHeader;
    }

    /**
     * Lets the caller choose fixedWidth, while hideBuyButton stays false.
     */
    public CourseAdapter(Activity activity, CourseListener courseListener, List<CourseModel> list, BaseView pdfOnLoadListener, boolean fixedWidth) {
        this.courses = list;
        this.activity = activity;
        this.courseListener = courseListener;
        this.hasHeader = false;
        this.itemListener = pdfOnLoadListener;
        this.dynamicLinkView = pdfOnLoadListener instanceof DynamicLinkView ? (DynamicLinkView) pdfOnLoadListener : null;
        this.fixedWidth = fixedWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // The view type is ignored, so header and non-header adapters inflate the same
        // element_course layout.
        return new CourseViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
        // Buttons, badges and listeners are all set on each bind, because a recycled holder still
        // carries the previous course's state.
        final CourseModel course = courses.get(i);
        courseViewHolder.binding.courseName.setText(course.getCourseName());
        // A TextView only scrolls marquee text while it is selected.
        courseViewHolder.binding.courseName.setSelected(true);
        courseViewHolder.binding.price.setText(AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        courseViewHolder.binding.feature1.setText(course.getCourseFeature1());
        courseViewHolder.binding.feature2.setText(course.getCourseFeature2());
        courseViewHolder.binding.feature3.setText(course.getCourseFeature3());
        courseViewHolder.binding.feature4.setText(course.getCourseFeature4());
        courseViewHolder.binding.feature5.setText(course.getCourseFeature5());
        courseViewHolder.binding.demoView.setVisibility(showDemoView ? View.VISIBLE : View.GONE);
        // Tablets get a 400dp thumbnail height and phones 210dp; the width of -1 is MATCH_PARENT.
        if (AppUtils.isTablet(courseViewHolder.binding.root.getContext())) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, courseViewHolder.binding.root.getContext().getResources().getDimensionPixelSize(R.dimen.dp400));
            courseViewHolder.binding.thumbnail.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, courseViewHolder.binding.root.getContext().getResources().getDimensionPixelSize(R.dimen.dp210));
            courseViewHolder.binding.thumbnail.setLayoutParams(params);
        }
        AppUtils.loadImage(activity, courseViewHolder.binding.thumbnail, course.getCourseThumbnail());

        AppUtils.loadImage(activity, courseViewHolder.binding.examLogo, course.getExamLogo());


        // Both GIFs are loaded on every bind, even when the checks below hide them.
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(courseViewHolder.binding.liveGif);
        Glide.with(activity).asGif().load(R.drawable.newbatch).into(courseViewHolder.binding.newBatchGif);
        // The count must parse as an int. Null, empty or zero hides the live GIF, and a non-numeric
        // value throws NumberFormatException.
        if (!AppUtils.isNullOrEmpty(course.getLiveClassCount()) && Integer.parseInt(course.getLiveClassCount()) > 0) {
            courseViewHolder.binding.liveGif.setVisibility(View.VISIBLE);
        } else {
            courseViewHolder.binding.liveGif.setVisibility(View.GONE);
        }
        // A null or empty flag hides the GIF, as does "0". Any other
        // value shows it.
        if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
            if ("0".equals(course.getGifdisplay())) {
                courseViewHolder.binding.newBatchGif.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.newBatchGif.setVisibility(View.VISIBLE);
            }
        } else {
            courseViewHolder.binding.newBatchGif.setVisibility(View.GONE);
        }
        courseViewHolder.binding.statusBadge.setVisibility(View.GONE);

        // The installment button shows only when getShowEmiPay is exactly 1; a purchased course
        // gets a fixed label and any other course gets the string resource.
        if (course.getShowEmiPay() == 1) {
            courseViewHolder.binding.installmentButton.setVisibility(View.VISIBLE);
            if ("1".equals(course.getIsPaid())) {
                courseViewHolder.binding.installmentButton.setText("Show Installment");
            } else {
                courseViewHolder.binding.installmentButton.setText(AppUtils.getStringRes(R.string.buy_with_installment));
            }
        } else {
            courseViewHolder.binding.installmentButton.setVisibility(View.GONE);
        }


        // When AppUtils.hasMrp holds, the MRP is shown struck through beside a discount text
        // computed from the MRP and the price.
        if (AppUtils.hasMrp(course)) {
            courseViewHolder.binding.mrp.setVisibility(View.VISIBLE);
            courseViewHolder.binding.discount.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Asking for BufferType.SPANNABLE makes getText return a Spannable, which the cast on
            // the next line relies on; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, applied over
            // the whole MRP string.
            courseViewHolder.binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) courseViewHolder.binding.mrp.getText()).setSpan(strikethroughSpan, 0, course.getMrp().length(), 33);
            courseViewHolder.binding.discount.setText(AppUtils.calculateDiscount(course.getMrp(), course.getPrice()));
        } else {
            courseViewHolder.binding.mrp.setVisibility(View.GONE);
            courseViewHolder.binding.discount.setVisibility(View.GONE);
        }
        // Branch order matters: a purchased course ("1") takes this branch first whatever its
        // price string, so isPaid "1" with price "-10" shows View Course, not the upcoming button.
        if ("1".equals(course.getIsPaid())) {
            courseViewHolder.binding.viewCourseButton.setText(activity.getResources().getString(R.string.view_course));
            courseViewHolder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            courseViewHolder.binding.priceLayout.setVisibility(View.GONE);
            courseViewHolder.binding.buyButton.setVisibility(View.GONE);
            courseViewHolder.binding.upcomingButton.setVisibility(View.GONE);
            courseViewHolder.binding.courseOptionsButton.setVisibility(View.GONE);
        } else if ("-10".equals(course.getPrice())) {
            courseViewHolder.binding.priceLayout.setVisibility(View.GONE);
            courseViewHolder.binding.courseOptionsButton.setVisibility(View.GONE);
            if ("0".equals(course.getIsPaid())) {
                courseViewHolder.binding.upcomingButton.setVisibility(View.VISIBLE);
                courseViewHolder.binding.viewCourseButton.setVisibility(View.GONE);
                courseViewHolder.binding.buyButton.setVisibility(View.GONE);
            } else {
                courseViewHolder.binding.upcomingButton.setVisibility(View.GONE);
                courseViewHolder.binding.viewCourseButton.setVisibility(View.VISIBLE);
                courseViewHolder.binding.buyButton.setVisibility(View.GONE);
            }
        } else if ("0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
            courseViewHolder.binding.viewCourseButton.setText(activity.getResources().getString(R.string.view_course));
            courseViewHolder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            courseViewHolder.binding.priceLayout.setVisibility(View.GONE);
            courseViewHolder.binding.buyButton.setVisibility(View.GONE);
            courseViewHolder.binding.upcomingButton.setVisibility(View.GONE);
            courseViewHolder.binding.courseOptionsButton.setVisibility(View.GONE);
        } else {
            // Any other price is treated as purchasable; for example, price "499" with isPaid "0"
            // shows the price row and options button, plus the buy button unless hideBuyButton is
            // set.
            courseViewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
            courseViewHolder.binding.upcomingButton.setVisibility(View.GONE);
            // Without the demo flag, this branch hides the view button.
            if (showDemoButton) {
                courseViewHolder.binding.viewCourseButton.setText(activity.getResources().getString(R.string.view_demo));
                courseViewHolder.binding.viewCourseButton.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.binding.viewCourseButton.setVisibility(View.GONE);
            }
            courseViewHolder.binding.buyButton.setVisibility(!hideBuyButton ? View.VISIBLE : View.GONE);
            courseViewHolder.binding.courseOptionsButton.setVisibility(View.VISIBLE);
            courseViewHolder.binding.root.getContext();
            // The buy label comes from AppConfig and was read once into buttonText.
            courseViewHolder.binding.buyButton.setText(this.buttonText);
            courseViewHolder.binding.buyButton.setEnabled(true);
        }

        // Listeners are created on each bind so each one carries the course now shown; the view
        // button, the demo view and the whole card share ActionClickListener with mode 0.
        courseViewHolder.binding.buyButton.setOnClickListener(new BuyCourseClickListener(this, course, 1));
        courseViewHolder.binding.installmentButton.setOnClickListener(new ItemClickListener3(this, course, 1));
        courseViewHolder.binding.upcomingButton.setOnClickListener(new ActionClickListener2(this, course, 1));
        courseViewHolder.binding.viewCourseButton.setOnClickListener(new ActionClickListener(this, course, 0));
        courseViewHolder.binding.courseOptionsButton.setOnClickListener(new ActionClickListener6(this, course, 0));
        courseViewHolder.binding.demoView.setOnClickListener(new ActionClickListener(this, course, 0));
        courseViewHolder.binding.card.setOnClickListener(new ActionClickListener(this, course, 0));

        AppUtils.bindCourseTags(courseViewHolder.binding.tags.root, course);
    }

    /**
     * Opens the slider course screen, passing only the course id as the "id" extra.
     */
    public void openSliderCourse(CourseModel courseModel) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", courseModel.getId());
        activity.startActivity(intent);
    }

    /**
     * The checks run in a fixed order and the first match wins: payment disabled for the course,
     * payment unavailable app-wide, a negative price on an unpaid course, Aadhaar required but not
     * verified, the broker flow, and then the host-specific purchase. The Aadhaar and broker steps
     * cast the host to DashboardActivity.
     */
    public void purchaseCourse(CourseModel courseModel) {
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isPaymentUnavailable()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();

        } else if (Integer.parseInt(courseModel.getPrice()) < 0 && "0".equals(courseModel.getIsPaid())) {
            // Reached when the price parses below zero and the course is unpaid, such as a "-10"
            // course; a non-numeric price throws NumberFormatException in the check above.
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();

        } else if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory().equals("1") && !AppConfig.isAadhaarVerified()) {
            ((DashboardActivity) activity).checkAadhaarAndPurchase(courseModel);
        } else if (AppConfig.isBrokerEnabled()) {
            ((DashboardActivity) activity).showBrokerDialog(courseModel);
        } else {
            // A host that is none of the three types below falls through with no action.
            Activity activity2 = activity;
            if (activity2 instanceof CourseActivity) {
                // With no pricing plans, the course is bought directly with plan id "-1";
                // otherwise the plan picker is shown.
                if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    ((CourseActivity) activity).buyCourse(courseModel, "-1");
                } else {
                    ((CourseActivity) activity).showPricingPlans(courseModel);
                }
            } else if (activity2 instanceof MainActivity) {
                if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    ((MainActivity) activity).buyCourse(courseModel, "-1");
                } else {
                    ((MainActivity) activity).showPricingPlans(courseModel);
                }
            } else if (activity2 instanceof UpTeacherDetailsActivity) {
                // build and show the payment bottom sheet on the teacher page
                UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) activity2;
                // The course id must parse as an int, or NumberFormatException is thrown before
                // the dialog is built.
                int courseId = Integer.parseInt(courseModel.getId());
                int itemType = PurchaseType.Course.getKey();
                String courseName = courseModel.getCourseName();
                String price = courseModel.getPrice();
                // The discount state on the activity is reset, and a new bottom sheet replaces
                // whatever paymentDialog held before.
                teacherActivity.discountViewModel.resetDiscountModel();
                teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity);
                teacherActivity.paymentDialog.setContentView(R.layout.dialog_payments);
                teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
                app.logging.Logger2.debug("ItemType: %s", itemType);
                // paymentOption is set to 1 before the pay row's listener is attached.
                teacherActivity.paymentOption = 1;
                ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout))
                        .setOnClickListener(new TeacherPaymentClickListener(teacherActivity, courseId, itemType, courseName, price, activity));
                // The coupon views are stored in the activity's fields, and the two coupon
                // listeners below are given that activity.
                teacherActivity.applyCoupon = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
                teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
                teacherActivity.couponText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
                teacherActivity.submitCoupon = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
                teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
                teacherActivity.couponMessage = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
                // The apply-coupon link shows only when the discount view model reports discounts
                // as enabled.
                if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                    teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    teacherActivity.applyCoupon.setVisibility(View.GONE);
                }
                teacherActivity.applyCoupon.setOnClickListener(new ApplyCouponClickListener(teacherActivity, 7));
                teacherActivity.submitCoupon.setOnClickListener(new DiscountClickListener(teacherActivity, itemType, courseId));
                // The sheet was just created, so this check passes on each call and the sheet is
                // shown.
                if (!teacherActivity.paymentDialog.isShowing()) {
                    teacherActivity.paymentDialog.show();
                }
            }
        }
    }

    /**
     * Reports the course to courseListener first, for every host type, then navigates by host:
     * CourseActivity and UpTeacherDetailsActivity show their own detail view, and MainActivity
     * either adds a fragment or starts an activity.
     */
    public void openCourseDetail(CourseModel courseModel) {
        courseListener.onCourseSelected(courseModel);
        Activity activity2 = activity;
        if (activity2 instanceof CourseActivity) {
            ((CourseActivity) activity).showCourseDetail();
        } else if (activity2 instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity2;
            CourseDetailFragment fragment = new CourseDetailFragment();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            // A transaction is begun and committed on both paths; when CourseExploreActivity is
            // started instead, it commits with no operations.
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            if (mainActivity.useCourseExploreActivity) {
                mainActivity.startActivity(new Intent(mainActivity, CourseExploreActivity.class));
            } else {
                // The fragment is added over R.id.content rather than replacing it, and the same
                // tag goes on the back stack, so Back removes the detail fragment.
                mainActivity.fragmentTransaction.add(com.qumfjx.qqfzms.R.id.content, fragment, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            mainActivity.fragmentTransaction.commit();
        } else if (activity2 instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity2).showCourseDetail();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets the same type: 0 for header adapters and 1 otherwise.
        return this.hasHeader ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Counts the list held now, which is the filtered copy when the exam category constructor
        // was used.
        return courses.size();
    }

    /**
     * The item listener when it can share: the options button of a card shares the course as a
     * link while the menu button is on, and otherwise reports the course name to it.
     */
    public DynamicLinkView dynamicLinkView;
    /**
     * Captured once at construction from AppConfig.isShowMenuButton.
     */
    public final boolean useDynamicLink = AppConfig.isShowMenuButton();
}
