/*
 * Shows quiz exams as tabs over a ViewPager. onCreateView builds the view binding by hand;
 * onViewCreated sets the heading, links the tabs to the pager and asks QuizMainViewModel for the
 * exams. onQuizExamsLoaded then builds one QuizTabFragment per exam plus an optional Latest tab.
 * The created tab fragments are kept in fragments so onDestroy can remove them from the child
 * fragment manager.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.QuizCategoryBinding;
import app.callback.QuizListener;
import app.common.NoDataBinding;
import app.payment.AppConfig;
import app.ui.QuizPagerAdapter;
import app.util.AppUtils;

public class QuizCategoryFragment extends BaseFragment implements QuizListener {
    /**
     * Every tab fragment handed to the pager adapter is also added here, and onDestroy removes
     * each of them.
     */
    public final ArrayList<Fragment> fragments;
    public QuizCategoryBinding binding;
    public String category;

    public QuizCategoryFragment() {
        this.fragments = new ArrayList();
    }

    public QuizCategoryFragment(String category) {
        this.fragments = new ArrayList();
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against a
        // container.
        View inflate = inflater.inflate(R.layout.fragment_quiz_category, (ViewGroup) null, false);
        // id always holds the id being looked up, so a failed lookup's error message names that
        // view; all five children must exist before the binding is built.
        int id = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (mainLayout != null) {
            id = R.id.no_data_layout;
            View noDataLayout = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
            if (noDataLayout != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataLayout);
                id = R.id.quiz_heading;
                TextView heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                if (heading != null) {
                    id = R.id.quiz_pager;
                    ViewPager quizPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                    if (quizPager != null) {
                        id = R.id.quiz_tabs;
                        TabLayout quizTab = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
                        if (quizTab != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = new QuizCategoryBinding(linearLayout, mainLayout, noDataBinding, heading, quizPager, quizTab);
                            return linearLayout;
                        }
                    }
                }
            }
        }

        // Reached only when a required child view is missing.
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to this fragment, so the view model lives as long as this fragment.
        QuizMainViewModel quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // A blank category gives the heading "Quiz".
        String str2 = AppUtils.isBlank(this.category) ? "Quiz" : this.category;

        this.binding.heading.setText(str2);
        this.binding.tabs.setupWithViewPager(this.binding.pager);

        // Results come back through onQuizExamsLoaded on this fragment.
        quizViewModel.getQuizExams(this);
    }

    @Override
    public void onQuizExamsLoaded(List<? extends QuizExam> list) {
        // An empty list hides the tabs and shows the no-quiz
        // message.
        boolean isEmpty = AppUtils.isEmptyList(list);
        this.binding.mainLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        this.binding.noData.getLayout().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) (this.binding.noData).message).setText(AppUtils.getString(R.string.no_quiz_available));
        if (AppUtils.isEmptyList((List) list)) {
            return;
        }
        // getChildFragmentManager() needs the fragment to be attached, so a result that arrives
        // after detach is dropped.
        if (!isAdded()) {
            return;
        }
        QuizPagerAdapter pagerAdapter = new QuizPagerAdapter(getChildFragmentManager());
        QuizTabFragment latestFragment = QuizTabFragment.newInstance("Latest");
        // The Latest tab is added when there is no configuration or its flag is blank, and
        // otherwise only when the flag equals "1".
        if (AppConfig.INSTANCE.hasConfiguration() && !AppUtils.isBlank(AppConfig.INSTANCE.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())) {
            if (kotlin.jvm.internal.Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())) {
                pagerAdapter.addFragment(latestFragment, "Latest");
                this.fragments.add(latestFragment);
            }
        } else {
            pagerAdapter.addFragment(latestFragment, "Latest");
            this.fragments.add(latestFragment);
        }
        // Each exam's name is both the tab title and the argument to QuizTabFragment.newInstance.
        for (QuizExam exam : list) {
            QuizTabFragment examFragment = QuizTabFragment.newInstance(exam.getExam());
            app.logging.Logger2.debug(exam.getExam());
            pagerAdapter.addFragment(examFragment, exam.getExam());
            this.fragments.add(examFragment);
        }
        // Tab mode 1 is fixed and 0 is scrollable. Example: Latest plus two exams makes three
        // pages, so the tabs are fixed; a fourth page makes them scrollable.
        if (pagerAdapter.getCount() <= 3) {
            this.binding.tabs.setTabMode(1);
        } else {
            this.binding.tabs.setTabMode(0);
        }
        // The offscreen limit equals the page count, so each tab's fragment stays alive once
        // created.
        this.binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());
        this.binding.pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int i = 0;
        // Each tab fragment is removed in its own transaction on the manager returned by getChildFragmentManager(), the
        // same one the pager adapter was built with.
        while (i < this.fragments.size()) {
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();

            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this.fragments.get(i));
            transaction.commitAllowingStateLoss();

            i++;
        }
    }

    @Override
    public void onTitlesLoaded(List<? extends QuizTitleModel> titles) {
    }

    @Override
    public void onTitlesRefreshed(List<? extends QuizTitleModel> titles) {
    }

    @Override
    public void onTitleClicked(QuizTitleModel title) {
    }

    @Override
    public void onTitleSelected(QuizTitleModel title) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
