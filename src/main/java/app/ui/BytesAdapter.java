/*
 * Each page is an empty FrameLayout that carries its byte as the view's tag and is added full size
 * to the pager. The page object handed to the pager is that same view: isViewFromObject compares
 * by identity and destroyItem removes it. getCount reads the shared list each time, so growth
 * shows once the pager is told the data changed.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.ui2.CurrentAffairBytesFragment;

import com.appx.core.model.CurrentAffairBytesModel;

import java.util.List;

/**
 * One page per current-affairs byte in the vertical pager, over the fragment's own list, which
 * grows as further pages arrive.
 */
public final class BytesAdapter extends PagerAdapter {
    public final Activity activity;
    public final CurrentAffairBytesFragment fragment;
    public final List<CurrentAffairBytesModel> bytes;

    public BytesAdapter(Activity activity, CurrentAffairBytesFragment fragment, List<CurrentAffairBytesModel> bytes) {
        this.activity = activity;
        this.fragment = fragment;
        this.bytes = bytes;
    }

    @Override
    public int getCount() {
        // Read from the shared list on each call, not saved at construction.
        return this.bytes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(this.activity);
        // The page builds no views of its own here; its byte travels as the view's tag.
        page.setTag(this.bytes.get(position));
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view itself is the key object, which is what isViewFromObject checks.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        // page is the FrameLayout returned by instantiateItem, so the cast holds.
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
