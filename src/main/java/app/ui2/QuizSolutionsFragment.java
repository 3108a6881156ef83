package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionsModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import app.ui.QuizPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The solutions of the quiz just attempted (QuizOverviewFragment.showSolutions): a tab for each
 * attempt type (correct, wrong, unattempted), each a QuizAttemptFragment of those questions, whose
 * rows open a question's full solution (SolutionFragment).
 */
public final class QuizSolutionsFragment extends BaseFragment {

    public final List<QuizQuestionsModel> questions;
    public QuizPagerAdapter pages;

    /** Used when the system re-creates the fragment; no quiz data is at hand, so the tabs are empty. */
    public QuizSolutionsFragment() {
        this(null);
    }

    /** questions is null when no quiz data was stored; the tabs are then empty. */
    public QuizSolutionsFragment(final List questions) {
        this.questions = questions == null ? Collections.emptyList() : questions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Added over the overview: it covers it and keeps its touches.
        root.setBackgroundColor(android.graphics.Color.WHITE);
        root.setClickable(true);
        TabLayout tabs = new TabLayout(context);
        // One id and one adapter for the fragment's life: back from a full solution puts the same tabs in the new pager.
        ViewPager pager = new ViewPager(context);
        pager.setId(R.id.quiz_pager);
        root.addView(tabs);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (pages == null) {
            pages = new QuizPagerAdapter(getChildFragmentManager());
            String[] titles = {"Correct", "Wrong", "Unattempted"};
            AttemptType[] types = {AttemptType.correct, AttemptType.wrong, AttemptType.unattempted};
            for (int i = 0; i < types.length; i++) {
                List<QuizQuestionsModel> ofType = new ArrayList<>();
                for (QuizQuestionsModel question : questions) {
                    if (AttemptType.of(question) == types[i]) {
                        ofType.add(question);
                    }
                }
                pages.addFragment(new QuizAttemptFragment(types[i], ofType), titles[i] + " (" + ofType.size() + ")");
            }
        }
        pager.setOffscreenPageLimit(pages.getCount());
        pager.setAdapter(pages);
        tabs.setupWithViewPager(pager);
        return root;
    }
}
