/*
 * Shows the review of one quiz question: the question, the correct option, the user's wrong choice
 * when it differs, the HTML solution and an image loaded with Glide from the solution video value.
 * The constructor stores the model in the arguments as a Serializable, and onViewCreated reads it
 * back from there, so a fragment recreated through the no-argument constructor still finds it.
 */
package app.ui2;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.model.QuizQuestionsModel;
import com.qumfjx.qqfzms.R;

public final class SolutionFragment extends BaseFragment {

    public QuizQuestionsModel questionsModel;
    public TextView questionText, solutionText, correctOptionText, wrongOptionText;
    public ImageView videoImage;

    /** For the system, which recreates the fragment with its arguments. */
    public SolutionFragment() {
    }

    public SolutionFragment(QuizQuestionsModel questionsModel) {
        this.questionsModel = questionsModel;
        Bundle arguments = new Bundle();
        arguments.putSerializable("questionsModel", questionsModel);
        setArguments(arguments);
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments rather than the field, which is null after the system recreates
        // the fragment.
        questionsModel = (QuizQuestionsModel) requireArguments().getSerializable("questionsModel");
        questionText = view.findViewById(R.id.question_text);
        solutionText = view.findViewById(R.id.solution_text);
        correctOptionText = view.findViewById(R.id.correct_option);
        wrongOptionText = view.findViewById(R.id.wrong_option);
        RelativeLayout youTubeButton = view.findViewById(R.id.youtube_button);
        videoImage = view.findViewById(R.id.video_image);

        questionText.setText(questionsModel.getQuestion());
        // Both values are option numbers as strings; for example, answer "2" and selection "3"
        // shows option 3 as wrong and option 2 as correct.
        if(questionsModel.getAnswer().equals(questionsModel.getSelectedOption())){
            wrongOptionText.setVisibility(View.GONE);
        }else{
            wrongOptionText.setVisibility(View.VISIBLE);
            // The selection must parse as an int; numbers outside 1 to 4 show "Un-attempted".
            wrongOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionsModel.getSelectedOption()))));
        }
        correctOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionsModel.getAnswer()))));
        solutionText.setText(Html.fromHtml(questionsModel.getSolutionText()));

        com.bumptech.glide.Glide.with(getContext()).load(questionsModel.getSolutionVideo()).into(videoImage);
    }

    /**
     * Maps option numbers 1 to 4 to their text; any other number gives "Un-attempted".
     */
    public final String getOptionText(int optionID) {
        switch (optionID) {
            case 1:
                return questionsModel.getOption1();
            case 2:
                return questionsModel.getOption2();
            case 3:
                return questionsModel.getOption3();
            case 4:
                return questionsModel.getOption4();
            default:
                return "Un-attempted";
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }
}
