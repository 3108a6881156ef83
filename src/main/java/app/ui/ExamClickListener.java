package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.model.YoutubeClassExamListModel;

/**
 * A tap on an exam of the free classes list opens that exam's classes, keyed by exam id and name
 * (as ClickRouter kind 5 does for the home screen's exam cards).
 */
public final class ExamClickListener implements View.OnClickListener {
    public final ExamListAdapter adapter;
    public final int position;

    public ExamClickListener(ExamListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YoutubeClassExamListModel exam = adapter.exams.get(position);
        Intent intent = new Intent(adapter.context, FreeCourseActivity.class);
        intent.putExtra("examid", exam.getId());
        intent.putExtra("examName", exam.getExam_name());
        adapter.context.startActivity(intent);
    }
}
