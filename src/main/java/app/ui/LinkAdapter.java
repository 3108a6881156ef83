package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of web links, one row each with its address; a tap opens the link in the app that
 * handles it (DoubtDeleteListener, kind 6; LinkClickListener).
 */
public final class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Link> links;

    public LinkAdapter(Context context, List<Link> links) {
        this.context = context;
        this.links = links;
    }

    /** One link of the list. */
    public static final class Link {
        private final String link;

        public Link(String link) {
            this.link = link;
        }

        public String getLink() {
            return link;
        }
    }

    /** A row's views: the root is the link's text. */
    public static final class RowBinding {
        public final TextView root;

        public RowBinding(TextView root) {
            this.root = root;
        }
    }

    public static final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public LinkViewHolder(RowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkViewHolder(new RowBinding(TeacherFreeCourseAdapter.rowView(parent)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkHolder = (LinkViewHolder) holder;
        String link = links.get(position).getLink();
        linkHolder.binding.root.setText(link);
        linkHolder.binding.root.setOnClickListener(new DoubtDeleteListener(link, linkHolder, 6));
    }
}
