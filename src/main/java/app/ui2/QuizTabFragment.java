/*
 * Lists the quiz titles of one exam and opens the tapped quiz. newInstance puts the exam in the
 * arguments, and onCreateView reads it back and builds a ListView over a string adapter.
 * onViewCreated then asks a fragment-scoped QuizMainViewModel for the titles, with this fragment
 * as the listener. onTitlesLoaded fills titles and the adapter in the same order, and the click
 * handler relies on that order to map a row position to its QuizTitleModel.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.QuizListener;

/**
 * One tab of the quiz screen: the quizzes of one exam ("Latest" for the newest of all); a tap
 * starts the quiz.
 */
public class QuizTabFragment extends BaseFragment implements QuizListener {
    public String exam;
    public final List<QuizTitleModel> titles = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    public static QuizTabFragment newInstance(String exam) {
        QuizTabFragment fragment = new QuizTabFragment();
        Bundle arguments = new Bundle();
        arguments.putString("exam", exam);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the fragment was made without arguments; newInstance always
        // sets them.
        exam = requireArguments().getString("exam");
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onTitleClicked(titles.get(position)));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // "Latest" is sent as an empty exam; any other name is sent as it is.
        new ViewModelProvider(this).get(QuizMainViewModel.class).getQuizTitles(this, "Latest".equals(exam) ? "" : exam);
    }

    @Override
    public void onTitlesLoaded(List<? extends QuizTitleModel> loaded) {
        // Clearing first makes each load replace the list rather than append to it, so titles and
        // the adapter's rows stay equal in count and order.
        titles.clear();
        titles.addAll(loaded);
        adapter.clear();
        for (QuizTitleModel title : titles) {
            adapter.add(title.getTitle());
        }
    }

    @Override
    public void onTitleClicked(QuizTitleModel title) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", title);
        startActivity(intent);
    }
}
