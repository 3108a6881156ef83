/*
 * Tells DiffUtil how to compare course models: two entries are the same course when their ids
 * match, and unchanged when the whole models are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDiffCallback2 extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((CourseModel) obj, (CourseModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Intrinsics.areEqual accepts nulls, so two courses that both have null ids count as the
        // same item.
        CourseModel model = (CourseModel) obj;
        CourseModel otherModel = (CourseModel) obj2;
        return Intrinsics.areEqual(model.getId(), otherModel.getId());
    }
}
