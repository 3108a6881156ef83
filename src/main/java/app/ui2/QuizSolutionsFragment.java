package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionsModel;

import app.ui.QuizSolutionAdapter;

import java.util.Collections;
import java.util.List;

/**
 * The solutions of the quiz just attempted (QuizOverviewFragment.showSolutions): its questions,
 * each with its answer, in a list over QuizSolutionAdapter.
 */
public final class QuizSolutionsFragment extends BaseFragment {

    public final List<QuizQuestionsModel> questions;

    /** questions is null when no quiz data was stored; the list is then empty. */
    public QuizSolutionsFragment(final List questions) {
        this.questions = questions == null ? Collections.emptyList() : questions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView solutionsRecycler = new RecyclerView(requireContext());
        solutionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        solutionsRecycler.setAdapter(new QuizSolutionAdapter(getContext(), questions));
        return solutionsRecycler;
    }
}
