// Stand-in for the card-slider library (com.github.islamkhsh:cardslider, served by no registry): the
// adapter of a CardSliderViewPager, a RecyclerView adapter whose rows are bound through bindVH.
package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void bindVH(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }
}
