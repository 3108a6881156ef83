/*
 * DiffUtil callback for testimonials in which both checks use Intrinsics.areEqual, a null-safe
 * equals(). Item identity and contents are therefore judged by the same equality, so two entries
 * match only if TestimonialsDataModel.equals says so.
 */
package app.ui;

import com.appx.core.model.TestimonialsDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestimonialsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TestimonialsDataModel testimonialsDataModel = (TestimonialsDataModel) obj;
        TestimonialsDataModel testimonialsDataModel2 = (TestimonialsDataModel) obj2;
        return Intrinsics.areEqual(testimonialsDataModel, testimonialsDataModel2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TestimonialsDataModel testimonialsDataModel = (TestimonialsDataModel) obj;
        TestimonialsDataModel testimonialsDataModel2 = (TestimonialsDataModel) obj2;
        return Intrinsics.areEqual(testimonialsDataModel, testimonialsDataModel2);
    }
}
