/*
 * Backs a pager with one NotesFragment per note category; getItem builds a new fragment from the
 * category string at that index, and the page count is the list size.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.ui2.NotesFragment;

import com.appx.core.model.NoteCategoryModel;

import java.util.ArrayList;

public final class CategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public ArrayList<NoteCategoryModel> categories;

    public CategoryPagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public final Fragment getItem(int position) {
        return new NotesFragment(this.categories.get(position).getCategory());
    }

    @Override
    public final int getCount() {
        return this.categories.size();
    }
}
