package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.UpcomingLiveView;
import app.listeners.MultiActionClickListener3;
import app.listeners.NavigationClickListener;
import app.listeners.SwitchClickListener4;
import app.util.StringUtils;

/**
 * The live and upcoming classes of the home screen (cards in a row) and of the special classes
 * (rows in a list): title and time, and the class notes as PDF.
 */
public final class DialogHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<LiveVideoModel> items;
    public final Dialog dialog;
    /** Cards in the home screen's row (DialogItemHolder), or rows of a list (ViewHolder). */
    public final boolean horizontal;
    public final UpcomingLiveView listener;

    public DialogHolder(Context context, List<LiveVideoModel> items, Dialog dialog, boolean horizontal, UpcomingLiveView listener) {
        this.context = context;
        this.activity = context;
        this.items = items;
        this.dialog = dialog;
        this.horizontal = horizontal;
        this.listener = listener;
    }

    /** A card of the home screen: a tap on a live class's card opens the class notes (actionButton). */
    public final class DialogItemHolder extends RecyclerView.ViewHolder {
        public final DialogHolder dialogHolder = DialogHolder.this;
        public final TextView title;
        public final TextView time;
        public final Button actionButton;

        public DialogItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            actionButton = view.findViewById(R.id.view_pdf);
        }
    }

    /** A row of the special classes: its button opens the second set of notes. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final DialogHolder outer = DialogHolder.this;
        public final TextView title;
        public final TextView time;
        public final Button pdfButton;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            pdfButton = view.findViewById(R.id.view_pdf);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_class_card, parent, false);
        if (horizontal) {
            view.getLayoutParams().width = (int) (260 * parent.getResources().getDisplayMetrics().density);
            return new DialogItemHolder(view);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveVideoModel model = items.get(position);
        if (holder instanceof DialogItemHolder) {
            DialogItemHolder card = (DialogItemHolder) holder;
            card.title.setText(model.getTitle());
            card.time.setText(model.getDateAndTime());
            boolean hasNotes = !StringUtils.isBlank(model.getPdfLink());
            card.actionButton.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
            card.actionButton.setOnClickListener(hasNotes ? new NavigationClickListener(card, model, 7) : null);
            // A class that is not live yet says so (VideoNotLiveClickListener); a live one's card does what its button does.
            card.itemView.setOnClickListener("1".equals(model.getLiveStatus()) ? new SwitchClickListener4(card, 13) : new VideoNotLiveClickListener(card));
        } else {
            ViewHolder row = (ViewHolder) holder;
            row.title.setText(model.getTitle());
            row.time.setText(model.getDateAndTime());
            row.pdfButton.setVisibility(StringUtils.isBlank(model.getPdfLink2()) ? View.GONE : View.VISIBLE);
            row.pdfButton.setOnClickListener(new MultiActionClickListener3(row, model, 7));
        }
    }

    /** The context, under the name the not-live toast uses. */
    public final Context activity;
}
