/*
 * Click handler that, on each click, reads the subcategory at the captured position from the
 * adapter's current subCategories list and passes its getSubCategory value to showCategoryError on
 * the adapter's listener.
 */
package app.ui;

import android.view.View;

public final class SubCategoryClickListener
        implements View.OnClickListener {
    public final CategoryBookAdapter owner;
    public final int position;

    public SubCategoryClickListener(CategoryBookAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override public final void onClick(View view) {
        CategoryBookAdapter owner = this.owner;
        int n = this.position;

        owner.listener.showCategoryError(owner.subCategories.get(n).getSubCategory());
    }
}
