/*
 * Forwards a click to the adapter's clickListener with the category name at the position captured
 * when this listener was made. The lookup happens at click time, so it reads whatever entry sits
 * at that index then.
 */
package app.ui;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.showCategoryMessage(this.adapter.categories.get(this.position).getCategory());
    }
}
