/*
 * Keeps its rows in an AsyncListDiffer, so a new list goes in through the differ's submitList and
 * is compared off the main thread before the rows update. The item count and the binding both read
 * the differ's current list, which keeps them in step.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialHelpModel;

import app.binding.ItemSocialHelpBinding;
import app.listeners.ClickHandler;
import app.util.AppUtils;

/** The rows of Social help: a social link each, compared by SocialHelpDiffCallback; a tap opens it (ClickHandler). */
public final class SocialHelpAdapter extends RecyclerView.Adapter<SocialHelpAdapter.ViewHolder> {
    /** The kind of ClickHandler that opens a social help link (its default case). */
    private static final int OPEN_LINK = 2;
    public final AsyncListDiffer<SocialHelpModel> differ = new AsyncListDiffer<>(this, new SocialHelpDiffCallback());

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSocialHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SocialHelpModel item = differ.getCurrentList().get(position);
        holder.binding.icon.setImageResource(item.getIcon());
        // The label comes from the type's own string, put into title case, not from a stored
        // display name.
        holder.binding.name.setText(AppUtils.toTitleCase(item.getType().getType()));
        // ClickHandler gets the item, the binding, no third argument, and the open-link kind.
        holder.binding.root.setOnClickListener(new ClickHandler(item, holder.binding, null, OPEN_LINK));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSocialHelpBinding binding;

        ViewHolder(ItemSocialHelpBinding binding) {
            // The binding's root becomes the row view that RecyclerView recycles.
            super(binding.root);
            this.binding = binding;
        }
    }
}
