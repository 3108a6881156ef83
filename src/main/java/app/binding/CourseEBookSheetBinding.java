package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The study material / book offer sheet (course_e_book_layout) with typed views, for the Kotlin screens.
 * CourseEBookBinding keeps its views as Object because it also stands for other layouts; this one is built
 * from its inflate and only ever holds this layout's views.
 */
public final class CourseEBookSheetBinding {
    public final RelativeLayout rootView;
    public final TextView heading;
    public final ImageView image;
    public final TextView offerPrice;
    public final TextView price;
    public final ImageView priceImage;
    public final ImageView priceImage2;
    public final Button proceedButton;
    public final Button skipButton;
    public final TextView title;
    public final FrameLayout header;

    private CourseEBookSheetBinding(CourseEBookBinding binding) {
        this.rootView = (RelativeLayout) binding.rootView;
        this.heading = (TextView) binding.heading;
        this.image = (ImageView) binding.image;
        this.offerPrice = (TextView) binding.offerPrice;
        this.price = (TextView) binding.price;
        this.priceImage = (ImageView) binding.priceImage;
        this.priceImage2 = (ImageView) binding.priceImage2;
        this.proceedButton = (Button) binding.proceedButton;
        this.skipButton = (Button) binding.skipButton;
        this.title = (TextView) binding.title;
        this.header = (FrameLayout) binding.header;
    }

    public static CourseEBookSheetBinding inflate(LayoutInflater layoutInflater) {
        return new CourseEBookSheetBinding(CourseEBookBinding.inflate(layoutInflater));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
