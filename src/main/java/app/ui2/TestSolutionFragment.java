/*
 * Shows one test question at a time, together with its options, its marked correct answers and its
 * worked solution, and lets the user step through a list of questions with previous and next
 * buttons. The shared state is the current index plus the question and solution at that index.
 * These are kept in step with two parallel lists, questions and solutionModels, which previous and
 * next read at the same position. onCreateView builds the view binding, onViewCreated wires the
 * option adapter, the listeners and the web and formula views, and bindQuestion then redraws every
 * part of the screen for the current pair. bindQuestion runs from onViewCreated only when a
 * question was supplied through the argument constructor.
 */
package app.ui2;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TestOptionAdapter2;
import app.payment.AppConfig;
import databinding.FragmentTestFullSolutionBinding;
import app.binding.TestTextBinding;
import app.font.FontHelper;
import app.listeners.PaymentDetailsListener;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public class TestSolutionFragment extends BaseFragment {

    public FragmentTestFullSolutionBinding binding;
    public TestViewModel viewModel;
    public FontHelper fontHelper;
    public TestOptionAdapter2 optionsAdapter;

    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;
    /**
     * Parallel to solutionModels: the entry at position i of each list belongs to the same
     * question, so both lists must cover every index that previous and next can reach.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutionModels = new ArrayList<>();

    /**
     * Position of question within questions. It drives the bounds checks in previous and next and
     * decides which of those two buttons are visible.
     */
    public int questionIndex;
    public String examTag;
    public String reportReason;

    /**
     * Read from AppConfig once per instance and applied to both web views in onViewCreated.
     */
    public final boolean useWideViewPort;
    /**
     * Read from AppConfig once per instance. It only decides whether the report icon is visible;
     * the video link follows the solution's own video field in bindQuestion.
     */
    public final boolean showVideoSolution;

    /**
     * Leaves question null, so onViewCreated skips bindQuestion and no question content is drawn.
     */
    public TestSolutionFragment() {
        this.questionIndex = 0;
        this.examTag = "";
        this.useWideViewPort = AppConfig.isWideViewPortEnabled();
        this.showVideoSolution = AppConfig.isTestReportEnabled();
    }

    public TestSolutionFragment(TestQuestionModel testQuestionModel, TestQuestionSolutionModel testQuestionSolutionModel,
                                List<TestQuestionModel> questions, int questionIndex, ArrayList<TestQuestionSolutionModel> solutionModels) {
        this.questionIndex = 0;
        this.examTag = "";
        this.useWideViewPort = AppConfig.isWideViewPortEnabled();
        this.showVideoSolution = AppConfig.isTestReportEnabled();
        this.question = testQuestionModel;
        // A null solution is replaced by an empty model, so bindQuestion and openVideo always have
        // an object to call getters on.
        if (testQuestionSolutionModel == null) {
            this.solution = new TestQuestionSolutionModel();
        } else {
            this.solution = testQuestionSolutionModel;
        }
        this.questions = questions;
        // Replaces the zero set above. It is expected to be the position of testQuestionModel
        // within questions, because previous and next step from this index.
        this.questionIndex = questionIndex;
        this.solutionModels = solutionModels;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_full_solution, null, false);
        // Holds the id of the lookup in progress, so the exception below names the first missing
        // view. bottom_layout and full_solution are only checked for presence and are not passed
        // into the binding.
        int id;
        // stops at the first required child view that is missing
        missingId:
        {
            id = R.id.bottom_layout;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.full_solution;
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.next;
            TextView next = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (next == null) break missingId;
            id = R.id.previous;
            TextView previous = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (previous == null) break missingId;
            id = R.id.question_image;
            ImageView questionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionImage == null) break missingId;
            id = R.id.question_image2;
            ImageView questionImage2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionImage2 == null) break missingId;
            id = R.id.question_image3;
            ImageView questionImage3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionImage3 == null) break missingId;
            id = R.id.question_number;
            TextView questionNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionNumber == null) break missingId;
            id = R.id.question_text;
            AdvancedWebView questionText = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionText == null) break missingId;
            id = R.id.question_text_maths;
            MathView questionTextMaths = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (questionTextMaths == null) break missingId;
            id = com.qumfjx.qqfzms.R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (scrollView == null) break missingId;
            id = R.id.solution_header;
            TextView solutionHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionHeader == null) break missingId;
            id = R.id.solutionImage1;
            ImageView solutionImage1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionImage1 == null) break missingId;
            id = R.id.solutionImage2;
            ImageView solutionImage2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionImage2 == null) break missingId;
            id = R.id.solution_text;
            AdvancedWebView solutionText = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionText == null) break missingId;
            id = R.id.solution_text_maths;
            MathView solutionTextMaths = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (solutionTextMaths == null) break missingId;
            id = R.id.test_option_list;
            RecyclerView testOptionList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (testOptionList == null) break missingId;
            id = R.id.test_report;
            ImageView testReport = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (testReport == null) break missingId;
            id = R.id.test_textview;
            View testTextviewView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (testTextviewView == null) break missingId;
            // test_textview is an included layout, so it gets its own TestTextBinding;
            // bindQuestion uses its testHeading view.
            TestTextBinding testTextview = TestTextBinding.bind(testTextviewView);
            id = R.id.view_video_solution;
            TextView viewVideoSolution = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (viewVideoSolution == null) break missingId;
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentTestFullSolutionBinding(root, next, previous, questionImage, questionImage2,
                    questionImage3, questionNumber, questionText, questionTextMaths, scrollView, solutionHeader,
                    solutionImage1, solutionImage2, solutionText, solutionTextMaths, testOptionList, testReport,
                    testTextview, viewVideoSolution);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        binding.previous.setOnClickListener(previous());
        binding.next.setOnClickListener(next());
        fontHelper = new FontHelper();
        // The adapter starts empty; bindQuestion fills in its options and its list of correct
        // answers.
        optionsAdapter = new TestOptionAdapter2(getContext());
        binding.testOptionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.testOptionList.setAdapter(optionsAdapter);
        binding.viewVideoSolution.setOnClickListener(openVideo());

        // let MathJax break long formulas automatically
        MathView questionTextMaths = binding.solutionTextMaths;
        // The MathJax line-break setup is sent only when getEngine() returns 1, and both formula
        // views, question and solution, get identical settings.
        if (questionTextMaths.getEngine() == 1) {
            questionTextMaths.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
        }
        MathView solutionTextMaths = binding.questionTextMaths;
        if (solutionTextMaths.getEngine() == 1) {
            solutionTextMaths.config("MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});");
        }

        // Both web views get the same fixed mobile user agent and the wide-viewport flag before
        // any HTML is loaded into them.
        binding.questionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.questionText.getSettings().setUseWideViewPort(useWideViewPort);
        binding.solutionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solutionText.getSettings().setUseWideViewPort(useWideViewPort);

        // Scroll changes in the solution web view are handed to a ScrollChangeListener built with
        // this fragment.
        binding.solutionText.setOnScrollChangeListener(new ScrollChangeListener(this));

        binding.testReport.setVisibility(showVideoSolution ? View.VISIBLE : View.GONE);

        // Only a fragment made with the argument constructor has a question to draw at this point.
        if (question != null) {
            bindQuestion();
        }

    }

    /**
     * Example: at index 3 a click reads entry 2 of both lists, sets the index to 2 and redraws. At
     * index 0 the guard fails and nothing changes.
     */
    public View.OnClickListener previous() {
        return view -> {
            if (questionIndex > 0) {
                TestQuestionModel previousQuestion = questions.get(questionIndex - 1);
                TestQuestionSolutionModel previousSolution = solutionModels.get(questionIndex - 1);

                this.questionIndex = questionIndex - 1;
                this.question = previousQuestion;
                this.solution = previousSolution;

                bindQuestion();
            }
        };
    }

    /**
     * Does nothing when the current solution has no video link; otherwise the link is parsed into
     * a Uri and opened.
     */
    public View.OnClickListener openVideo() {
        return rv -> {
            if (!AppUtils.isEmpty(solution.getSolutionVideo())) {
                openIntent(Uri.parse(solution.getSolutionVideo()));
            }
        };
    }

    /**
     * The guard stops one short of the end: with 5 questions, a click at index 4 is ignored, while
     * at index 3 it moves to 4 and redraws.
     */
    public View.OnClickListener next() {
        return view -> {
            if (questionIndex < (questions.size() - 1)) {
                TestQuestionModel nextQuestion = questions.get(questionIndex + 1);
                TestQuestionSolutionModel nextSolution = solutionModels.get(questionIndex + 1);

                this.questionIndex = questionIndex + 1;
                this.question = nextQuestion;
                this.solution = nextSolution;

                bindQuestion();
            }
        };

    }

    /**
     * Redraws the whole screen from question, solution and questionIndex, so it must run after
     * each change to them. It relies on binding and optionsAdapter having been set up in
     * onViewCreated.
     */
    public final void bindQuestion() {
        // clear all step
        binding.questionImage.setVisibility(View.GONE);
        // Every image is hidden and cleared and the adapter is emptied first, so nothing from the
        // previously shown question remains when the new one has fewer images or options.
        binding.questionImage2.setVisibility(View.GONE);
        binding.questionImage3.setVisibility(View.GONE);
        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);
        binding.questionImage.setImageDrawable(null);
        binding.questionImage2.setImageDrawable(null);
        binding.questionImage3.setImageDrawable(null);
        binding.solutionImage1.setImageDrawable(null);
        binding.solutionImage2.setImageDrawable(null);
        optionsAdapter.options = new ArrayList<>();
        optionsAdapter.attemptedPositions = new ArrayList<>();
        optionsAdapter.notifyDataSetChanged();

        // Uses the question's own number rather than questionIndex + 1.
        binding.questionNumber.setText(String.format("Question %d", question.getQuestionNumber()));
        // Each image is shown only when its link is non-empty, and Glide ties each load to this
        // fragment's lifecycle.
        if (!AppUtils.isEmpty(question.getImageLink1())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink1()).into(binding.questionImage);
        }
        if (!AppUtils.isEmpty(question.getImageLink2())) {
            binding.questionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink2()).into(binding.questionImage2);
        }
        if (!AppUtils.isEmpty(question.getImageLink3())) {
            binding.questionImage3.setVisibility(View.VISIBLE);
            Glide.with(this).load(question.getImageLink3()).into(binding.questionImage3);
        }
        if (!AppUtils.isEmpty(solution.getSolution_image_1())) {
            binding.solutionImage1.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_1()).into(binding.solutionImage1);
        }
        if (!AppUtils.isEmpty(solution.getSolution_image_2())) {
            binding.solutionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(solution.getSolution_image_2()).into(binding.solutionImage2);
        }

        // Correct answers arrive as a comma-separated string, and each piece is parsed on its own;
        // a piece that does not parse is logged and skipped. Example: "1,3" gives [1, 3], while
        // "1, 3" gives only [1] because " 3" with its leading space does not parse; an empty
        // answer yields an empty list.
        String[] rightAnswers = question.getAnswer().split(",");
        ArrayList<Integer> answers = new ArrayList<>();
        for (String answer : rightAnswers) {
            try {
                answers.add(Integer.parseInt(answer));
            } catch (Exception e) {
                AppLogger.e("error " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        AppLogger.e("Options - %s | Answers - %s", question.getTestOptionModelArrayList(), answers);
        optionsAdapter.options = question.getTestOptionModelArrayList();
        // attemptedPositions is filled with the parsed correct answers, not with anything the user
        // picked.
        optionsAdapter.attemptedPositions = answers;
        optionsAdapter.notifyItemRangeChanged(0, optionsAdapter.options.size() - 1, null);

        // Joins heading, directive and question text, adding <br/> only between non-empty parts.
        // For example, heading "A", no directive and question "Q" give "A<br/>Q".
        String str_heading = "";
        if (!AppUtils.isEmpty(question.getQuestionHeading())) {
            str_heading = question.getQuestionHeading();
        }

        if (!AppUtils.isEmpty(question.getDirective())) {
            if (!AppUtils.isEmpty(str_heading))
                str_heading = str_heading + "<br/>";
            str_heading += question.getDirective();
        }

        if (!AppUtils.isEmpty(question.getQuestion())) {
            if (!AppUtils.isEmpty(str_heading))
                str_heading = str_heading + "<br/>";
            str_heading += question.getQuestion();
        }

        if (question != null && str_heading != null) {
            // Exactly one of the three question views stays visible. The formula view is used when
            // the raw question contains "</math>"; the "$" test is joined to a further condition.
            // Otherwise a non-empty questionText is shown as HTML-converted plain text without the
            // combined heading. In the last case the combined heading is loaded into the web view.
            if (question.getQuestion().contains("</math>") || (question.getQuestion().contains("$")) && !AppUtils.isEmpty("")) {
                binding.questionText.setVisibility(View.GONE);
                binding.testTextview.testHeading.setVisibility(View.GONE);
                binding.questionTextMaths.setVisibility(View.VISIBLE);
                binding.questionTextMaths.setText(AppUtils.formatMathText(str_heading));
                // The formula, text and web views all get the same shared long-click listener
                // instance.
                binding.questionTextMaths.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
            } else if (!AppUtils.isEmpty(question.getQuestionText())) {
                // A custom font is applied only when the question names one.
                if (!AppUtils.isEmpty(question.getQuestionFont()))
                    this.fontHelper.setFont(question.getQuestionFont(), binding.testTextview.testHeading, getContext());
                binding.questionTextMaths.setVisibility(View.GONE);
                binding.questionText.setVisibility(View.GONE);
                binding.testTextview.testHeading.setVisibility(View.VISIBLE);
                binding.testTextview.testHeading.setText(Html.fromHtml(question.getQuestionText()));
                binding.testTextview.testHeading.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
            } else {
                binding.questionText.setVisibility(View.VISIBLE);
                binding.testTextview.testHeading.setVisibility(View.GONE);
                binding.questionTextMaths.setVisibility(View.GONE);
                binding.questionText.loadHtml(AppUtils.formatWebHtml(str_heading));
                binding.questionText.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
            }
        }

        // The solution uses the same formula test as the question but has only two outcomes: the
        // formula view, or the web view with formatted HTML.
        if (solution.getSolutionText().contains("</math>") || (solution.getSolutionText().contains("$")) && !AppUtils.isEmpty("")) {
            binding.solutionText.setVisibility(View.GONE);
            binding.solutionTextMaths.setVisibility(View.VISIBLE);
            binding.solutionTextMaths.setText(AppUtils.formatMathText(solution.getSolutionText()));
            binding.solutionTextMaths.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);

        } else {
            binding.solutionText.setVisibility(View.VISIBLE);
            binding.solutionTextMaths.setVisibility(View.GONE);
            binding.solutionText.loadHtml(AppUtils.formatWebHtml((solution.getSolutionText())));
            binding.solutionText.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
        }

        // The video link is shown only when the solution has a video, which matches the check in
        // openVideo.
        if (AppUtils.isEmpty(solution.getSolutionVideo())) binding.viewVideoSolution.setVisibility(View.GONE);
        else binding.viewVideoSolution.setVisibility(View.VISIBLE);

        // Each button is hidden at its end of the list; with a single question, index 0 is also
        // the last index, so both are hidden.
        if (questionIndex == 0) binding.previous.setVisibility(View.GONE);
        else binding.previous.setVisibility(View.VISIBLE);

        if (questionIndex == questions.size() - 1) binding.next.setVisibility(View.GONE);
        else binding.next.setVisibility(View.VISIBLE);

        // The report icon's listener is rebuilt on every redraw with this fragment and the
        // constant 19.
        binding.testReport.setOnClickListener(new PaymentDetailsListener(this, 19));

        // A solution heading that is empty or exactly "0" is treated as absent and its view
        // hidden.
        if (AppUtils.isEmpty(solution.getSolutionHeading()) || solution.getSolutionHeading().equals("0")) {
            binding.solutionHeader.setVisibility(View.GONE);
        } else {
            binding.solutionHeader.setVisibility(View.VISIBLE);
            binding.solutionHeader.setText(solution.getSolutionHeading());
        }
    }

    // Opens the solution video in the app that handles its link.
    public void openIntent(Uri uri) {
        // Hands the link to whichever app can view it; if no installed app can, startActivity
        // throws ActivityNotFoundException.
        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
    }
}
