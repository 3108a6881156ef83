/*
 * Binds StudyModel items to horizontal ebook cards. onCreateViewHolder inflates the card, the
 * nested view holder resolves its child views into a StudyItemBinding, and onBindViewHolder fills
 * in the title, image and price and attaches a StudyItemClickListener. That listener gets the
 * model, binding, holder and this adapter, so item taps are handled outside this class. The list
 * passed in is the data source, and getItemCount follows its size.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.StudyItemBinding;
import app.util.AppUtils;

public final class StudyItemAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List<StudyModel> list;

    public final class StudyItemViewHolder extends RecyclerView.ViewHolder {
        public final StudyItemBinding binding;

        /**
         * Looks up the children one after another, and id always holds the id just looked up, so
         * the exception after the chain names the first missing view. Example: if the thumbnail is
         * absent, the chain stops there and the message names the thumbnail id.
         */
        public StudyItemViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view;
            int id = R.id.mrp;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.price;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.thumbnail;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.thumbnail_holder;
                        CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (cardView2 != null) {
                            id = com.qumfjx.qqfzms.R.id.title;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.viewButton;
                                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (button != null) {
                                    // The root CardView fills both the root slot and the card slot
                                    // of the binding.
                                    this.binding = new StudyItemBinding(cardView, cardView, textView, textView2, imageView, cardView2, textView3, button);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The unchecked cast only changes the list's static type; the adapter keeps the caller's list
     * object.
     */
    @SuppressWarnings("unchecked")
    public StudyItemAdapter(List<? extends StudyModel> list, MainActivity mainActivity) {
        this.list = (List<StudyModel>) list;
        this.activity = mainActivity;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyItemViewHolder study_item_holder = (StudyItemViewHolder) holder;
        StudyModel studyModel = this.list.get(position);
        StudyItemBinding studyItemBinding = study_item_holder.binding;
        studyItemBinding.title.setText(studyModel.getTitle());
        // Selecting the title lets a TextView set to marquee ellipsizing scroll its text.
        studyItemBinding.title.setSelected(true);
        AppUtils.loadImage(studyItemBinding.root.getContext(), studyItemBinding.thumbnail, studyModel.getImage());
        // Price text is set only when neither freeStatus nor purchasedStatus is 1. Both must be
        // integer strings, or parseInt throws NumberFormatException. After this check, mrp is
        // hidden for every item.
        String freeStatus = studyModel.getFreeStatus();
        if (Integer.parseInt(freeStatus) != 1) {
            String purchasedStatus = studyModel.getPurchasedStatus();
            if (Integer.parseInt(purchasedStatus) != 1) {
                studyItemBinding.price.setText(AppUtils.formatPrice(studyModel.getPrice()));
            }
        }
        study_item_holder.binding.mrp.setVisibility(View.GONE);
        // A new listener is made on every bind, so it refers to the model now at this position.
        studyItemBinding.card.setOnClickListener(new StudyItemClickListener(studyModel, studyItemBinding, study_item_holder, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new StudyItemViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_ebook_item, viewGroup, false));
    }
}
