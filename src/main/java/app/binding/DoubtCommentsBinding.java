/*
 * Holds the doubt comments screen's views as the fragment passes them in, with no lookup here.
 * Several fields are second names for one view: root for rootView, attachmentName for
 * audioFileName, commentInput for comment and attachmentLayout for imageCard. Code using either
 * name acts on the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views that DoubtCommentsFragment looks up in its layout and hands to the constructor.
 */
public final class DoubtCommentsBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final ImageView audio;
    public final TextView audioFileName;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final EditText comment;
    public final EditText commentInput;
    public final RecyclerView commentsRecycler;
    public final ImageView dot;
    public final ImageView doubtImage;
    public final TextView doubtText;
    public final TextView examName;
    public final CardView imageCard;
    public final CardView attachmentLayout;
    /** The picked attachment's file name (DeferredAction shows it), in the audio row. */
    public final TextView attachmentName;
    public final Button postReply;
    public final View shadow;
    public final TextView time;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;
    public final TextView username;

    /**
     * Eighteen parameters fill twenty-two fields, and the four extra fields copy the parameters
     * they alias. Neighbouring parameters often share a type, such as dot and doubtImage (both
     * ImageView) or uploadImage and uploadedImage. A swapped argument therefore still compiles but
     * binds the wrong view, so the argument order must follow this list exactly.
     */
    public DoubtCommentsBinding(RelativeLayout rootView, ImageView audio, TextView audioFileName, LinearLayout audioLayout, ImageView clearAudio, EditText comment, RecyclerView commentsRecycler, ImageView dot, ImageView doubtImage, TextView doubtText, TextView examName, CardView imageCard, Button postReply, View shadow, TextView time, ImageView uploadImage, ImageView uploadedImage, TextView username) {
        this.rootView = rootView;
        this.root = rootView;
        this.audio = audio;
        this.audioFileName = audioFileName;
        // This is the same TextView as audioFileName, so text set through either field changes the
        // one view.
        this.attachmentName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.comment = comment;
        this.commentInput = comment;
        this.commentsRecycler = commentsRecycler;
        this.dot = dot;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.examName = examName;
        this.imageCard = imageCard;
        this.attachmentLayout = imageCard;
        this.postReply = postReply;
        this.shadow = shadow;
        this.time = time;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        this.username = username;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
