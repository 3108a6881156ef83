/*
 * Shows a list of audio entries, one row per AudioModel, with its title and its date-and-time
 * text. onCreateViewHolder inflates the element_audio layout and builds a ListSectionBinding by
 * hand, and it throws at once if a required child view is missing. onBindViewHolder fills the row
 * and sets its click handler. The hosting Activity must implement AudioView, because the
 * constructor casts it to get the listener.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AudioModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.ListSectionBinding;
import app.callback.AudioView;
import app.listeners.MultiClickListener4;

public final class AudioAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<AudioModel> audios;
    /**
     * Comes from a cast in the constructor, so it is the same object as activity.
     */
    public AudioView listener;

    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        /** The position of the audio playing now; -1 while none plays. */
        public static int playingPosition = -1;
        public ListSectionBinding binding;

        public AudioViewHolder( ListSectionBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public AudioAdapter(Activity activity, List<AudioModel> list) {
        this.audios = list;
        this.activity = activity;
        // Throws ClassCastException when the adapter is built if the activity does not implement
        // AudioView.
        this.listener = (AudioView) activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        AudioModel audioModel = audios.get(i);

        ((TextView)audioViewHolder.binding.refreshView).setText(audioModel.getTitle());
        audioViewHolder.binding.titleText.setText(audioModel.getDateAndTime());
        ((LinearLayout)audioViewHolder.binding.contentBinding).setOnClickListener(new MultiClickListener4(this, audioModel, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.element_audio, parent, false);
        // id is updated before each lookup, so when a lookup fails the exception below gives the
        // resource name of that view.
        int id = R.id.date;
        TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            // The cast assumes that element_audio's root view is a LinearLayout; that root is also
            // passed to the binding as the row layout.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.play;

            LinearLayout play = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play);
            if (play != null) {
                id = com.qumfjx.qqfzms.R.id.title;
                TextView title =  (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                if (title != null) {
                    ListSectionBinding binding =
                            new ListSectionBinding(linearLayout, date, linearLayout, play, title);
                    return new AudioViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }
}
