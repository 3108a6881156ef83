/*
 * Shows the result summary of a submitted OMR test: accuracy, score out of the maximum, time
 * taken, answer counts, solution and question PDF buttons, a top scorer button, and rank and
 * percentile. testModel and resultModel must be assigned before the view is created, because
 * onViewCreated, setUserRankDetails and onResume dereference them through non-null checks.
 * onCreateView inflates the layout and builds the binding, and onViewCreated creates the view
 * model and fills every field that needs no server answer. onResume asks the view model for rank
 * details, passing this fragment as the UserRankCallback. setUserRankDetails, the callback method,
 * fills rank, percentile and score.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callback.UserRankCallback;
import app.payment.AppConfig;
import app.binding.OmrResultBinding2;
import app.listeners.ClickActionHandler;
import app.listeners.MultiClickListener;
import app.listeners.NavigationClickListener;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.UserRankItem;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.qumfjx.qqfzms.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OmrResultFragment2 extends BaseFragment implements UserRankCallback {
    /**
     * Decided once per instance in the constructor; true only when a config is loaded and
     * SHOW_OMR_TEST_TOP_SCORERS is exactly "1".
     */
    public boolean showTopScorers;
    public OmrResultBinding2 binding;
    /**
     * Must be set by the caller before the view is created; every read goes through a non-null
     * check that throws if it is still null.
     */
    public TestOmrModel testModel;
    /**
     * Holds accuracy, maximum score, score and the correct, incorrect and unattempted counts shown
     * on screen; it must also be non-null before onViewCreated runs.
     */
    public TestOmrResultOverviewModel resultModel;
    /**
     * Created in onViewCreated; onResume and setUserRankDetails throw an uninitialized-property
     * error naming "testOmrViewModel" if they run before that.
     */
    public TestOmrViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;


    public OmrResultFragment2() {
        // The empty check comes before the comparison, so a missing config value or any value
        // other than "1", such as "0", leaves the button hidden.
        this.showTopScorers = AppConfig.INSTANCE.hasConfig() && !AppUtils.isEmpty(AppConfig.INSTANCE.getConfig().getBasic().getSHOW_OMR_TEST_TOP_SCORERS()) && Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getBasic().getSHOW_OMR_TEST_TOP_SCORERS());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated view is not attached here; the root returned below is attached to the
        // container by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_omr_result_overview_layout, null, false);
        // Holds the id of the view being looked up, so the exception after the block can name the
        // one that was missing.
        int id;
        // Every required view is looked up in turn; the first missing one leaves the block and is reported below.
        missingView:
        {
            id = R.id.accuracy;
            TextView accuracy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accuracy);
            if (accuracy == null) {
                break missingView;
            }
            id = R.id.accuracy_percentage;
            ProgressBar accuracyPercentage = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accuracy_percentage);
            if (accuracyPercentage == null) {
                break missingView;
            }
            id = R.id.correct_answers;
            TextView correctAnswers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.correct_answers);
            if (correctAnswers == null) {
                break missingView;
            }
            id = R.id.incorrect_answers;
            TextView incorrectAnswers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.incorrect_answers);
            if (incorrectAnswers == null) {
                break missingView;
            }
            id = R.id.out_of;
            TextView outOf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.out_of);
            if (outOf == null) {
                break missingView;
            }
            id = R.id.percentile;
            TextView percentile = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.percentile);
            if (percentile == null) {
                break missingView;
            }
            id = R.id.percentile_layout;
            LinearLayout percentileLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.percentile_layout);
            if (percentileLayout == null) {
                break missingView;
            }
            id = R.id.question_pdf;
            Button questionPdf = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_pdf);
            if (questionPdf == null) {
                break missingView;
            }
            id = R.id.rank_number;
            TextView rankNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rank_number);
            if (rankNumber == null) {
                break missingView;
            }
            id = R.id.rank_parent;
            LinearLayout rankParent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rank_parent);
            if (rankParent == null) {
                break missingView;
            }
            id = R.id.score;
            TextView score = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.score);
            if (score == null) {
                break missingView;
            }
            id = R.id.share;
            // The share layout must exist in the layout but is not kept, since the binding has no
            // slot for it.
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share) == null) {
                break missingView;
            }
            id = R.id.show_question_solution_pdf;
            LinearLayout showQuestionSolutionPdf = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.show_question_solution_pdf);
            if (showQuestionSolutionPdf == null) {
                break missingView;
            }
            id = R.id.solution_pdf;
            Button solutionPdf = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.solution_pdf);
            if (solutionPdf == null) {
                break missingView;
            }
            id = R.id.time_taken;
            TextView timeTaken = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_taken);
            if (timeTaken == null) {
                break missingView;
            }
            id = R.id.top_scorer;
            Button topScorer = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top_scorer);
            if (topScorer == null) {
                break missingView;
            }
            id = R.id.total_questions;
            TextView totalQuestions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.total_questions);
            if (totalQuestions == null) {
                break missingView;
            }
            id = R.id.unattempted_answers;
            TextView unattemptedAnswers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unattempted_answers);
            if (unattemptedAnswers == null) {
                break missingView;
            }
            // The layout's root element must be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            // Argument order must match the OmrResultBinding2 constructor exactly, because several
            // neighbouring arguments share a type and a swap would still compile.
            this.binding = new OmrResultBinding2(root, accuracy, accuracyPercentage, correctAnswers, incorrectAnswers,
                    outOf, percentile, percentileLayout, questionPdf, rankNumber, rankParent, score,
                    showQuestionSolutionPdf, solutionPdf, timeTaken, topScorer, totalQuestions, unattemptedAnswers);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Only reached after a break; getResourceName gives the full "package:id/name" form of the
        // missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A ViewModelProvider scoped to this fragment returns the same TestOmrViewModel for as
        // long as the fragment's store lives.
        this.viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestOmrModel testOmrModel = this.testModel;
        Intrinsics.checkNotNull(testOmrModel);
        // Stays empty unless both time fields are present and the elapsed time is non-zero; an
        // empty value hides the time row further down.
        String str = "";
        if (!AppUtils.isEmpty(testOmrModel.getTime())) {
            TestOmrModel remainingModel = this.testModel;
            Intrinsics.checkNotNull(remainingModel);
            if (!AppUtils.isEmpty(remainingModel.getTimeRemaining())) {
                TestOmrModel totalTimeModel = this.testModel;
                Intrinsics.checkNotNull(totalTimeModel);
                // The total time is read as minutes and the remaining time as seconds; either
                // value that is not a plain number makes parseLong throw NumberFormatException.
                // Example: time "90" and remaining "1805" give 5400 - 1805 = 3595 elapsed seconds,
                // so 0 hours, 59 minutes and 55 seconds.
                long totalSeconds = Long.parseLong(totalTimeModel.getTime()) * 60;
                TestOmrModel timeRemainingModel = this.testModel;
                Intrinsics.checkNotNull(timeRemainingModel);
                long elapsedSeconds = totalSeconds - Long.parseLong(timeRemainingModel.getTimeRemaining());
                // Whole hours; 3595 / 3600 = 0, while 3725 / 3600 = 1.
                long hours = elapsedSeconds / 3600;
                long secondsPerMinute = 60;
                // These are the minutes left over after the whole hours are taken out.
                long minutes = ((elapsedSeconds % 3600) / secondsPerMinute);
                long seconds = (elapsedSeconds % secondsPerMinute);
                // Exactly zero elapsed time, for example when the remaining time equals the full
                // duration, leaves str empty and so hides the time row.
                if (!(hours == 0L && minutes == 0L && seconds == 0L)) {
                    // With no hours the minutes are always printed, even when zero: 3595 seconds
                    // gives "59 Minutes : 55 Seconds".
                    if (hours == 0L) {
                        Locale locale = Locale.getDefault();
                        String format = String.format(locale, "%02d Minutes : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        str = str + format;
                    } else if (minutes == 0L) {
                        Locale locale = Locale.getDefault();
                        String format = String.format(locale, "%02d Hours : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(seconds)}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        str = str + format;
                    } else {
                        // All three parts are printed here: 3725 seconds gives "01 Hours : 02
                        // Minutes : 05 Seconds".
                        Locale locale = Locale.getDefault();
                        String format = String.format(locale, "%02d Hours : %02d Minutes : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        str = str + format;
                    }
                }
            }
        }
        TestOmrResultOverviewModel accuracyModel = this.resultModel;
        Intrinsics.checkNotNull(accuracyModel);
        // The label rounds while the progress bar below truncates, so an accuracy of 87.5 reads
        // "88% Accuracy" but sets progress 87.
        long round = Math.round(accuracyModel.getAccuracy());
        OmrResultBinding2 accuracyBinding = this.binding;
        if (accuracyBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; the same pattern guards every binding and view model read below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView accuracyText = accuracyBinding.accuracy;
        // The doubled percent sign prints a literal "%"; no locale is passed, so the default
        // locale formats the number.
        String accuracyLabel = String.format("%d%% Accuracy", Arrays.copyOf(new Object[]{Long.valueOf(round)}, 1));
        Intrinsics.checkNotNullExpressionValue(accuracyLabel, "format(...)");
        accuracyText.setText(accuracyLabel);
        OmrResultBinding2 progressMaxBinding = this.binding;
        if (progressMaxBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A maximum of 100 makes the progress value set below read directly as the accuracy
        // percentage.
        progressMaxBinding.accuracyPercentage.setMax(100);
        OmrResultBinding2 outOfBinding = this.binding;
        if (outOfBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView outOfText = outOfBinding.outOf;
        StringBuilder builder = new StringBuilder("Out of ");
        TestOmrResultOverviewModel maxScoreModel = this.resultModel;
        Intrinsics.checkNotNull(maxScoreModel);
        builder.append(maxScoreModel.getMaxScore());
        outOfText.setText(builder.toString());
        // The time row is hidden or shown on every call, so its layout default never decides the
        // outcome.
        if (AppUtils.isEmpty(str)) {
            OmrResultBinding2 hiddenTimeBinding = this.binding;
            if (hiddenTimeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hiddenTimeBinding.timeTaken.setVisibility(View.GONE);
        } else {
            OmrResultBinding2 shownTimeBinding = this.binding;
            if (shownTimeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shownTimeBinding.timeTaken.setVisibility(View.VISIBLE);
            OmrResultBinding2 timeTextBinding = this.binding;
            if (timeTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timeTextBinding.timeTaken.setText("Time Taken - " + str);
        }
        OmrResultBinding2 progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = progressBinding.accuracyPercentage;
        TestOmrResultOverviewModel progressModel = this.resultModel;
        Intrinsics.checkNotNull(progressModel);
        // The int cast drops the fraction rather than rounding.
        progressBar.setProgress((int) progressModel.getAccuracy());
        OmrResultBinding2 totalQuestionsBinding = this.binding;
        if (totalQuestionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView totalQuestionsText = totalQuestionsBinding.totalQuestions;
        TestOmrModel questionsModel = this.testModel;
        Intrinsics.checkNotNull(questionsModel);
        totalQuestionsText.setText(questionsModel.getQuestions());
        OmrResultBinding2 correctBinding = this.binding;
        if (correctBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView correctText = correctBinding.correctAnswers;
        TestOmrResultOverviewModel correctModel = this.resultModel;
        Intrinsics.checkNotNull(correctModel);
        // String.valueOf turns the counts into text before they reach setText.
        correctText.setText(String.valueOf(correctModel.getCorrect()));
        OmrResultBinding2 incorrectBinding = this.binding;
        if (incorrectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView incorrectText = incorrectBinding.incorrectAnswers;
        TestOmrResultOverviewModel incorrectModel = this.resultModel;
        Intrinsics.checkNotNull(incorrectModel);
        incorrectText.setText(String.valueOf(incorrectModel.getIncorrect()));
        OmrResultBinding2 unattemptedBinding = this.binding;
        if (unattemptedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView unattemptedText = unattemptedBinding.unattemptedAnswers;
        TestOmrResultOverviewModel unattemptedModel = this.resultModel;
        Intrinsics.checkNotNull(unattemptedModel);
        unattemptedText.setText(String.valueOf(unattemptedModel.getUnattempted()));
        TestOmrViewModel testOmrViewModel = this.viewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
        // May be null; that case and an empty solution PDF both take the hiding branch below.
        TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // Only the solution button is hidden here; the shown branch makes the whole PDF container
        // visible and wires both buttons with the selected PDF model.
        if (selectedTestPdfModel == null || AppUtils.isEmpty(selectedTestPdfModel.getSolutionPdf())) {
            OmrResultBinding2 hiddenPdfBinding = this.binding;
            if (hiddenPdfBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hiddenPdfBinding.solutionPdf.setVisibility(View.GONE);
        } else {
            OmrResultBinding2 pdfLayoutBinding = this.binding;
            if (pdfLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pdfLayoutBinding.showQuestionSolutionPdf.setVisibility(View.VISIBLE);
            OmrResultBinding2 solutionPdfBinding = this.binding;
            if (solutionPdfBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each listener receives this fragment and the selected PDF model along with a fixed
            // number.
            solutionPdfBinding.solutionPdf.setOnClickListener(new ClickActionHandler(this, selectedTestPdfModel, 7));
            OmrResultBinding2 questionPdfBinding = this.binding;
            if (questionPdfBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            questionPdfBinding.questionPdf.setOnClickListener(new NavigationClickListener(this, selectedTestPdfModel, 9));
        }
        // When the flag is off, the button keeps the visibility set in the layout.
        if (this.showTopScorers) {
            OmrResultBinding2 topScorerBinding = this.binding;
            if (topScorerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            topScorerBinding.topScorer.setVisibility(View.VISIBLE);
        }
        // The click listener is attached whether or not the button was made visible above.
        OmrResultBinding2 topScorerClickBinding = this.binding;
        if (topScorerClickBinding != null) {
            topScorerClickBinding.topScorer.setOnClickListener(new MultiClickListener(this, 15));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }


    @Override
    @SuppressLint({"SetTextI18n"})
    public final void setUserRankDetails(UserRankItem userRankItem) {
        // Unlike onViewCreated, this method needs a non-null selected PDF model; the checkNotNull
        // calls below throw if there is none.
        TestOmrViewModel testOmrViewModel = this.viewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
        TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        Intrinsics.checkNotNull(selectedTestPdfModel);
        // The rank row is shown only when show_rank is "1"; an empty value hides it here and any
        // other value hides it in the final else branch.
        if (AppUtils.isEmpty(selectedTestPdfModel.getShow_rank())) {
            OmrResultBinding2 hiddenRankBinding = this.binding;
            if (hiddenRankBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View rankParent = hiddenRankBinding.rankParent;
            Intrinsics.checkNotNullExpressionValue(rankParent, "rankParent");
            rankParent.setVisibility(View.GONE);
        } else {
            TestOmrViewModel rankViewModel = this.viewModel;
            if (rankViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                throw null;
            }
            TestPdfModel rankPdfModel = rankViewModel.getSelectedTestPdfModel();
            Intrinsics.checkNotNull(rankPdfModel);
            if (Intrinsics.areEqual(rankPdfModel.getShow_rank(), "1")) {
                OmrResultBinding2 shownRankBinding = this.binding;
                if (shownRankBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rankParent = shownRankBinding.rankParent;
                Intrinsics.checkNotNullExpressionValue(rankParent, "rankParent");
                rankParent.setVisibility(View.VISIBLE);
                TestOmrViewModel studentsViewModel = this.viewModel;
                if (studentsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel studentsPdfModel = studentsViewModel.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(studentsPdfModel);
                // When showTotalStudents is "1" the text is rank, a slash and the total, for
                // example rank 12 and total 340 give "12/ 340"; an empty or any other value shows
                // only the rank.
                if (AppUtils.isEmpty(studentsPdfModel.getShowTotalStudents())) {
                    OmrResultBinding2 rankOnlyBinding = this.binding;
                    if (rankOnlyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    rankOnlyBinding.rankNumber.setText(String.valueOf(userRankItem.getRank()));
                } else {
                    TestOmrViewModel totalViewModel = this.viewModel;
                    if (totalViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel totalPdfModel = totalViewModel.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(totalPdfModel);
                    if (Intrinsics.areEqual(totalPdfModel.getShowTotalStudents(), "1")) {
                        OmrResultBinding2 rankTotalBinding = this.binding;
                        if (rankTotalBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        rankTotalBinding.rankNumber.setText(userRankItem.getRank() + "/ " + userRankItem.getTotal());
                    } else {
                        OmrResultBinding2 rankNumberBinding = this.binding;
                        if (rankNumberBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        rankNumberBinding.rankNumber.setText(String.valueOf(userRankItem.getRank()));
                    }
                }
            } else {
                OmrResultBinding2 noRankBinding = this.binding;
                if (noRankBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rankParent = noRankBinding.rankParent;
                Intrinsics.checkNotNullExpressionValue(rankParent, "rankParent");
                rankParent.setVisibility(View.GONE);
            }
        }
        // The percentile row is shown only when a percentile is present, and hidden otherwise so
        // that an earlier value never lingers.
        if (!AppUtils.isEmpty(userRankItem.getPercentile())) {
            OmrResultBinding2 percentileBinding = this.binding;
            if (percentileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            percentileBinding.percentile.setText(String.valueOf(userRankItem.getPercentile()));
            OmrResultBinding2 percentileLayoutBinding = this.binding;
            if (percentileLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View percentileLayout = percentileLayoutBinding.percentileLayout;
            Intrinsics.checkNotNullExpressionValue(percentileLayout, "percentileLayout");
            percentileLayout.setVisibility(View.VISIBLE);
        } else {
            OmrResultBinding2 hiddenPercentileBinding = this.binding;
            if (hiddenPercentileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View percentileLayout = hiddenPercentileBinding.percentileLayout;
            Intrinsics.checkNotNullExpressionValue(percentileLayout, "percentileLayout");
            percentileLayout.setVisibility(View.GONE);
        }
        // Logs the received rank through AppLogger.
        StringBuilder builder = new StringBuilder("setUserRankDetails: ");
        builder.append(userRankItem.getRank());
        AppLogger.log(builder.toString());
        OmrResultBinding2 scoreBinding = this.binding;
        if (scoreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView scoreText = scoreBinding.score;
        // The score text is set only here in this class, so it keeps its layout value until the
        // rank callback runs.
        TestOmrResultOverviewModel testOmrResultOverviewModel = this.resultModel;
        Intrinsics.checkNotNull(testOmrResultOverviewModel);
        scoreText.setText(String.valueOf(testOmrResultOverviewModel.getScore()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume and asks again for the rank, sending the test id and the score as a
        // string and this fragment as the callback; it needs the view model created in
        // onViewCreated, which the lifecycle runs first.
        TestOmrViewModel testOmrViewModel = this.viewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
        TestOmrModel testOmrModel = this.testModel;
        Intrinsics.checkNotNull(testOmrModel);
        String id = testOmrModel.getId();
        TestOmrResultOverviewModel testOmrResultOverviewModel = this.resultModel;
        Intrinsics.checkNotNull(testOmrResultOverviewModel);
        testOmrViewModel.fetchUserRankDetail(id, String.valueOf(testOmrResultOverviewModel.getScore()), this);
    }

    /**
     * The remaining callback methods and close do nothing here, so model, request-progress and
     * status events are ignored by this screen.
     */
    @Override
    public final void onTestOmrModelReceived(TestOmrModel model) {}

    @Override
    public final void onRequestStarted() {}

    public final void close() {}

    @Override
    public final void onRequestFinished() {}

    @Override
    public final void onStatusChanged(boolean status) {}
}
