/*
 * Item decoration that spaces the cells of a grid evenly. Each item's offsets come from its
 * adapter position, its column (position modulo spanCount) and the spacing. The constructor turns
 * outer-edge spacing on.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdges;

    public GridSpacingDecoration(int i, int i2) {
        this.spanCount = i;
        this.spacing = i2;
        this.includeEdges = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int i = this.spanCount;
        int column = position % i;
        if (this.includeEdges) {
            int space = this.spacing;
            // With edges on, each column takes a share so that the outer sides get the full
            // spacing and the gaps between items are equal. For example, with spanCount 3 and
            // spacing 30, column 0 gets 30/10, column 1 gets 20/20 and column 2 gets 10/30 for
            // left/right.
            rect.left = space - ((column * space) / i);
            rect.right = ((column + 1) * space) / i;
            // Only the first row gets top spacing, while every row gets bottom spacing, so the gap
            // between rows is not doubled.
            if (position < i) {
                rect.top = space;
            }
            rect.bottom = space;
            return;
        }
        int space = this.spacing;
        // With edges off, the outer sides get zero. With spanCount 3 and spacing 30, column 0 gets
        // 0/20, column 1 gets 10/10 and column 2 gets 20/0 for left/right.
        rect.left = (column * space) / i;
        rect.right = space - (((column + 1) * space) / i);
        // Top spacing starts from the second row, so the first row sits flush.
        if (position >= i) {
            rect.top = space;
        }
    }
}
