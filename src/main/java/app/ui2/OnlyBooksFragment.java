/*
 * Shows the books section either as a single store page or as tabs for store, e-book and web
 * store. onCreateView resolves four views into a binding. onViewCreated sets the tab flags, and
 * with the values it sets it takes the single-page branch: it hides the tab container and loads a
 * StoreFragment2 into the frame. The tab branch adds one title per enabled flag to the nested
 * adapter, which maps each title back to a page by matching the configured titles without regard
 * to case.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.SectionTabsBinding;
import app.payment.AppConfig;
import app.navigation.FragmentNavigator;

import com.appx.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class OnlyBooksFragment extends BaseFragment {
    /**
     * Assigned in onCreateView. It stays null until then, and every step of onViewCreated depends
     * on it.
     */
    public SectionTabsBinding binding;
    /**
     * Rebuilt on each onViewCreated call, so flags set earlier do not carry over.
     */
    public OnlyBooksTabOrderingClass tabOrdering;
    public OnlyBooksPagerAdapter viewPagerAdapter;
    /**
     * These three titles must equal the adapter's own copies, because getItem picks a page by
     * comparing against those copies.
     */
    public final String storeTabTitle = AppConfig.getStoreTabTitle();
    public final String eBookTabTitle = AppConfig.getEBookTabTitle();
    public final String webStoreTabTitle = AppConfig.getWebStoreTabTitle();

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_only_books_layout, null, false);
        // i tracks the id being looked up, so the exception names the view that was missing.
        int i = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fragment_layout);
        if (frameLayout != null) {
            i = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fragment_tabs);
            if (tabLayout != null) {
                i = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fragment_viewpager);
                if (viewPager != null) {
                    i = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (linearLayout != null) {
                        // The cast requires the layout's root to be a RelativeLayout.
                        RelativeLayout root = (RelativeLayout) inflate;
                        binding = new SectionTabsBinding(root, frameLayout, tabLayout, viewPager, linearLayout);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is created each time the view is created. It uses the child fragment
        // manager, so its pages belong to this fragment.
        viewPagerAdapter = new OnlyBooksPagerAdapter(getChildFragmentManager());
        
        SectionTabsBinding sectionTabsBinding = binding;
        if (sectionTabsBinding != null) {
            // These two listeners keep the tabs and the pager in step in both directions.
            sectionTabsBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(sectionTabsBinding.tabs));
            SectionTabsBinding sectionTabsBinding2 = binding;
            if (sectionTabsBinding2 != null) {
                sectionTabsBinding2.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(sectionTabsBinding2.viewPager));
                // The setters below fix the final flags, store on and e-book and web store off,
                // whatever the constructor arguments mean.
                tabOrdering = new OnlyBooksTabOrderingClass(false, true, false);
                OnlyBooksTabOrderingClass onlyBooksTabOrderingClass = tabOrdering;
                if (onlyBooksTabOrderingClass != null) {
                    onlyBooksTabOrderingClass.setEBook(false);
                    OnlyBooksTabOrderingClass onlyBooksTabOrderingClass2 = tabOrdering;
                    if (onlyBooksTabOrderingClass2 != null) {
                        onlyBooksTabOrderingClass2.setStore(true);
                        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass3 = tabOrdering;
                        if (onlyBooksTabOrderingClass3 != null) {
                            onlyBooksTabOrderingClass3.setWebStore(false);
                            OnlyBooksTabOrderingClass onlyBooksTabOrderingClass4 = tabOrdering;
                            if (onlyBooksTabOrderingClass4 != null) {
                                // True only when the store is the sole enabled tab. With the
                                // values set just above, this evaluates to true.
                                boolean storeOnly = onlyBooksTabOrderingClass4.getStore() && !tabOrdering.getEBook() && !tabOrdering.getWebStore();
                                if (storeOnly) {
                                    SectionTabsBinding sectionTabsBinding3 = binding;
                                    if (sectionTabsBinding3 != null) {
                                        // The tab container is hidden and the frame shown, so only
                                        // the single store page is visible.
                                        sectionTabsBinding3.mainLayout.setVisibility(View.GONE);
                                        SectionTabsBinding sectionTabsBinding4 = binding;
                                        if (sectionTabsBinding4 != null) {
                                            sectionTabsBinding4.fragmentLayout.setVisibility(View.VISIBLE);
                                            Context context = this.context;
                                            SectionTabsBinding sectionTabsBinding5 = binding;
                                            if (sectionTabsBinding5 != null) {
                                                // The fragment is placed into the frame under the
                                                // tag "StoreFragment". The return means the pager
                                                // never receives an adapter on this path.
                                                FragmentNavigator.loadFragment(context, sectionTabsBinding5.fragmentLayout.getId(), new StoreFragment2(), "StoreFragment");
                                                return;
                                            }
                                        }
                                    }
                                    // Reached only when binding is null.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Tab mode: the tab container is shown and the frame hidden.
                                SectionTabsBinding sectionTabsBinding6 = binding;
                                if (sectionTabsBinding6 != null) {
                                    sectionTabsBinding6.mainLayout.setVisibility(View.VISIBLE);
                                    SectionTabsBinding sectionTabsBinding7 = binding;
                                    if (sectionTabsBinding7 != null) {
                                        sectionTabsBinding7.fragmentLayout.setVisibility(View.GONE);
                                        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass5 = tabOrdering;
                                        if (onlyBooksTabOrderingClass5 != null) {
                                            // The order of these checks sets the tab order: store,
                                            // then e-book, then web store. For example, store and
                                            // web store on gives two tabs in that order.
                                            if (onlyBooksTabOrderingClass5.getStore()) {
                                                OnlyBooksPagerAdapter onlyBooksPagerAdapter = viewPagerAdapter;
                                                if (onlyBooksPagerAdapter != null) {
                                                    onlyBooksPagerAdapter.addTitle(storeTabTitle);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                    throw null;
                                                }
                                            }
                                            OnlyBooksTabOrderingClass onlyBooksTabOrderingClass6 = tabOrdering;
                                            if (onlyBooksTabOrderingClass6 != null) {
                                                if (onlyBooksTabOrderingClass6.getEBook()) {
                                                    OnlyBooksPagerAdapter onlyBooksPagerAdapter2 = viewPagerAdapter;
                                                    if (onlyBooksPagerAdapter2 != null) {
                                                        onlyBooksPagerAdapter2.addTitle(eBookTabTitle);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                        throw null;
                                                    }
                                                }
                                                OnlyBooksTabOrderingClass onlyBooksTabOrderingClass7 = tabOrdering;
                                                if (onlyBooksTabOrderingClass7 != null) {
                                                    if (onlyBooksTabOrderingClass7.getWebStore()) {
                                                        OnlyBooksPagerAdapter onlyBooksPagerAdapter3 = viewPagerAdapter;
                                                        if (onlyBooksPagerAdapter3 != null) {
                                                            onlyBooksPagerAdapter3.addTitle(webStoreTabTitle);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                            throw null;
                                                        }
                                                    }
                                                    SectionTabsBinding sectionTabsBinding8 = binding;
                                                    if (sectionTabsBinding8 != null) {
                                                        // The adapter is attached only after all titles are
                                                        // added, so getCount already reflects them.
                                                        sectionTabsBinding8.viewPager.setAdapter(viewPagerAdapter);
                                                        if (viewPagerAdapter != null) {
                                                            // Up to three tabs share the width, and more would
                                                            // scroll. At most three titles can be added above,
                                                            // so fixed mode is the one used here.
                                                            if (viewPagerAdapter.getCount() <= 3) {
                                                                SectionTabsBinding sectionTabsBinding9 = binding;
                                                                if (sectionTabsBinding9 != null) {
                                                                    sectionTabsBinding9.tabs.setTabMode(TabLayout.MODE_FIXED);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                SectionTabsBinding sectionTabsBinding10 = binding;
                                                                if (sectionTabsBinding10 != null) {
                                                                    sectionTabsBinding10.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            SectionTabsBinding sectionTabsBinding11 = binding;
                                                            if (sectionTabsBinding11 != null) {
                                                                sectionTabsBinding11.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
                                                                // The offscreen limit is the tab count minus one,
                                                                // which keeps every page alive. For three tabs it is
                                                                // 2; for zero or one tab i stays 1.
                                                                int count = viewPagerAdapter.getCount();
                                                                int i = 1;
                                                                if (count > 1) {
                                                                    OnlyBooksPagerAdapter onlyBooksPagerAdapter4 = viewPagerAdapter;
                                                                    if (onlyBooksPagerAdapter4 != null) {
                                                                        i = onlyBooksPagerAdapter4.getCount() - 1;
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                                        throw null;
                                                                    }
                                                                }
                                                                SectionTabsBinding sectionTabsBinding12 = binding;
                                                                if (sectionTabsBinding12 != null) {
                                                                    sectionTabsBinding12.viewPager.setOffscreenPageLimit(i);
                                                                    SectionTabsBinding sectionTabsBinding13 = binding;
                                                                    if (sectionTabsBinding13 != null) {
                                                                        // Runs last, so the tabs are built from the
                                                                        // adapter's page titles once they exist.
                                                                        sectionTabsBinding13.tabs.setupWithViewPager(sectionTabsBinding13.viewPager);
                                                                        return;
                                                                    }
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Creates page fragments on demand from an ordered list of titles. Each position's title
     * decides which fragment is built.
     */
    public static final class OnlyBooksPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * List order is page order. Titles must be added before the adapter is set on a pager.
         */
        public ArrayList<String> titles = new ArrayList<>();
        public final String storeTitle = AppConfig.getStoreTabTitle();
        public final String eBookTitle = AppConfig.getEBookTabTitle();
        public final String webStoreTitle = AppConfig.getWebStoreTabTitle();

        public OnlyBooksPagerAdapter(@NotNull androidx.fragment.app.FragmentManager fragmentManager) {
            // 1 is FragmentPagerAdapter's behavior flag that resumes only the current page.
            super(fragmentManager, 1);
        }

        /**
         * There is no duplicate check, so adding the same title twice gives two tabs.
         */
        public final void addTitle(@NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            titles.add(title);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException.
            Object obj = titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            // Matching ignores case and checks the e-book title first, so if the e-book and store
            // titles are equal the e-book page wins. A title matching none of the three falls back
            // to StoreFragment2.
            return StringsKt.equals(str, eBookTitle, true) ? new StudyMaterialFragment2(false) :
                    StringsKt.equals(str, this.storeTitle, true) ? new StoreFragment2() :
                    StringsKt.equals(str, webStoreTitle, true) ? new WebStoreFragment() :
                    new StoreFragment2();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Object obj = titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // The tab label is the stored title exactly as it was added.
            return (CharSequence) obj;
        }
    }
}
