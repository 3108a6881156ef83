/*
 * Shows exam-name strings as card tags through an AsyncListDiffer, which compares old and new
 * lists with StringDiffCallback and sends the row changes to this adapter.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FolderExamItemBinding;

import com.qumfjx.qqfzms.R;

/**
 * Row count and row text both read differ.getCurrentList(), so data must be handed to differ for rows to appear.
 */
public final class CourseExamNameAdapter extends RecyclerView.Adapter {
    /**
     * The lazy produces its StringDiffCallback from DiffCallbackFactory; the differ's initializer
     * reads it at once, so creation is not actually deferred.
     */
    public final kotlin.Lazy callbackLazy = kotlin.LazyKt.lazy(DiffCallbackFactory.INSTANCE);
    public final androidx.recyclerview.widget.AsyncListDiffer<String> differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (StringDiffCallback) callbackLazy.getValue());

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_exam_name_item_layout, parent, false));
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * Each name is trimmed before display, so " Physics " shows as "Physics", while the differ's
     * list keeps the untrimmed string.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NameViewHolder) holder).binding.tag.setText(kotlin.text.StringsKt.trim((CharSequence) differ.getCurrentList().get(position)).toString());
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {
        public final FolderExamItemBinding binding;

        public NameViewHolder(View view) {
            super(view);
            TextView tagName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tag);
            if (tagName == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tag)));
            }
            // The row's root must be a CardView or this cast throws ClassCastException; only the
            // tag view goes into the binding.
            CardView cardView = (CardView) view;
            this.binding = new FolderExamItemBinding(tagName);
        }
    }
}
