package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui2.VideoCourseDetailFragment;

/**
 * The proceed button of VideoCourseDetailFragment's book sheet: the book is taken with the course, so the flag is
 * set, the sheet closes and the book order screen opens for the course, as from a paid course ("frompaid" "1").
 */
public final class BookPurchaseClickListener implements View.OnClickListener {
    public final VideoCourseDetailFragment fragment;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    public BookPurchaseClickListener(VideoCourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        fragment.bookCompulsoryFlag = 1;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", course);
        bundle.putString("frompaid", "1");
        Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
