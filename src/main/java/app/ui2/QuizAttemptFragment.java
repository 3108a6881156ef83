/*
 * Lists quiz questions in a vertical recycler. onCreateView inflates the layout, then
 * onViewCreated finds the recycler and binds an adapter built from the questions, the attempt type
 * and the attempt index held by the fragment.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionsModel;
import com.qumfjx.qqfzms.R;

import app.ui.QuizAttemptAdapter;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptFragment extends BaseFragment {

    public RecyclerView quizRecycler;

    public AttemptType attemptType;
    public int attemptIndex;

    public List<QuizQuestionsModel> questions;

    /**
     * The framework recreates fragments through this no-argument form, which leaves attemptType
     * null and the question list empty.
     */
    public QuizAttemptFragment() {
        this(null, new ArrayList<QuizQuestionsModel>());
    }

    public QuizAttemptFragment(final AttemptType attemptType, final List questions) {
        this.attemptType = attemptType;
        this.questions = questions;
        // No constructor sets a different start index, so the adapter gets 0 unless the public
        // field is changed before the view is created.
        this.attemptIndex = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.quizRecycler = (RecyclerView) view.findViewById(R.id.quiz_attempt_recycler);
        final QuizAttemptAdapter adapter = new QuizAttemptAdapter(getContext(), questions, attemptType, attemptIndex);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        quizRecycler.setLayoutManager(layoutManager);
        quizRecycler.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }
}
