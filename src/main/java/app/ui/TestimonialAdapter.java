/*
 * Lists approved testimonials in a RecyclerView, each with a photo, name, text and star rating.
 * Rows come from an AsyncListDiffer whose item callback is produced by DiffCallbackFactory through
 * a Kotlin Lazy, and both the item count and binding read the differ's current list, so the differ
 * is the only source of rows. Each holder resolves its views once, when it is created, and throws
 * if the layout lacks one; onBindViewHolder then fills them from the model at the position.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;
import app.binding.FreeCoursesBinding;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestimonialAdapter extends RecyclerView.Adapter {
    /**
     * Must stay declared before differ: field initialisers run in source order, and differ's
     * initialiser reads lazyFactory, which would otherwise still be null.
     */
    public final Lazy lazyFactory = kotlin.LazyKt.lazy(DiffCallbackFactory.INSTANCE);
    /**
     * getValue is called here during construction, so the callback is created at once and the Lazy
     * defers nothing. AsyncListDiffer computes list changes off the main thread and dispatches the
     * resulting updates to this adapter.
     */
    public final AsyncListDiffer<TestimonialsDataModel> differ = new AsyncListDiffer<>(this, (TestimonialsDiffCallback) lazyFactory.getValue());

    public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
        public final FreeCoursesBinding binding;

        public TestimonialViewHolder(View view) {
            super(view);
            // Id of the view being looked up, reported if it is missing
            int missingId = com.qumfjx.qqfzms.R.id.image;
            // The seven views are looked up in order, stopping at the first missing one, whose
            // resource name goes into the exception.
            CircularImageView image = (CircularImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
            if (image != null) {
                missingId = R.id.lower_quote;
                ImageView lowerQuote = (ImageView) ViewBindings.findChildViewById(view, R.id.lower_quote);
                if (lowerQuote != null) {
                    missingId = R.id.name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (textView != null) {
                        missingId = R.id.rating;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating);
                        if (ratingBar != null) {
                            missingId = R.id.testimonial;
                            TextView testimonial = (TextView) ViewBindings.findChildViewById(view, R.id.testimonial);
                            if (testimonial != null) {
                                missingId = R.id.top_layout;
                                RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_layout);
                                if (topLayout != null) {
                                    missingId = R.id.upper_quote;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.upper_quote);
                                    if (imageView != null) {
                                        // The root must be a LinearLayout, since onBindViewHolder
                                        // also casts binding.rootView to one.
                                        binding = new FreeCoursesBinding((LinearLayout) view, image, lowerQuote, textView, ratingBar, testimonial, topLayout, imageView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String str = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
    }

    /**
     * Kotlin function object of arity 0 that the Lazy calls to build the diff callback; INSTANCE
     * is the single shared copy.
     */
    public static final class DiffCallbackFactory extends Lambda implements Function0 {
        public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

        public DiffCallbackFactory() {
            super(0);
        }

        /**
         * Returns a new callback on each call; the Lazy keeps only the first one.
         */
        @Override
        public final Object invoke() {
            return new TestimonialsDiffCallback();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestimonialViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.approved_testimonial_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder viewHolder = (TestimonialViewHolder) holder;
        // Reads from the same current list that getItemCount sizes, so the position is always
        // within that list's range.
        TestimonialsDataModel model = differ.getCurrentList().get(position);
        FreeCoursesBinding binding = viewHolder.binding;
        // With no image text, Glide loads the bundled default user drawable, so a recycled row
        // never keeps the previous person's photo.
        if (!AppUtils.isEmpty(model.getImage())) {
            Glide.with(((LinearLayout) binding.rootView).getContext()).load(model.getImage()).into(binding.image);
        } else {
            Glide.with(((LinearLayout) binding.rootView).getContext()).load(R.drawable.ic_default_user).into(binding.image);
        }
        binding.name.setText(model.getName());
        binding.testimonial.setText(model.getTestimonial());
        // The rating arrives as text and is parsed here: "4.5" sets 4.5 stars, while a non-numeric
        // string throws NumberFormatException and null throws NullPointerException, failing the
        // bind.
        binding.rating.setRating(Float.parseFloat(model.getRating()));
    }

    @Override
    public int getItemCount() {
        // Before any list is submitted, the differ's current list is empty, so the count is 0.
        return differ.getCurrentList().size();
    }
}
