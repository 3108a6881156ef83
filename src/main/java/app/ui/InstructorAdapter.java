/*
 * Keeps a growing list of instructors with no repeated ids and shows each one as a row with a
 * round picture, a name and an optional verified badge. Callers add instructors through
 * addInstructors, which appends only ids not yet present and then refreshes the whole list. The
 * badge follows the showVerified flag given to the constructor and is applied when each holder is
 * created. Row taps go to a listener built with this adapter, the instructor and the code 3.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;

public final class InstructorAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * A raw list of InstructorDataItem. It starts empty, and within this class only addInstructors
     * adds to it.
     */
    public ArrayList instructors;
    public boolean showVerified;

    public InstructorAdapter(Context context, boolean showVerified) {
        this.context = context;
        this.showVerified = showVerified;
        this.instructors = new ArrayList();
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mainLayout;
        public CircleImageView image;
        public TextView name;
        public TextView features;
        public ImageView verified;

        public InstructorViewHolder(View view) {
            super(view);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            this.image = (CircleImageView) view.findViewById(com.qumfjx.qqfzms.R.id.image);
            this.name = (TextView) view.findViewById(R.id.name);
            this.features = (TextView) view.findViewById(R.id.features);
            this.verified = (ImageView) view.findViewById(R.id.verified);
            // Selecting the text views is what lets marquee-ellipsized text scroll, if the layout
            // asks for it.
            this.name.setSelected(true);
            this.features.setSelected(true);
            // Badge visibility is decided once per holder and not at bind, so changing
            // showVerified later only affects holders created afterwards.
            if (InstructorAdapter.this.showVerified) {
                this.verified.setVisibility(View.VISIBLE);
            } else {
                this.verified.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each incoming item is compared against every stored id by calling equals on the stored id,
     * so stored ids must not be null. Items added earlier in the same call are already stored, so
     * duplicates inside the list are dropped too: stored ids 1, 2 with incoming 2, 3, 3 leave 1,
     * 2, 3.
     */
    public final void addInstructors(List<InstructorDataItem> list) {
        boolean found;
        for (InstructorDataItem instructor : list) {
            Iterator it = this.instructors.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((InstructorDataItem) it.next()).getId().equals(instructor.getId())) {
                        found = true;
                        break;
                    }
                } else {
                    found = false;
                    break;
                }
            }
            if (!found) {
                this.instructors.add(instructor);
            }
        }
        // The whole list is redrawn even when nothing new was added.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.instructors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructorDataItem = (InstructorDataItem) this.instructors.get(position);
        AppUtils.loadImage(this.context, instructorViewHolder.image, instructorDataItem.getPicture());
        instructorViewHolder.name.setText(instructorDataItem.getName());
        // The features text is hidden on every bind, so it never shows in this list.
        instructorViewHolder.features.setVisibility(View.GONE);
        instructorViewHolder.mainLayout.setOnClickListener(new DoubtDeleteListener(this, instructorDataItem, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InstructorViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_instructor, viewGroup, false));
    }
}
