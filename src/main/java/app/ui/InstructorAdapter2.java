/*
 * Lists instructors from StudyPassDataModel entries, where a null entry stands for a loading row.
 * getItemViewType maps null to type 1 and anything else to type 0, onCreateViewHolder inflates the
 * loading or instructor layout for that type, and onBindViewHolder fills only instructor rows.
 * addInstructors appends a page of models and announces just the inserted range, so rows already
 * shown are not redrawn.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemInstructorBinding;
import app.util.AppUtils;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class InstructorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final  MainActivity activity;
    public final  boolean showLoader;
    /**
     * Mixed list of models and null loading placeholders; its size is the item count and each
     * element decides its position's view type.
     */
    public final ArrayList items;

    public InstructorAdapter2(MainActivity mainActivity, boolean showLoader) {
        this.activity = mainActivity;
        this.showLoader = showLoader;
        this.items = new ArrayList();
    }

     public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public final ItemInstructorBinding binding;

          /**
           * Looks up the required children in order; id keeps the last id tried, so the exception
           * names the first missing view. The root view is cast to CardView.
           */
          public InstructorViewHolder(View view) {
            super(view);
            int id = R.id.features;
            TextView features = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.features);
            if (features != null) {
                id = com.qumfjx.qqfzms.R.id.image;
                CircleImageView image = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (image != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        id = R.id.name;
                        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            id = R.id.verified;
                            ImageView verified = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verified);
                            if (verified != null) {
                                this.binding = new ItemInstructorBinding((CardView) view, features, image, mainLayout, name, verified);
                                return;
                            }
                        }
                    }
                }
            }
              String resourceName = view.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

     public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * start is read before appending, so with 10 rows and a page of 5 the inserted range is
     * positions 10 to 14. A null element in the page becomes a loading row.
     */
    public final void addInstructors(List<StudyPassDataModel> list) {
        int start = getItemCount();
        this.items.addAll(list);
         notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null marks a loading placeholder (type 1); every other element is an instructor row
        // (type 0).
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 gets the instructor card and every other type gets the loading layout.
        if (viewType == 0) {
                View viewInflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_instructor, viewGroup, false);
            return new InstructorViewHolder(viewInflate);
        }
           View viewInflate2 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
        return new LoadingViewHolder(viewInflate2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) == 1) {
            return;
        }
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) viewHolder;
        Object obj = this.items.get(position);
          // Non-null entries are cast to StudyPassDataModel; any other element type fails here.
          StudyPassDataModel model = (StudyPassDataModel) obj;

        ItemInstructorBinding binding = instructorViewHolder.binding;
        InstructorAdapter2 adapter = this;
        // The picture is loaded through the card's context; the whole card is then made tappable,
        // with the model and this adapter handed to ActionClickListener6.
        AppUtils.loadImage(((CardView) binding.rootView).getContext(), (CircleImageView) binding.image, model.getPicture());
        binding.name.setText(model.getName());
        // The verified badge is always hidden.
        binding.verified.setVisibility(View.GONE);
        ((CardView) binding.rootView).setOnClickListener(new ActionClickListener6(model, adapter, 4));
    }
}
