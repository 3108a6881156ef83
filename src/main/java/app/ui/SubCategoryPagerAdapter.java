/*
 * Builds sub-category tabs that always start with a synthetic "All" tab, followed by the given
 * sub-categories. The first entry whose type is "all", in any case, is dropped from the given list
 * so it does not appear twice. Each page is a fresh fragment, chosen by fragmentMode, whose
 * arguments carry the category and the tab's sub-category type.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui2.CourseSubCategoryFragment;
import app.ui2.GoogleDriveSubCategoryFragment;

import com.appx.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public Boolean fragmentMode;

    public ArrayList subCategories;

    public String category = "";

    public SubCategoryPagerAdapter(FragmentManager fragmentManager, List<SubCategoryType> list, String str, Boolean bool) {
        super(fragmentManager);
        this.fragmentMode = bool;
        this.subCategories = new ArrayList();
        SubCategoryType subCategoryType = null;
        // Only the first match is taken; later entries whose type is "all" stay in the list. A
        // null type throws NullPointerException here.
        Iterator<SubCategoryType> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SubCategoryType next = it.next();
            if (next.getType().equalsIgnoreCase("all")) {
                subCategoryType = next;
                break;
            }
        }
        // The "All" tab always comes first
        this.subCategories.add(new SubCategoryType("All"));
        if (subCategoryType != null) {
            // This removes from the caller's list, which must therefore be mutable, or
            // UnsupportedOperationException is thrown. Example: ["ALL", "Maths"] becomes tabs
            // ["All", "Maths"].
            list.remove(subCategoryType);
        }
        this.subCategories.addAll(list);
        this.category = str;
    }

    @Override
    public int getCount() {
        return this.subCategories.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // Unboxing a null fragmentMode throws NullPointerException; true gives Google Drive pages
        // and false gives course pages.
        if (!this.fragmentMode.booleanValue()) {
            fragment = new CourseSubCategoryFragment();
        } else {
            fragment = new GoogleDriveSubCategoryFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        // For the first tab this passes "All" as the sub-category.
        bundle.putString("sub_category", ((SubCategoryType) this.subCategories.get(i)).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((SubCategoryType) this.subCategories.get(position)).getType();
    }
}
