/*
 * Extends BaseView with a callback showing testimonials as a list and one for the empty state.
 */
package app.callback;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialView extends BaseView {
    void showTestimonialsEmpty();

    void showTestimonials(List<TestimonialsDataModel> list);
}
