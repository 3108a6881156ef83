/*
 * Lets DiffUtil match CourseModel items between an old list and a new one. Two items are the same
 * course when their ids are equal, and their contents match when the models are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.CourseModel;

import java.util.Objects;

public final class CourseDiffCallback
extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CourseModel courseModel = (CourseModel) oldItem;
        CourseModel courseModel2 = (CourseModel) newItem;
        // Objects.equals is null-safe, so two courses that both lack an id count as the same item.
        return Objects.equals(courseModel.getId(), courseModel2.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The comparison relies on CourseModel's own equals; without an override this is identity,
        // and an unchanged course given as a new object would be redrawn.
        return Objects.equals((CourseModel) oldItem, (CourseModel) newItem);
    }
}
