/*
 * Handles a tap in a course bottom sheet by marking a book as chosen on the fragment, closing the
 * sheet and then starting the book order, in that order.
 */
package app.ui2;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        CourseDetailFragment fragment = this.fragment;
        BottomSheetDialog dialog = this.dialog;
        fragment.bookSelected = 1;
        dialog.dismiss();
        fragment.openBookOrder();
    }

    public SheetClickListener(CourseDetailFragment fragment, BottomSheetDialog dialog, CourseModel course) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
