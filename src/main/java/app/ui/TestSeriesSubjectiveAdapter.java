/*
 * Lists the subjective tests of a test series in a RecyclerView, with null entries in items shown
 * as loading rows, and addItems appends tests and rebinds all rows. Each bind fills the title, the
 * question, mark and minute counts and the series logo. For paid users it applies lock styling
 * when both the test's free flag and the purchase status are "0". It then sets the upcoming
 * banner, attempt button, status text and enabled state from the test's upcoming, start and end
 * times; the later timing checks can override the button visibility set by the banner step.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.qumfjx.qqfzms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.LoadingItemBinding;
import app.binding.SubjectiveTestItemBinding;
import app.callback.TestView;
import app.payment.AppConfig;
import app.util.AppUtils;

public final class TestSeriesSubjectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parses the stored yyyy-MM-dd HH:mm:ss strings, both for the upcoming banner and for the
     * start and end millis; it uses the default locale and time zone.
     */
    public final SimpleDateFormat apiDateFormat;
    public final Context context;
    /**
     * Captured once in the constructor, so the open-window test compares against the time the
     * adapter was built, not the time of each bind.
     */
    public Long currentTime;
    public final SimpleDateFormat displayDateFormat;
    /**
     * Read once from AppConfig; lock styling is applied only when this is true.
     */
    public boolean isPaidUser;
    /**
     * A null entry marks a loading row, which getItemViewType maps to type 1.
     */
    public List<TestSubjectiveModel> items;
    public final TestView listener;
    /**
     * The lock applies only when this equals "0"; null or any other value leaves tests unlocked.
     */
    public final String purchaseStatus;
    public TestSeriesModel testSeries;

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(LoadingItemBinding loadingItemBinding) {
            super((LinearLayout) loadingItemBinding.rootView);
        }
    }

    public static final class SubjectiveTestViewHolder extends RecyclerView.ViewHolder {
        public final SubjectiveTestItemBinding binding;

        public SubjectiveTestViewHolder(SubjectiveTestItemBinding subjectiveTestItemBinding) {
            super(subjectiveTestItemBinding.rootView);
            this.binding = subjectiveTestItemBinding;
        }
    }

    public TestSeriesSubjectiveAdapter(Context context, TestView listener, TestSeriesModel testSeries, String purchaseStatus) {
        this.apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.displayDateFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a");
        this.currentTime = Long.valueOf(System.currentTimeMillis());
        this.isPaidUser = AppConfig.isPaidUser();
        this.items = new ArrayList();
        this.context = context;
        this.listener = listener;
        this.testSeries = testSeries;
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Appends to the existing rows rather than replacing them, then rebinds every row.
     */
    public final void addItems(List<TestSubjectiveModel> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries become loading rows (type 1) and everything else a test row (type 0);
        // onCreateViewHolder treats any non-zero type as loading.
        if (this.items.get(position) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding, so only test rows are handled.
        if (holder instanceof SubjectiveTestViewHolder) {
            SubjectiveTestViewHolder subjectiveTestViewHolder = (SubjectiveTestViewHolder) holder;
            TestSubjectiveModel testSubjectiveModel = this.items.get(position);
            TestSeriesModel testSeriesModel = this.testSeries;
            // Every row shows the series logo, not a per-test image; with no series the image is
            // left as it was.
            if (testSeriesModel != null) {
                AppUtils.loadImage(this.context, subjectiveTestViewHolder.binding.image, testSeriesModel.getLogo());
            }
            subjectiveTestViewHolder.binding.name.setText(testSubjectiveModel.getTitle());
            subjectiveTestViewHolder.binding.subtitle.setText(testSubjectiveModel.getTitle());
            subjectiveTestViewHolder.binding.subtitle.setVisibility(View.GONE);
            // Arrays.copyOf only repackages the single value as the varargs array; a questions
            // value of 25 yields "25 Questions", and marks and minutes follow the same pattern.
            subjectiveTestViewHolder.binding.questions.setText(String.format("%s Questions", Arrays.copyOf(new Object[]{testSubjectiveModel.getQuestions()}, 1)));
            subjectiveTestViewHolder.binding.marks.setText(String.format("%s Marks", Arrays.copyOf(new Object[]{testSubjectiveModel.getMarks()}, 1)));
            subjectiveTestViewHolder.binding.minutes.setText(String.format("%s Minutes", Arrays.copyOf(new Object[]{testSubjectiveModel.getTime()}, 1)));
            // The attempt handler is attached on every bind, before the lock and timing steps
            // decide whether the button is shown.
            subjectiveTestViewHolder.binding.attempt.setOnClickListener(new ActionClickListener5(this, testSubjectiveModel, 7));
            if (this.isPaidUser) {
                // A test is locked only when its free flag and the purchase status are both the
                // string "0". Locked rows are dimmed to 0.8 alpha, lose the logo and get a gray
                // attempt button; unlocked ones are restored to full alpha, a visible logo and a
                // yellow button.
                if ("0".equals(testSubjectiveModel.getFreeFlag()) && this.purchaseStatus != null && "0".equals(this.purchaseStatus)) {
                    subjectiveTestViewHolder.binding.lock.setVisibility(View.VISIBLE);
                    subjectiveTestViewHolder.binding.mainCard.setAlpha(0.8f);
                    subjectiveTestViewHolder.binding.image.setVisibility(View.GONE);
                    subjectiveTestViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
                } else {
                    subjectiveTestViewHolder.binding.lock.setVisibility(View.GONE);
                    subjectiveTestViewHolder.binding.mainCard.setAlpha(1.0f);
                    subjectiveTestViewHolder.binding.image.setVisibility(View.VISIBLE);
                    subjectiveTestViewHolder.binding.attempt.setBackgroundColor(this.context.getResources().getColor(R.color.button_yellow));
                }
            }
            // An empty upcoming time skips the banner logic. A past one shows the attempt button
            // and hides the banner, and a future one hides the button and shows the banner.
            if (!AppUtils.isEmptyText(testSubjectiveModel.getUpcomingDateTime())) {
                if (AppUtils.isPastDate(testSubjectiveModel.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss")) {
                    subjectiveTestViewHolder.binding.attempt.setVisibility(View.VISIBLE);
                    subjectiveTestViewHolder.binding.upcomingLayout.setVisibility(View.GONE);
                } else {
                    subjectiveTestViewHolder.binding.attempt.setVisibility(View.GONE);
                    subjectiveTestViewHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                    try {
                        // The upcoming text is the live_on string followed by the time reparsed
                        // from yyyy-MM-dd HH:mm:ss and reformatted as dd MMM yyyy , hh:mm a.
                        subjectiveTestViewHolder.binding.upcomingText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.context.getResources().getString(R.string.live_on), this.displayDateFormat.format(this.apiDateFormat.parse(testSubjectiveModel.getUpcomingDateTime()))}, 2)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Start and end are converted with the same api format so they can be compared
            // numerically with currentTime.
            long startMillis = AppUtils.toMillis(testSubjectiveModel.getDateTime(), this.apiDateFormat);
            long endMillis = AppUtils.toMillis(testSubjectiveModel.getEndDateTime(), this.apiDateFormat);
            Long now = this.currentTime;
            // Three cases count as open: now inside the start-to-end range, start equal to end, or
            // an end earlier than the start once now has passed the start. Example: start 100, end
            // 50 and now 120 is open; start 100, end 200 and now 250 is not.
            if ((now >= startMillis && now <= endMillis) || startMillis == endMillis || (now >= startMillis && startMillis > endMillis)) {
                // Open rows hide the status text and force the attempt button visible, overriding
                // what the upcoming block set above.
                subjectiveTestViewHolder.binding.testStatus.setVisibility(View.GONE);
                subjectiveTestViewHolder.binding.rootView.setEnabled(true);
                subjectiveTestViewHolder.binding.attempt.setVisibility(View.VISIBLE);
            } else if (AppUtils.isFutureDate(testSubjectiveModel.getDateTime())) {
                subjectiveTestViewHolder.binding.testStatus.setVisibility(View.VISIBLE);
                subjectiveTestViewHolder.binding.testStatus.setText(this.context.getResources().getString(R.string.test_hasnt_started_yet));
                subjectiveTestViewHolder.binding.rootView.setEnabled(false);
                subjectiveTestViewHolder.binding.attempt.setVisibility(View.GONE);
            } else if (AppUtils.isPastDate(testSubjectiveModel.getEndDateTime(), "yyyy-MM-dd HH:mm:ss") && startMillis <= endMillis) {
                subjectiveTestViewHolder.binding.testStatus.setVisibility(View.VISIBLE);
                subjectiveTestViewHolder.binding.testStatus.setText(this.context.getResources().getString(R.string.test_has_ended));
                subjectiveTestViewHolder.binding.rootView.setEnabled(true);
                subjectiveTestViewHolder.binding.attempt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Any type other than 0 gets the loading layout.
        if (viewType != 0) {
            LoadingItemBinding loadingBinding = LoadingItemBinding.inflate(inflater, viewGroup);
            return new LoadingViewHolder(loadingBinding);
        }
        // Children are looked up one by one with id updated before each, so the thrown
        // NullPointerException names the first missing view; the root must be a RelativeLayout for
        // the binding.
        View inflate = inflater.inflate(R.layout.element_test_subjective, viewGroup, false);
        int id = R.id.attempt;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = com.qumfjx.qqfzms.R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.lock;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (imageView2 != null) {
                    id = R.id.main_card;
                    CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (cardView != null) {
                        id = R.id.marks;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (textView != null) {
                            id = R.id.minutes;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                            if (textView2 != null) {
                                id = R.id.name;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                if (textView3 != null) {
                                    id = R.id.questions;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                    if (textView4 != null) {
                                        id = R.id.subtitle;
                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                        if (textView5 != null) {
                                            id = R.id.test_status;
                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                            if (textView6 != null) {
                                                id = R.id.upcoming_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                if (linearLayout2 != null) {
                                                    id = R.id.upcoming_text;
                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                                                    if (textView7 != null) {
                                                        return new SubjectiveTestViewHolder(new SubjectiveTestItemBinding((RelativeLayout) inflate, linearLayout, imageView, imageView2, cardView, textView, textView2, textView3, textView4, textView5, textView6, linearLayout2, textView7));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
