/*
 * Shows the result screen after a quiz: the score, optional accuracy and rank, and buttons for
 * solutions, top scorers, sharing and navigation. The constructor reads the quiz feature switches
 * from AppConfig and computes total marks and score from the attempts grouped by AttemptType,
 * before any view exists. onCreateView binds the required child views into an OverviewBinding.
 * onViewCreated then builds the pop-up dialog, fills the views and asks the view model for the
 * rank and for pop-ups, passing itself as the callback. The pop-up dialog is dismissed on pause,
 * on view destruction and on destroy.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.AttemptType;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TilesModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.callback.QuizRankCallback;
import app.util.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;
import app.listeners.MultiClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.SwitchClickListener4;
import app.listeners.ViewActionClickListener;
import app.listeners.ViewClickListener;
import app.logging.Logger2;
import app.binding.OverviewBinding;
import app.binding.PopupBinding;
import app.navigation.FragmentNavigator;
import app.payment.AppConfig;

public final class QuizOverviewFragment extends BaseFragment implements QuizRankCallback {

    public static final int STABILITY;

    public FragmentActivity activity;
    /**
     * Container into which the solutions and top-scorer screens are added on top of this one.
     */
    public int containerId;
    public int totalQuestions;
    public int quizId;
    /**
     * Quiz marks when positive/negative marking is on, otherwise the number of questions.
     */
    public int totalMarks;
    /**
     * Computed once in the constructor and sent unchanged to the rank request.
     */
    public int score;
    public String examName;
    public boolean isReattempt;
    public boolean rankEnabled;
    public boolean positiveNegativeMarks;
    public boolean showAccuracy;
    public boolean topScorerEnabled;
    public boolean solutionsEnabled;
    public Random random;
    public Dialog dialog;
    public QuizTitleModel quizTitle;
    public QuizOverviewFragment self;
    /**
     * Questions grouped by attempt outcome. The correct list must be present whenever marking is
     * off or accuracy is shown, because its size is read without a null check.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;
    public QuizMainViewModel viewModel;
    public ProgressDialog progressDialog4;
    public PopupBinding popupBinding;
    public OverviewBinding binding;

    static {
        STABILITY = 0;
    }

    public QuizOverviewFragment(QuizTitleModel quizTitle, int totalQuestions, boolean isReattempt, int containerId, HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType) {
        // Each switch needs the quiz feature enabled and its setting equal to "1". Solutions work
        // the other way: they are on whenever the quiz feature is disabled.
        this.rankEnabled = AppConfig.instance.isQuizEnabled() && "1".equals(AppConfig.instance.getSettings().getQuiz().getQUIZ_RANK_ENABLED());
        this.positiveNegativeMarks = AppConfig.instance.isQuizEnabled() && "1".equals(AppConfig.instance.getSettings().getQuiz().getQUIZ_POSITIVE_NEGATIVE_MARKS());
        this.showAccuracy = AppConfig.instance.isQuizEnabled() && "1".equals(AppConfig.instance.getSettings().getQuiz().getQUIZ_SHOW_ACCURACY());
        this.topScorerEnabled = AppConfig.instance.isQuizEnabled() && "1".equals(AppConfig.instance.getSettings().getQuiz().getQUIZ_TOP_SCORER());
        this.solutionsEnabled = !AppConfig.instance.isQuizEnabled() || "1".equals(AppConfig.instance.getSettings().getQuiz().getQUIZ_SOLUTIONS_ENABLED());

        this.quizTitle = quizTitle;
        this.attemptsByType = attemptsByType;
        // For example, with marking on and quiz marks "20", totalMarks is 20; with marking off and
        // 10 questions, it is 10.
        this.totalMarks = this.positiveNegativeMarks ? Integer.parseInt(quizTitle.getMarks()) : totalQuestions;

        // With positive/negative marking the score is summed from marks, otherwise it is the count of correct answers
        int score = 0;
        // Each wrong answer subtracts its own correct-score value. For example, two correct
        // answers worth "2" and one wrong answer worth "2" give 2 + 2 − 2 = 2, and a result can go
        // below zero.
        if (this.positiveNegativeMarks) {
            if (!AppUtils.isEmpty(this.attemptsByType.get(AttemptType.correct))) {
                for (QuizQuestionsModel question : this.attemptsByType.get(AttemptType.correct)) {
                    score += Integer.parseInt(question.getCorrectScore());
                }
            }
            if (!AppUtils.isEmpty(this.attemptsByType.get(AttemptType.wrong))) {
                for (QuizQuestionsModel question : this.attemptsByType.get(AttemptType.wrong)) {
                    score -= Integer.parseInt(question.getCorrectScore());
                }
            }
        } else {
            score = attemptsByType.get(AttemptType.correct).size();
        }
        this.score = score;
        this.examName = quizTitle.getExam();
        this.isReattempt = isReattempt;
        // The quiz ID arrives as a string; a non-numeric ID throws NumberFormatException while the
        // fragment is being constructed.
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.containerId = containerId;
        this.totalQuestions = totalQuestions;
    }

    /**
     * Reads the cached quiz questions stored as JSON under CURRENT_QUIZ_DATA and decodes them with
     * Gson. A missing key yields an empty string, which Gson decodes to null, so the toast is
     * shown instead of opening the solutions screen.
     */
    public static void showSolutions(QuizOverviewFragment quizOverviewFragment) {
        String string = quizOverviewFragment.preferences.getString("CURRENT_QUIZ_DATA", "");
        Type type = new QuizQuestionsTypeToken().getType();
        List list = (List) new Gson().fromJson(string, type);
        if (list == null || list.isEmpty()) {
            Toast.makeText(quizOverviewFragment.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
            return;
        }
        FragmentNavigator.addFragment(quizOverviewFragment.context, quizOverviewFragment.containerId, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);
        // missingId tracks the ID being looked up, so the exception names the first view not
        // found. Some views are only checked for presence and are not kept in the binding.
        int missingId = R.id.accuracy;
        TextView accuracy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accuracy);
        if (accuracy != null) {
            missingId = R.id.accuracy_layout;
            LinearLayout accuracyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accuracy_layout);
            if (accuracyLayout != null) {
                missingId = R.id.attempt_another_quiz;
                RelativeLayout attemptAnotherQuiz = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attempt_another_quiz);
                if (attemptAnotherQuiz != null) {
                    missingId = R.id.back_to_home;
                    RelativeLayout backToHome = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back_to_home);
                    if (backToHome != null) {
                        missingId = R.id.bottom_button_holder;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_button_holder) != null) {
                            missingId = R.id.homeIcon;
                            ImageView homeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.homeIcon);
                            if (homeIcon != null) {
                                missingId = R.id.main_layout;
                                RelativeLayout mainLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
                                if (mainLayout != null) {
                                    missingId = R.id.overview_image;
                                    ImageView overviewImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overview_image);
                                    if (overviewImage != null) {
                                        missingId = R.id.rank;
                                        TextView rank = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rank);
                                        if (rank != null) {
                                            missingId = R.id.rank_layout;
                                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rank_layout) != null) {
                                                missingId = R.id.review;
                                                TextView review = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.review);
                                                if (review != null) {
                                                    missingId = R.id.score;
                                                    TextView scoreView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.score);
                                                    if (scoreView != null) {
                                                        missingId = R.id.share_layout;
                                                        LinearLayout shareLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_layout);
                                                        if (shareLayout != null) {
                                                            missingId = R.id.test_label;
                                                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_label) != null) {
                                                                missingId = R.id.test_layout;
                                                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_layout) != null) {
                                                                    missingId = R.id.test_series_button;
                                                                    LinearLayout testSeriesButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_button);
                                                                    if (testSeriesButton != null) {
                                                                        missingId = R.id.top_scorer;
                                                                        LinearLayout topScorer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_scorer);
                                                                        if (topScorer != null) {
                                                                            missingId = R.id.view_solutions;
                                                                            LinearLayout viewSolutions = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_solutions);
                                                                            if (viewSolutions != null) {
                                                                                missingId = R.id.your_rank;
                                                                                TextView yourRank = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.your_rank);
                                                                                if (yourRank != null) {
                                                                                    missingId = R.id.your_score;
                                                                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.your_score) != null) {
                                                                                        FrameLayout root = (FrameLayout) view;
                                                                                        binding = new OverviewBinding(root, accuracy, accuracyLayout,
                                                                                                attemptAnotherQuiz, backToHome, homeIcon, mainLayout, overviewImage,
                                                                                                rank, review, scoreView, shareLayout, testSeriesButton,
                                                                                                topScorer, viewSolutions, yourRank);
                                                                                        return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Together with onPause and onDestroyView, this keeps the pop-up dialog from staying on
        // screen after the fragment leaves it.
        dismissPopup();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        dismissPopup();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.self = this;
        this.random = new Random();
        this.viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // The progress dialog and pop-up dialog are built here, before the rank and pop-up
        // requests at the end of this method can call back into them.
        this.progressDialog4 = new ProgressDialog(context);
        this.dialog = new Dialog(context);
        this.popupBinding = PopupBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // Throws at once if the dialog has no window, rather than failing later on the background
        // call.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(popupBinding.rootView);
        binding.backToHome.setOnClickListener(new ClickDispatcher(this, 14));
        binding.attemptAnotherQuiz.setOnClickListener(new ClickDispatcher5(this, 14));
        binding.testSeriesButton.setOnClickListener(new SwitchClickListener4(this, 20));
        // Integer division sets the threshold. For example, totalMarks 7 gives halfScore 3, so a
        // score of 3 shows the bad-score image and text while 4 shows the good-score ones.
        final int halfScore = totalMarks / 2;
        if (score <= halfScore) {
            binding.overviewImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            binding.score.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.red_500));
            binding.review.setText(context.getResources().getString(R.string.bad_score_overview));
        } else {
            binding.overviewImage.setImageResource(R.drawable.good_score);
            binding.score.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.green_400));
            binding.review.setText(context.getResources().getString(R.string.good_score_overview));
        }
        // Shown as score over total, for example "4/7"; with negative marking the score part can
        // be negative.
        binding.score.setText(score + "/" + totalMarks);
        if (showAccuracy) {
            binding.accuracyLayout.setVisibility(View.VISIBLE);
            // Integer percentage of correct answers over questions, not over marks. For example, 2
            // correct out of 3 gives 200 / 3 = 66%. Zero questions would throw ArithmeticException
            // here.
            binding.accuracy.setText(((attemptsByType.get(AttemptType.correct).size() * 100) / totalQuestions) + "%");
        } else {
            binding.accuracyLayout.setVisibility(View.GONE);
        }
        if (topScorerEnabled) {
            binding.topScorer.setVisibility(View.VISIBLE);
            binding.topScorer.setOnClickListener(new MultiClickListener(this, 13));
        } else {
            binding.topScorer.setVisibility(View.GONE);
        }
        // The click listener is attached even when the button is hidden; a hidden view receives no
        // taps.
        binding.viewSolutions.setVisibility(solutionsEnabled ? View.VISIBLE : View.GONE);
        binding.viewSolutions.setOnClickListener(new ActionClickListener(this, 13));
        binding.shareLayout.setOnClickListener(new ViewActionClickListener(this, 10));
        binding.mainLayout.setOnClickListener(null);

        // This switch only controls visibility. The rank is still requested below whatever its
        // value.
        if (rankEnabled) {
            binding.yourRank.setVisibility(View.VISIBLE);
            binding.rank.setVisibility(View.VISIBLE);
            Logger2.debug("Total : %s", totalMarks);
        } else {
            binding.yourRank.setVisibility(View.GONE);
            binding.rank.setVisibility(View.GONE);
        }

        // The user's ID, the score and the total go to the view model, with this fragment as the
        // callback.
        viewModel.getQuizRank(quizId, loginManager.getUserId(), score, totalMarks, this);
        viewModel.getPopups(this);
    }

    /**
     * true shows the rank progress dialog; false dismisses it only if it exists and is showing.
     */
    public final void showRankLoading(boolean isLoading) {
        if (isLoading) {
            progressDialog4.setMessage("Calculating Rank...");
            progressDialog4.show();
        } else {
            if (progressDialog4 != null && progressDialog4.isShowing()) {
                progressDialog4.dismiss();
            }
        }
    }

    /**
     * Inside MainActivity, the content area is replaced with the language screen when the stored
     * tile config is active (1), and with the home screen otherwise. Any other host activity is
     * finished.
     */
    public final void navigateBack() {
        Activity activity = this.activity;
        if (activity instanceof MainActivity) {
            // No stored config means a null string, which Gson decodes to null, so navigation
            // falls through to the home screen.
            TilesModel tilesModel = new Gson().fromJson(tilePreferences.getString("TILES_CONFIG", null), TilesModel.class);
            if (tilesModel != null && tilesModel.isActive() == 1)
                FragmentNavigator.replaceFragment(context, com.qumfjx.qqfzms.R.id.content, new LanguageFragment(), LanguageFragment.class.getSimpleName());
            else
                FragmentNavigator.replaceFragment(context, com.qumfjx.qqfzms.R.id.content, new HomeFragment2(), "HomeFragment");
        } else {
            activity.finish();
        }
    }

    public final void dismissPopup() {
        // Checks that the dialog is showing first, so repeated lifecycle calls dismiss it at most
        // once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissPopup();
    }

    /**
     * Picks one pop-up at random and shows it only when both its title and image link are
     * non-empty; the button listeners are attached in either case.
     */
    public final void showPopup(ArrayList<PopUpModel> popupModels) {
        if (!AppUtils.isEmpty(popupModels)) {
            // nextInt(size) gives an index from 0 to size − 1, so every entry can be chosen.
            PopUpModel popUp = popupModels.get(random.nextInt(popupModels.size()));
            if (!popUp.getTitle().isEmpty() && !popUp.getImageLink().isEmpty()) {
                popupBinding.popupTitle.setText(popUp.getTitle());
                Context context = this.context;
                // Without a context the image is not loaded, but the dialog still opens with its
                // title.
                if (context != null) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(popUp.getImageLink())
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .into(popupBinding.popupImage);
                }
                dialog.show();
            }
            popupBinding.closeButton.setOnClickListener(new ViewClickListener(this, 11));
            popupBinding.actionButton.setOnClickListener(new NavigationClickListener(this, popUp, 8));
        }
    }

    public final void showRank(String rank) {
        // Only the text is set; whether the rank views are visible was decided in onViewCreated.
        binding.rank.setText(rank);
    }

    public final void showTopScorers(List<TopScorerItem> topScorerItems) {
        Logger2.debug(topScorerItems.toString());
        // Adds the top-scorer list on top of this screen in the same container, passing the quiz
        // title along.
        FragmentNavigator.addFragment(context, containerId, new QuizTopScorerFragment(quizTitle, topScorerItems), "QuizTopScorerFragment");
    }

    // Closes the result pop-up before another screen opens.
    public final void closeDialog() {
        // Unlike dismissPopup, this skips the showing check and dismisses whenever a dialog
        // exists.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** When set, the back-to-home button closes the host activity instead of going back one step. */
    public boolean finishOnBack;
}
