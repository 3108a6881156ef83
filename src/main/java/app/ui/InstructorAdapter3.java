/*
 * Shows instructors as cards with a Glide-loaded picture and a name. A tap on a card's main layout
 * goes to ItemClickListener4 with this adapter, the instructor and kind 6. Whether the verified
 * icon shows is decided once per view holder, from showVerified, when the holder is created rather
 * than when it is bound.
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

import app.listeners.ItemClickListener4;

import com.appx.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorAdapter3 extends RecyclerView.Adapter {

    public List<InstructorDataItem> instructors;
    public boolean showVerified;
    public Context context;


    public InstructorAdapter3(Context context, List list) {
        this.context = context;
        this.instructors = list;
        // Set false here, and each holder reads it only in its constructor, so the verified icon
        // stays hidden unless the flag changes before holders are created.
        this.showVerified = false;
    }

    @Override
    public int getItemCount() {
        return this.instructors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's, so the row takes the theme
        // of the context passed in.
        return new InstructorViewHolder(LayoutInflater.from(this.context).inflate(R.layout.teacher_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructorDataItem = this.instructors.get(i);
        Glide.with(this.context).load(instructorDataItem.getPicture()).into(instructorViewHolder.image);
        instructorViewHolder.nameView.setText(instructorDataItem.getName());
        // The features view is hidden on every bind, yet it still receives the instructor id as
        // its text.
        instructorViewHolder.featuresView.setVisibility(View.GONE);
        instructorViewHolder.featuresView.setText(instructorDataItem.getId());
        instructorViewHolder.mainLayout.setOnClickListener(new ItemClickListener4(this, instructorDataItem, 6));
    }

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {

        public ImageView verifiedIcon;
        public CircleImageView image;
        public TextView nameView;
        public LinearLayout mainLayout;
        public TextView featuresView;

        public InstructorViewHolder(View view) {
            super(view);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            this.image = (CircleImageView) view.findViewById(com.qumfjx.qqfzms.R.id.image);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.featuresView = (TextView) view.findViewById(R.id.features);
            this.verifiedIcon = (ImageView) view.findViewById(R.id.verified);
            // A TextView scrolls a marquee ellipsize only while selected, so selecting both texts
            // lets long names and features scroll if the layout uses marquee.
            this.nameView.setSelected(true);
            this.featuresView.setSelected(true);
            // Decided once per holder; a recycled holder keeps the visibility it was created with.
            if (InstructorAdapter3.this.showVerified) {
                this.verifiedIcon.setVisibility(View.VISIBLE);
            } else {
                this.verifiedIcon.setVisibility(View.GONE);
            }
        }
    }
}
