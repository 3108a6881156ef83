/*
 * Holds every view of the course detail screen, passed in as found. This includes the price and
 * purchase rows, five feature texts, the description as both a TextView and a WebView, faculty and
 * offer lists, a nested LikeBinding, and the video area with its PlayerView and play button.
 * Nothing is looked up or checked here, so the constructor's argument order alone decides which
 * view lands in which field.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the views that CourseDetailFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentCourseDetailBinding {
    public final LinearLayout rootView;
    /**
     * rootLayout is the same LinearLayout as rootView.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout buyCourse;
    public final TextView buyText;
    public final LinearLayout courseInstallment;
    public final TextView description;
    /**
     * The description has two views, this WebView and the description TextView. Its container is
     * webViewlayout.
     */
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    /**
     * feature1 to feature5 are five separate TextViews with no array, so adding a sixth needs a
     * new field and a new constructor parameter.
     */
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final LinearLayout free;
    public final FrameLayout imageOutline;
    /**
     * likeParent is a nested binding, so its views are reached through it rather than directly.
     */
    public final LikeBinding likeParent;
    public final TextView mrp;
    public final TextView name;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    /** The player's layout, under the name the fullscreen toggle reads. */
    public final RelativeLayout playerContainer;
    /**
     * This is the ExoPlayer UI view. It is separate from playerLayout, which holds it together
     * with playVideo.
     */
    public final PlayerView playerView;
    public final TextView price;
    public final ImageView priceIc;
    public final ConstraintLayout priceLayout;
    public final LinearLayout requestDemo;
    public final LinearLayout requestEmi;
    public final TextView rupeeMrp;
    public final LinearLayout showDemoPdf;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final ImageView thumbnail;
    public final LinearLayout viewCourse;
    public final RelativeLayout webViewlayout;

    /**
     * Many parameters share a type; there are many TextViews and LinearLayouts. Swapping two
     * arguments of one type still compiles but binds each field to the wrong view, so callers must
     * keep the order of this list exactly.
     */
    public FragmentCourseDetailBinding(LinearLayout rootView, LinearLayout buyCourse, TextView buyText, LinearLayout courseInstallment, TextView description, WebView descriptionWebView, TextView discountRange, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, TextView feature1, TextView feature2, TextView feature3, TextView feature4, TextView feature5, LinearLayout free, FrameLayout imageOutline, LikeBinding likeParent, TextView mrp, TextView name, RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, TextView price, ImageView priceIc, ConstraintLayout priceLayout, LinearLayout requestDemo, LinearLayout requestEmi, TextView rupeeMrp, LinearLayout showDemoPdf, LinearLayout startEndLayout, TextView startTime, ImageView thumbnail, LinearLayout viewCourse, RelativeLayout webViewlayout) {
        this.rootView = rootView;
        // Aliases the root so that code reading rootLayout and code reading rootView touch the
        // same view.
        this.rootLayout = rootView;
        this.buyCourse = buyCourse;
        this.buyText = buyText;
        this.courseInstallment = courseInstallment;
        this.description = description;
        this.descriptionWebView = descriptionWebView;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.free = free;
        this.imageOutline = imageOutline;
        this.likeParent = likeParent;
        this.mrp = mrp;
        this.name = name;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        // playerLayout is stored a second time here.
        this.playerContainer = playerLayout;
        this.playerView = playerView;
        this.price = price;
        this.priceIc = priceIc;
        this.priceLayout = priceLayout;
        this.requestDemo = requestDemo;
        this.requestEmi = requestEmi;
        this.rupeeMrp = rupeeMrp;
        this.showDemoPdf = showDemoPdf;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
        this.webViewlayout = webViewlayout;
    }

    /**
     * Returns the root LinearLayout, the same object as rootLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
