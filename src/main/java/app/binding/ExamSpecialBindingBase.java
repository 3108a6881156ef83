/*
 * Abstract data-binding base for a card that shows one exam special item. It keeps the card,
 * thumbnail, play button and three text views, plus the model currently bound. Subclasses
 * implement setExamSpecial to store the model and schedule the text views to be refreshed from it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialBindingBase extends ViewDataBinding {

    public final MaterialCardView card;
    public final MaterialTextView dateView;
    public final MaterialTextView titleView;
    public final MaterialTextView viewsView;
    public final ImageButton playButton;
    public final ImageView thumbnail;
    public ExamSpecialModel model;

    /**
     * The three text arguments go, in order, to titleView, viewsView and dateView.
     */
    public ExamSpecialBindingBase(View view, ImageView thumbnail, MaterialCardView card, ImageButton playbutton, MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3) {
        super(view);
        this.thumbnail = thumbnail;
        this.card = card;
        this.playButton = playbutton;
        this.titleView = textView1;
        this.viewsView = textView2;
        this.dateView = textView3;
    }

    public abstract void setExamSpecial(ExamSpecialModel exampecialmodel);

}
