/*
 * Lists faculty members as cards with a round photo, a name and a subject. The view holder looks
 * up the three child views by ID into a NoDataBinding. onBindViewHolder fills them from the
 * FacultyDataModel at that position and sets a card click listener. addFaculties appends a batch
 * to facultyList and redraws every row.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FacultyDataModel;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.NoDataBinding;
import app.listeners.LikeClickListener;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FacultyAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and only grows through addFaculties; nothing here removes rows, so adding the
     * same list twice shows each faculty twice.
     */
    public ArrayList<FacultyDataModel> facultyList = new ArrayList<>();

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;

        public FacultyViewHolder( View view) {
            super(view);
            // i2 tracks the ID being looked up, so the exception names the first view the layout
            // lacks. For example, it names faculty_name when the image is found but the name is
            // not.
            int i2 = R.id.faculty_image;
            CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.faculty_image);
            if (circleImageView != null) {
                i2 = R.id.faculty_name;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.faculty_name);
                if (textView != null) {
                    i2 = R.id.faculty_subject;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.faculty_subject);
                    if (textView2 != null) {
                        this.binding = new NoDataBinding((CardView) view, circleImageView, textView, textView2, 3);
                        return;
                    }
                }
            }
            // Reached only when a lookup returns null, so a missing required view fails when the
            // holder is created rather than at bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new FacultyViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faculty_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FacultyViewHolder holder = (FacultyViewHolder) viewHolder;
        Object obj = facultyList.get(i);
        // Kotlin null check on the list element; a null entry in facultyList throws here.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FacultyDataModel facultyDataModel = (FacultyDataModel) obj;
        AppUtils.loadImage(holder.binding.getRoot().getContext(), (CircleImageView) holder.binding.image, facultyDataModel.getImage());
        ((TextView) holder.binding.name).setText(facultyDataModel.getName());
        ((TextView) holder.binding.subject).setText(facultyDataModel.getSubject());
        ((TextView) holder.binding.subject).setSelected(true);
        // The root is enabled on every bind before its click listener is set, so a recycled card
        // never stays disabled.
        holder.binding.getRoot().setEnabled(true);
        // The click listener receives the binding and this row's model, with code 2.
        holder.binding.getRoot().setOnClickListener(new LikeClickListener(holder.binding, facultyDataModel, 2));
    }

    @Override
    public int getItemCount() {
        return facultyList.size();
    }

    public final void addFaculties( List<FacultyDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        facultyList.addAll(list);
        // notifyDataSetChanged rebinds all rows, not only the appended range.
        notifyDataSetChanged();
    }
}
