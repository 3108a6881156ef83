package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.NavDrawerModel;

import java.util.Objects;

/** Tells the drawer's rows apart by their type, and a row as changed when its title or link is. */
public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback<NavDrawerModel> {

    @Override
    public boolean areItemsTheSame(NavDrawerModel oldItem, NavDrawerModel newItem) {
        return Objects.equals(oldItem.getType(), newItem.getType());
    }

    @Override
    public boolean areContentsTheSame(NavDrawerModel oldItem, NavDrawerModel newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getUrl(), newItem.getUrl());
    }
}
