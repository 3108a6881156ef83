/*
 * Builds a tabbed screen of up to four exam tabs whose names, visibility, positions and order come
 * from AppConfig values read when the fragment is constructed. onViewCreated gathers the shown
 * tabs into tabExams, moves them and optionally reverses them. It then creates one child fragment
 * per tab in a QuizPagerAdapter attached to a ViewPager and TabLayout. Tabs with category 1 to 3
 * get a JobNotificationFragment, and the fourth, marked with category -1, gets a
 * StudyMaterialFragment. onDestroyView removes those child fragments and empties both lists so the
 * next view starts from nothing.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.QuizExam;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.JobsCategoryBinding;
import app.payment.AppConfig;
import app.ui.QuizPagerAdapter;
import app.util.AppUtils;

public class JobsCategoryFragment extends BaseFragment {
    public JobsCategoryBinding binding;
    public String heading;
    /**
     * Child fragments created for the current view, kept so onDestroyView can remove them.
     */
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();
    public final ArrayList<QuizExam> tabExams = new ArrayList<>();
    /**
     * Field initializers read AppConfig once per instance, so config changes after construction do
     * not reach an existing fragment.
     */
    public String firstExam = AppConfig.getFirstExam();
    public String secondExam = AppConfig.getSecondExam();
    public String thirdExam = AppConfig.getThirdExam();
    public String fourthExam = AppConfig.getFourthExam();
    public boolean showFirstExam = AppConfig.isShowFirstExam();
    public boolean showSecondExam = AppConfig.isShowSecondExam();
    public boolean showThirdExam = AppConfig.isShowThirdExam();
    public boolean showFourthExam = AppConfig.isShowFourthExam();
    /**
     * Target index in tabExams; -1 or below keeps the exam in its default place.
     */
    public int firstExamPosition = AppConfig.getFirstExamPosition();
    public int secondExamPosition = AppConfig.getSecondExamPosition();
    public int thirdExamPosition = AppConfig.getThirdExamPosition();
    public int fourthExamPosition = AppConfig.getFourthExamPosition();
    public boolean reverseExamOrder = AppConfig.isReverseExamOrder();

    public JobsCategoryFragment(String heading) {
        this.heading = heading;
    }

    public JobsCategoryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_category, null, false);
        // Bind the layout's views, reporting the first one that is missing
        int missingId = R.id.jobs_heading;
        TextView headingText = (TextView) ViewBindings.findChildViewById(view, R.id.jobs_heading);
        if (headingText != null) {
            missingId = R.id.jobs_pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.jobs_pager);
            if (pager != null) {
                missingId = R.id.jobs_tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.jobs_tabs);
                if (tabs != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new JobsCategoryBinding(root, headingText, pager, tabs, 3);
                    return root;
                }
            }
        }
        // missingId names the last lookup tried, which is the first one that returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each fragment is removed in its own transaction; commitAllowingStateLoss lets the
        // removal go through even after state has been saved.
        for (Fragment fragment : tabFragments) {
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        // The next view builds its tabs afresh.
        tabFragments.clear();
        // Without these clears, a recreated view would append a second set of tabs to the old
        // lists.
        tabExams.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to "Job Alerts" when no heading was given.
        binding.heading.setText(AppUtils.isEmptyString(heading) ? "Job Alerts" : heading);
        QuizExam quiz1 = new QuizExam(firstExam, 1);
        QuizExam quiz2 = new QuizExam(secondExam, 2);
        QuizExam quiz3 = new QuizExam(thirdExam, 3);
        // The -1 category marks the fourth exam as the study-material tab below.
        QuizExam quiz4 = new QuizExam(fourthExam, -1);

        if (showFirstExam) tabExams.add(quiz1);
        if (showSecondExam) tabExams.add(quiz2);
        if (showThirdExam) tabExams.add(quiz3);
        if (showFourthExam) tabExams.add(quiz4);

        // Moves run in order, first to fourth, so a later move can shift an earlier one. Example:
        // with all shown, second at 0 and the others at -1, [1,2,3,4] becomes [2,1,3,4]. A
        // position greater than the list size after removal makes add throw
        // IndexOutOfBoundsException.
        if (showFirstExam && firstExamPosition > -1) {
            tabExams.remove(quiz1);
            tabExams.add(firstExamPosition, quiz1);
        }
        if (showSecondExam && secondExamPosition > -1) {
            tabExams.remove(quiz2);
            tabExams.add(secondExamPosition, quiz2);
        }
        if (showThirdExam && thirdExamPosition > -1) {
            tabExams.remove(quiz3);
            tabExams.add(thirdExamPosition, quiz3);
        }
        if (showFourthExam && fourthExamPosition > -1) {
            tabExams.remove(quiz4);
            tabExams.add(fourthExamPosition, quiz4);
        }

        // Reversal comes after the moves, so positions count from the start before reversing, e.g.
        // [2,1,3,4] becomes [4,3,1,2].
        if (reverseExamOrder) Collections.reverse(tabExams);

        // The TabLayout picks up the adapter set on the pager below, because setupWithViewPager
        // follows adapter changes by default.
        binding.tabs.setupWithViewPager(binding.pager);

        QuizPagerAdapter jobsAdapter = new QuizPagerAdapter(getChildFragmentManager());
        for (QuizExam quiz : tabExams) {
            if (quiz.getCategory() != -1) {
                JobNotificationFragment frag1 = new JobNotificationFragment();
                frag1.categoryId = quiz.getCategory();
                frag1.emptyLabel = quiz.getExam();
                // Kept in the arguments too, so a tab that the system restores loads the same list.
                Bundle arguments = new Bundle();
                arguments.putInt("categoryId", frag1.categoryId);
                arguments.putString("emptyLabel", frag1.emptyLabel);
                frag1.setArguments(arguments);
                jobsAdapter.addFragment(frag1, quiz.getExam());
                tabFragments.add(frag1);
            } else {
                StudyMaterialFragment frag1 = new StudyMaterialFragment();
                jobsAdapter.addFragment(frag1, quiz.getExam());
                tabFragments.add(frag1);
            }
        }
        // A single tab needs no tab strip, so the strip is hidden; with zero tabs the strip is
        // still shown.
        if (tabExams.size() == 1) {
            binding.tabs.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
        }
        // Up to three tabs share the width; with four, the strip scrolls.
        if (jobsAdapter.getCount() <= 3) {
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The limit equals the tab count, so every tab page stays alive when switching tabs.
        binding.pager.setOffscreenPageLimit(tabExams.size());
        binding.pager.setAdapter(jobsAdapter);
    }
}
