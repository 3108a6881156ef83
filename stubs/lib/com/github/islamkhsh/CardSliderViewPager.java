// Stand-in for the card-slider library (cardslider is served by no registry): a horizontal pager of cards
// (a RecyclerView that snaps to one card), each card scaled, faded and raised from its distance to the
// middle by the library's page transformer, whose copy is app.cardslider.CardPageTransformer.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderViewPager extends FrameLayout {
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public static final int ORIENTATION_HORIZONTAL = 0;

    public float baseShadow;
    public float minShadow;
    public float smallScaleFactor = 1f;
    public float smallAlphaFactor = 1f;
    private final RecyclerView pages;
    private final PageTransformer transformer;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        baseShadow = 2 * density;
        minShadow = baseShadow;
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setClipToPadding(false);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        transformer = new app.cardslider.CardPageTransformer(this);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformPages();
            }
        });
    }

    public int getOrientation() {
        return ORIENTATION_HORIZONTAL;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pages.setAdapter(adapter);
        // The cards are transformed once the posted layout pass has run, because before it they
        // have no width.
        pages.post(this::transformPages);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pages.getAdapter();
    }

    /**
     * The current item is the laid-out card whose centre is nearest the middle, so it changes
     * mid-scroll; with no cards laid out it is 0.
     */
    public int getCurrentItem() {
        View middle = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            float d = Math.abs(position(child));
            if (d < best) {
                best = d;
                middle = child;
            }
        }
        return middle == null ? 0 : pages.getChildAdapterPosition(middle);
    }

    public void setCurrentItem(int item) {
        pages.smoothScrollToPosition(item);
    }

    /** Distance of a card from the middle, in card widths. */
    private float position(View child) {
        // A card that has not been measured yet counts as centred, at position 0.
        if (child.getWidth() == 0) return 0f;
        float center = pages.getWidth() / 2f;
        float childCenter = child.getLeft() + child.getWidth() / 2f;
        return (childCenter - center) / child.getWidth();
    }

    private void transformPages() {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            transformer.transformPage(child, position(child));
        }
    }
}
