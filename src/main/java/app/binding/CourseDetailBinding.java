/*
 * Gives typed access to either the doubts layout or the course detail layout through one class.
 * bind, which inflate also calls, looks up the doubts views by id in a fixed order and stops at
 * the first one that is missing. The private constructor stores those views here and also hands
 * them to CourseDetailBinding2 under that class's names. The public constructor takes course
 * detail views its caller already found and leaves every base field null. Which group of fields is
 * set depends on the constructor used, so callers must read only the group that matches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Two layouts share this binding. The course detail screen (folder_new_course_detail_fragment_layout) is looked
 * up by CourseDetailFragment2 and handed to the public constructor; the doubts screen (course_detail.xml) is
 * inflated here. The fields of the other layout stay null.
 */
public final class CourseDetailBinding extends CourseDetailBinding2 {
    /**
     * Typed ViewGroup because the doubts root is a LinearLayout and the detail root a
     * RelativeLayout. It hides the LinearLayout rootView of CourseDetailBinding2: read through a
     * CourseDetailBinding2 reference, the field is the base one, which is null for the detail
     * screen.
     */
    public final ViewGroup rootView;
    /**
     * This field and the thirteen after it are set only by the private constructor, so only for
     * the doubts screen.
     */
    public final TextView doubtsHeading;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final EditText askQuestion;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;
    public final LinearLayout audioLayout;
    public final TextView audioFileName;
    public final ImageView clearAudio;
    public final Button postDoubt;
    public final LinearLayout noDataLayout;
    public final RecyclerView doubtRecycler;
    /**
     * From here to webViewLayout, the fields are set only by the public constructor, for the
     * course detail screen.
     */
    public final Button courseDetailBuy;
    public final TextView description;
    public final TextView price;
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final Button free;
    public final FrameLayout imageOutline;
    public final Button installmentBuy;
    /**
     * A nested binding for an included layout, handed in already built by the caller.
     */
    public final LikeBinding like;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    /** The player's layout, under the name the fullscreen toggle reads. */
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView validity;
    public final LinearLayout validityLayout;
    public final Button viewCourse;
    public final Button viewPdf;
    public final RelativeLayout webViewLayout;

    /**
     * Reached only from bind. imagePreviewLayout and removeImageButton have no fields of their own
     * here and are kept only in the base fields of those names. The instanceof check on the root
     * gives the base null rather than failing a cast, though bind always passes a LinearLayout.
     */
    private CourseDetailBinding(ViewGroup rootView, TextView doubtsHeading, LinearLayout examLayout, Spinner examSpinner, LinearLayout teacherLayout, Spinner teacherSpinner, EditText askQuestion, ImageView uploadImage, ImageView uploadedImage, LinearLayout audioLayout, TextView audioFileName, ImageView clearAudio, Button postDoubt, LinearLayout noDataLayout, RecyclerView doubtRecycler, LinearLayout imagePreviewLayout, ImageView removeImageButton) {
        // The doubts screen under the names of CourseDetailBinding2: the question is both the doubt and the message
        // input, the audio row is the selected file.
        super(rootView instanceof LinearLayout ? (LinearLayout) rootView : null, audioLayout, audioFileName, imagePreviewLayout, askQuestion, askQuestion, uploadedImage, removeImageButton);
        this.rootView = rootView;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.askQuestion = askQuestion;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.audioLayout = audioLayout;
        this.audioFileName = audioFileName;
        this.clearAudio = clearAudio;
        this.postDoubt = postDoubt;
        this.noDataLayout = noDataLayout;
        this.doubtRecycler = doubtRecycler;
        // None of the course detail views are looked up on this path, so all of them are null;
        // reading playerView here, for example, gives null.
        this.courseDetailBuy = null;
        this.description = null;
        this.price = null;
        this.descriptionWebView = null;
        this.discountRange = null;
        this.endTime = null;
        this.facultyLayout = null;
        this.facultyRecycler = null;
        this.faqLayout = null;
        this.faqRecycler = null;
        this.free = null;
        this.imageOutline = null;
        this.installmentBuy = null;
        this.like = null;
        this.mrp = null;
        this.offers = null;
        this.physicalBook = null;
        this.playVideo = null;
        this.playerLayout = null;
        this.playerContainer = null;
        this.playerView = null;
        this.startEndLayout = null;
        this.startTime = null;
        this.thumbnail = null;
        this.title = null;
        this.validity = null;
        this.validityLayout = null;
        this.viewCourse = null;
        this.viewPdf = null;
        this.webViewLayout = null;
    }

    /**
     * Stores the views as given, with no null checks, so a view the caller could not find becomes
     * a null field rather than an exception here.
     */
    public CourseDetailBinding(RelativeLayout rootView, Button courseDetailBuy, TextView description, TextView price, WebView descriptionWebView, TextView discountRange, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, Button free, FrameLayout imageOutline, Button installmentBuy, LikeBinding like, TextView mrp, RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, LinearLayout startEndLayout, TextView startTime, ImageView thumbnail, TextView title, TextView validity, LinearLayout validityLayout, Button viewCourse, Button viewPdf, RelativeLayout webViewLayout) {
        // Every CourseDetailBinding2 field is null on this path, so doubtInput, messageInput and
        // the image preview fields cannot be used with the detail screen.
        super(null, null, null, null, null, null, null, null);
        this.rootView = rootView;
        // The doubts views are not part of the detail screen and stay null.
        this.doubtsHeading = null;
        this.examLayout = null;
        this.examSpinner = null;
        this.teacherLayout = null;
        this.teacherSpinner = null;
        this.askQuestion = null;
        this.uploadImage = null;
        this.uploadedImage = null;
        this.audioLayout = null;
        this.audioFileName = null;
        this.clearAudio = null;
        this.postDoubt = null;
        this.noDataLayout = null;
        this.doubtRecycler = null;
        this.courseDetailBuy = courseDetailBuy;
        this.description = description;
        this.price = price;
        this.descriptionWebView = descriptionWebView;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.free = free;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.like = like;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        // Both fields name one view, so a change made through either is seen through both.
        this.playerContainer = playerLayout;
        this.playerView = playerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.title = title;
        this.validity = validity;
        this.validityLayout = validityLayout;
        this.viewCourse = viewCourse;
        this.viewPdf = viewPdf;
        this.webViewLayout = webViewLayout;
    }

    /**
     * Overrides the base getRoot, so even through a CourseDetailBinding2 reference this returns
     * this class's rootView, which both constructors set, unlike the base field.
     */
    public ViewGroup getRoot() {
        return rootView;
    }

    public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates course_detail, so inflate only ever yields the doubts binding. The view
        // is inflated unattached and added afterwards; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
     * gives null when the root is not a ViewGroup, which makes the first lookup fail. Worked case:
     * if exam_spinner is absent, doubts_heading and exam_layout are found, id becomes
     * R.id.exam_spinner, the null check breaks out, and the exception names exam_spinner; later
     * ids are never searched.
     */
    public static CourseDetailBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.doubts_heading;
            TextView doubtsHeading = ViewBindings.findChildViewById(rootView, id);
            if (doubtsHeading == null) {
                break missingId;
            }
            id = R.id.exam_layout;
            LinearLayout examLayout = ViewBindings.findChildViewById(rootView, id);
            if (examLayout == null) {
                break missingId;
            }
            id = R.id.exam_spinner;
            Spinner examSpinner = ViewBindings.findChildViewById(rootView, id);
            if (examSpinner == null) {
                break missingId;
            }
            id = R.id.teacher_layout;
            LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherLayout == null) {
                break missingId;
            }
            id = R.id.teacher_spinner;
            Spinner teacherSpinner = ViewBindings.findChildViewById(rootView, id);
            if (teacherSpinner == null) {
                break missingId;
            }
            id = R.id.ask_question;
            EditText askQuestion = ViewBindings.findChildViewById(rootView, id);
            if (askQuestion == null) {
                break missingId;
            }
            id = R.id.upload_image;
            ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }
            id = R.id.uploaded_image;
            ImageView uploadedImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadedImage == null) {
                break missingId;
            }
            // image_preview_layout and remove_image_button are required like the rest, even though
            // this class keeps them only through the base fields.
            id = R.id.image_preview_layout;
            LinearLayout imagePreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewLayout == null) {
                break missingId;
            }
            id = R.id.remove_image_button;
            ImageView removeImageButton = ViewBindings.findChildViewById(rootView, id);
            if (removeImageButton == null) {
                break missingId;
            }
            id = R.id.audio_layout;
            LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioLayout == null) {
                break missingId;
            }
            id = R.id.audio_file_name;
            TextView audioFileName = ViewBindings.findChildViewById(rootView, id);
            if (audioFileName == null) {
                break missingId;
            }
            id = R.id.clear_audio;
            ImageView clearAudio = ViewBindings.findChildViewById(rootView, id);
            if (clearAudio == null) {
                break missingId;
            }
            id = R.id.post_doubt;
            Button postDoubt = ViewBindings.findChildViewById(rootView, id);
            if (postDoubt == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            id = R.id.doubt_recycler;
            RecyclerView doubtRecycler = ViewBindings.findChildViewById(rootView, id);
            if (doubtRecycler == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded. A root that is not a LinearLayout
            // still throws ClassCastException here, after every child was found.
            return new CourseDetailBinding((LinearLayout) rootView, doubtsHeading, examLayout, examSpinner, teacherLayout, teacherSpinner, askQuestion, uploadImage, uploadedImage, audioLayout, audioFileName, clearAudio, postDoubt, noDataLayout, doubtRecycler, imagePreviewLayout, removeImageButton);
        }
        // Reached only by a break, so id is the lookup that returned null; the message carries its
        // full resource name, ending in id/ and the view's id name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
