/*
 * Lists player setting values with a tick beside the selected one, and reports choices through
 * SettingSelectListener. Both view types inflate player_settings_item_layout and bind it with
 * TickValueBinding. showCheckmarks decides only whether rows are built as CheckedItemViewHolder or
 * ItemViewHolder. That choice in turn decides whether a click goes to SettingSelectClickListener
 * or ItemClickListener. The ticked position is fixed by selectedIndex at construction.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TickValueBinding;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Always 1, so view type 0 means the plain holder and type 1 means the checked holder.
     */
    public final int checkedViewType;
    public final List<String> items;
    public final SettingSelectListener listener;
    /**
     * Final, so the ticked row cannot change while this adapter exists. A value outside 0 to
     * size-1, such as -1, leaves every row without a tick.
     */
    public final int selectedIndex;
    public final boolean showCheckmarks;

    public interface SettingSelectListener {
        void onSettingSelected(boolean checked, String value, int position);
    }

    public PlayerSettingsAdapter(List<String> items, int selectedIndex, boolean showCheckmarks, SettingSelectListener listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.showCheckmarks = showCheckmarks;
        this.listener = listener;
        this.checkedViewType = 1;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            this.binding = TickValueBinding.bind(view);
        }
    }

    public final class CheckedItemViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        public CheckedItemViewHolder(View view) {
            super(view);
            this.binding = TickValueBinding.bind(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so the list holds either all checked holders or all plain
        // ones.
        if (this.showCheckmarks) {
            return this.checkedViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class, not by the current showCheckmarks value.
        boolean isCheckedHolder = holder instanceof CheckedItemViewHolder;
        Integer tickIcon = Integer.valueOf(R.drawable.ic_tick);
        if (isCheckedHolder) {
            CheckedItemViewHolder checkedItemViewHolder = (CheckedItemViewHolder) holder;
            final String item = this.items.get(position);
            TickValueBinding binding = checkedItemViewHolder.binding;
            if (this.selectedIndex == position) {
                // Glide loads the tick drawable for the selected row. Other rows clear the image,
                // so a recycled row drops any earlier tick.
                Glide.with(binding.rootLayout.getContext()).load(tickIcon).into(binding.tick);
            } else {
                binding.tick.setImageDrawable(null);
            }
            binding.value.setText(item);
            // A new listener is built on each bind to capture this row's value and position.
            binding.rootLayout.setOnClickListener(new SettingSelectClickListener(this, item, position));
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final String item = this.items.get(position);
        TickValueBinding binding = itemViewHolder.binding;
        if (this.selectedIndex == position) {
            Glide.with(binding.rootLayout.getContext()).load(tickIcon).into(binding.tick);
        } else {
            binding.tick.setImageDrawable(null);
        }
        binding.value.setText(item);
        binding.rootLayout.setOnClickListener(new ItemClickListener(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both types use the same layout; only the holder class differs.
        if (viewType == this.checkedViewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_settings_item_layout, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new CheckedItemViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_settings_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
