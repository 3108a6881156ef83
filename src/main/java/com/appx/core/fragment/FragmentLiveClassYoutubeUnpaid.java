package com.appx.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.PaymentClickListener;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/**
 * The live YouTube class of a course the user has not bought: the course's name and price with a
 * button that starts the payment. The course is the one selected in CourseViewModel.
 */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel courseModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        courseModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        Button buy = new Button(requireContext());
        buy.setText(com.qumfjx.qqfzms.R.string.buy_now);
        if (courseModel != null) {
            title.setText(courseModel.getCourseName() + " (" + courseModel.getPrice() + ")");
            buy.setOnClickListener(new PaymentClickListener(this));
        } else {
            buy.setEnabled(false);
        }
        root.addView(title);
        root.addView(buy);
        return root;
    }
}
