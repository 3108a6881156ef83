/*
 * Lists doubts as cards showing the author, time, text, exam name, an optional image and audio
 * icon, and a delete icon on the signed-in user's own doubts. DoubtViewHolder finds each required
 * child view itself and throws with the resource name of the first one that is missing.
 * onBindViewHolder looks the exam name up by id in the exams list, then attaches click listener
 * objects built with this adapter and the doubt. The host supplies a DoubtActionListener, which
 * the adapter keeps in listener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DoubtItemBinding;
import app.util.AppUtils;
import app.util.UserSession;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DoubtsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host callbacks for an audio URL, a doubt or a record; the adapter stores the implementation
     * and builds its click listeners with a reference to itself.
     */
    public interface DoubtActionListener {
        void onAudioSelected(String url);

        void onDoubtSelected(DoubtListDataModel doubt);

        void onRecordSelected(AllRecordModel record);
    }

    /**
     * Rows follow this list's order, and the list is kept by reference, not copied.
     */
    public final List<DoubtListDataModel> doubts;
    public final DoubtActionListener listener;
    /**
     * Used only to turn a doubt's exam id into a name. With a null list the lookup loop throws,
     * the catch absorbs it, and the name stays empty.
     */
    public final List<DoubtExamDataModel> exams;

    public DoubtsAdapter(List<DoubtListDataModel> doubts, DoubtActionListener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    /**
     * Built from the inflated doubt_item_layout; construction fails with a NullPointerException if
     * any required view is absent.
     */
    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final DoubtItemBinding binding;

        public DoubtViewHolder(View itemView) {
            super(itemView);
            // Look up each required child view; report the first one that is missing.
            int id = R.id.audio;
            ImageView audio = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.audio);
            if (audio != null) {
                id = R.id.delete;
                ImageView delete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.delete);
                if (delete != null) {
                    id = R.id.dot;
                    ImageView dot = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.dot);
                    if (dot != null) {
                        // The inflated root must be a CardView, or this cast throws
                        // ClassCastException.
                        CardView root = (CardView) itemView;
                        id = R.id.doubt_image;
                        ImageView doubtImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.doubt_image);
                        if (doubtImage != null) {
                            id = R.id.doubt_text;
                            TextView doubtText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.doubt_text);
                            if (doubtText != null) {
                                id = R.id.doubt_tile;
                                // doubt_tile is only checked for presence and is not kept in the
                                // binding.
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.doubt_tile) != null) {
                                    id = R.id.exam_name;
                                    TextView examName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.exam_name);
                                    if (examName != null) {
                                        id = R.id.image_card;
                                        CardView imageCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.image_card);
                                        if (imageCard != null) {
                                            id = com.qumfjx.qqfzms.R.id.time;
                                            TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                    com.qumfjx.qqfzms.R.id.time);
                                            if (time != null) {
                                                id = R.id.username;
                                                TextView username = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                        R.id.username);
                                                if (username != null) {
                                                    // Reached only when all required views were found;
                                                    // returning skips the throw below.
                                                    this.binding = new DoubtItemBinding(root, audio, delete, dot,
                                                            doubtImage, doubtText, examName, imageCard, time, username);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the last view tried, which is the one that was missing. For example,
            // if audio is found but delete is not, the message names the delete resource.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without attaching it to the parent, because RecyclerView attaches
        // it.
        return new DoubtViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtViewHolder doubtHolder = (DoubtViewHolder) holder;
        DoubtListDataModel doubt = this.doubts.get(position);
        DoubtItemBinding binding = doubtHolder.binding;

        String examName = "";
        // When no exam matches, list.get(0) throws IndexOutOfBoundsException, and the empty catch
        // leaves examName as "". Any other exception raised here is absorbed the same way.
        try {
            // Name of the first exam whose id matches the doubt's exam; stays empty if none matches.
            List<DoubtExamDataModel> list = new ArrayList<>();
            for (DoubtExamDataModel dataModel : this.exams) {
                if (Objects.equals(dataModel.getId(), doubt.getExamId())) {
                    list.add(dataModel);
                }
            }
            examName = list.get(0).getExamName();
        } catch (Exception e) {

        }

        binding.username.setText(doubt.getUserName());
        binding.time.setText(AppUtils.formatDateTime(doubt.getDatetime()));
        binding.doubtText.setText(doubt.getDoubt());

        // The exam label is hidden when there are no exams or no name was found, so a recycled
        // card never keeps an earlier name.
        if (AppUtils.isListNullOrEmpty(this.exams) || AppUtils.isNullOrEmpty(examName)) {
            binding.examName.setVisibility(View.GONE);
        } else {
            binding.examName.setVisibility(View.VISIBLE);
            binding.examName.setText(examName);
        }

        String userId = UserSession.getInstance().getUserId();
        // Objects.equals treats two nulls as equal, so a doubt with no user id counts as the
        // user's own when the session user id is also null.
        if (Objects.equals(doubt.getUserId(), userId)) {
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }

        // Without an image the whole image card is hidden; otherwise Glide loads the image into it
        // before it is shown.
        if (AppUtils.isNullOrEmpty(doubt.getImage())) {
            binding.imageCard.setVisibility(View.GONE);
        } else {
            Glide.with(binding.root).load(doubt.getImage()).into(binding.doubtImage);
            binding.imageCard.setVisibility(View.VISIBLE);
        }

        // New listeners on every bind tie the delete icon and the card to the doubt now shown.
        binding.delete.setOnClickListener(new DoubtDeleteListener(this, doubt, 0));
        binding.root.setOnClickListener(new ActionClickListener5(this, doubt, 1));

        // The audio listener is attached only when the doubt has audio; otherwise the icon is
        // hidden.
        if (AppUtils.isNullOrEmpty(doubt.getAudio())) {
            binding.audio.setVisibility(View.GONE);
        } else {
            binding.audio.setVisibility(View.VISIBLE);
            binding.audio.setOnClickListener(new ClickListener(doubt, this, 1));
        }
    }

    @Override
    public int getItemCount() {
        return this.doubts.size();
    }
}
