/*
 * Passes each check change on an upsell option to the adapter's listener, together with the option
 * and the adapter's course.
 */
package app.ui;

import android.widget.CompoundButton;

import com.appx.core.model.CourseUpSellModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpSellCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellAdapter owner;
    public final CourseUpSellModel item;
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CourseUpSellAdapter adapter = this.owner;
        CourseUpSellModel item = this.item;
        // Throws NullPointerException with these names if either captured object is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // courseModel is read when the box changes, not when the listener was made, so it gives
        // the adapter's current course.
        adapter.listener.onUpsellChecked(item, isChecked, adapter.courseModel);
    }

    public UpSellCheckedListener(CourseUpSellAdapter courseUpSellAdapter, CourseUpSellModel courseUpSellModel) {
        this.owner = courseUpSellAdapter;
        this.item = courseUpSellModel;
    }
}
