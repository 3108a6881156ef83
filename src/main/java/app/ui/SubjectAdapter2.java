/*
 * Shows a grid of subjects, each with its name and logo, and hands clicks to ClickDispatcher with
 * the row's YoutubeClassStudyModel. onCreateViewHolder inflates grid_view_subject_element. The
 * holder keeps the logo, name and clickable container. onBindViewHolder fills them from the
 * subject at that position, using the adapter's stored context to load the image.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.appx.core.model.YoutubeClassStudyModel;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class SubjectAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public String heading;
    /**
     * Read by position on every bind, and its size is the item count.
     */
    public List<YoutubeClassStudyModel> subjects;

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public CircleImageView logoView;
        public TextView nameView;

        /**
         * The child views are looked up once per holder and reused across binds.
         */
        public SubjectViewHolder(View view) {
            super(view);
            this.logoView = (CircleImageView) view.findViewById(R.id.imageView3);
            this.nameView = (TextView) view.findViewById(R.id.textView2);
            this.container = (LinearLayout) view.findViewById(R.id.mainlayout);
            Button button = (Button) view.findViewById(R.id.viewpdfbutton);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.youtubelive_watch_layout);
        }
    }

    public SubjectAdapter2(Context context, List<YoutubeClassStudyModel> subjects, String heading) {
        this.context = context;
        this.subjects = subjects;
        this.heading = heading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SubjectViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_view_subject_element, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        final YoutubeClassStudyModel youtubeClassStudyModel = this.subjects.get(position);
        subjectViewHolder.nameView.setText(youtubeClassStudyModel.getSubject_name());
        // Selecting the name view lets a TextView set to marquee ellipsizing scroll long subject
        // names.
        subjectViewHolder.nameView.setSelected(true);
        // The image is loaded with the adapter's stored context rather than the view's own
        // context.
        AppUtils.loadImage(this.context, subjectViewHolder.logoView, youtubeClassStudyModel.getSubject_logo());
        // A new listener is built on each bind to capture this row's subject.
        subjectViewHolder.container.setOnClickListener(new ClickDispatcher(this, youtubeClassStudyModel, 2));
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }
}
