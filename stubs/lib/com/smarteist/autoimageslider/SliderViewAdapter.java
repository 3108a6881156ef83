// Stand-in for the image slider library (autoimageslider is served by no registry): the adapter that makes
// and binds one page per item.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Unlike the library's adapter, which itself extends PagerAdapter, this class does not; SliderView
 * hands the pager the wrapper that asPagerAdapter builds and keeps.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private PagerAdapter pages;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public void notifyDataSetChanged() {
        if (pages != null) pages.notifyDataSetChanged();
    }

    PagerAdapter asPagerAdapter() {
        if (pages == null) {
            pages = new PagerAdapter() {
                @Override
                public int getCount() {
                    return SliderViewAdapter.this.getCount();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return ((ViewHolder) object).itemView == view;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    VH holder = onCreateViewHolder(container);
                    onBindViewHolder(holder, position);
                    container.addView(holder.itemView);
                    return holder;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(((ViewHolder) object).itemView);
                }

                @Override
                public int getItemPosition(Object object) {
                    return POSITION_NONE;
                }
            };
        }
        return pages;
    }
}
