package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CourseModel;

import app.ui2.CourseDetailFragment2;

/**
 * Click listener chosen by mode. Mode 12 is the demo PDF button of CourseDetailFragment2: the course's demo PDF
 * opens in the PDF viewer with saving turned off, titled "Demo Pdf" when the course gives no title.
 */
public final class PdfClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public PdfClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 12) {
            CourseDetailFragment2 fragment = (CourseDetailFragment2) target;
            CourseModel courseModel = fragment.courseModel;
            Intent intent = new Intent(fragment.requireContext(), PdfViewerActivity.class);
            intent.putExtra("url", courseModel.getCourseDemoPdf());
            String title = courseModel.getCourseDemoPdfTitle();
            intent.putExtra("title", title == null ? "Demo Pdf" : title);
            intent.putExtra("save_flag", false);
            fragment.startActivity(intent);
        }
    }
}
