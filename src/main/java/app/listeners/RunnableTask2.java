/*
 * Runs one of several deferred jobs chosen by a kind code, each casting the target to the type
 * that kind expects. The jobs mark a web player's timer as elapsed, notify a course list of a
 * removed row, refresh featured courses, load the next page of subjective tests, or restore
 * YouTube player buttons in a WebView. Any other kind passes the target to TransportManager.a. A
 * target of the wrong type fails with a ClassCastException.
 */
package app.listeners;

import android.webkit.WebView;

import app.ui.CourseInstallmentScreen;
import app.ui.TestSeriesSubjectiveAdapter;
import app.ui2.ContentFragment;
import app.ui2.CourseListFragment;
import app.ui2.TestSubjectiveFragment;
import app.util.AppUtils;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.firebase.perf.transport.TransportManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebViewPlayerActivityNew target = (WebViewPlayerActivityNew) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Only sets the flag; whatever reads timerElapsed decides what follows from it.
                target.timerElapsed = true;
                return;
            }
            case 1: {
                CourseListFragment target = (CourseListFragment) this.target;
                CourseInstallmentScreen courseInstallmentScreen = target.pagingAdapter;
                // No item is removed here. The position passed is the current item count, which is
                // where the old last row sat if the backing list has already shrunk by one.
                courseInstallmentScreen.notifyItemRemoved(courseInstallmentScreen.getItemCount());
                return;
            }
            case 2: {
                ContentFragment target = (ContentFragment) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Featured folder courses need both flags, while featured normal courses depend
                // only on their own flag, so either block can run without the other.
                if (target.folderCoursesEnabled && target.featuredFolderCoursesEnabled) {
                    FolderCourseViewModel folderCourseViewModel = target.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // A non-empty cached list is shown at once, and then a fetch is always started
                    // with the fragment as the callback. Cached courses therefore appear first,
                    // and the fetch can replace them.
                    if (!AppUtils.isEmptyList(folderCourseViewModel.getFeaturedFolderCourses())) {
                        folderCourseViewModel = target.folderCourseViewModel;
                        if (folderCourseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        target.setFeaturedFolderCourses(folderCourseViewModel.getFeaturedFolderCourses());
                    }
                    folderCourseViewModel = target.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    folderCourseViewModel.getFeaturedFolderCourses(target);
                }
                if (target.featuredCoursesEnabled) {
                    CourseViewModel courseViewModel = target.courseViewModel;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // Featured normal courses follow the same order: show the cache, then fetch.
                    if (!AppUtils.isEmptyList(courseViewModel.getFeaturedNormalCourses())) {
                        courseViewModel = target.courseViewModel;
                        if (courseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel.getFeaturedNormalCourses();
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        target.setFeaturedNormalCourses(featuredNormalCourses);
                    }
                    courseViewModel = target.courseViewModel;
                    if (courseViewModel != null) {
                        courseViewModel.getFeaturedNormalCourses(target);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                TestSubjectiveFragment target = (TestSubjectiveFragment) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                TestSeriesSubjectiveAdapter recyclerAdapter = target.recyclerAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // The last adapter item is dropped first, so the adapter must hold at least one
                // item or remove(-1) throws. notifyItemRemoved then reports the position that item
                // had.
                List<TestSubjectiveModel> list = recyclerAdapter.items;
                list.remove(recyclerAdapter.getItemCount() - 1);
                recyclerAdapter.notifyItemRemoved(recyclerAdapter.getItemCount());
                target.isLoading = false;
                TestSeriesSubjectiveAdapter recyclerAdapter1 = target.recyclerAdapter;
                if (recyclerAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // A page is up to 15 items of the full list, starting where the adapter ends.
                // Example: after removal the adapter holds 30 and itemCount is 45. A 50-item list
                // then adds items 30 to 44, while a 45-item or 40-item list adds items from 30 to
                // its end.
                int itemCount = recyclerAdapter1.getItemCount() + 15;
                List<TestSubjectiveModel> recyclerList = target.recyclerList;
                if (recyclerList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // Because the test is strictly greater, a list of exactly itemCount items takes
                // the else branch, which adds the same range.
                if (recyclerList.size() > itemCount) {
                    TestSeriesSubjectiveAdapter recyclerAdapter2 = target.recyclerAdapter;
                    if (recyclerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List<TestSubjectiveModel> recyclerList2 = target.recyclerList;
                    if (recyclerList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    recyclerAdapter2.addItems(recyclerList2.subList(recyclerAdapter2.getItemCount(), itemCount));
                } else {
                    TestSeriesSubjectiveAdapter recyclerAdapter3 = target.recyclerAdapter;
                    if (recyclerAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List<TestSubjectiveModel> recyclerList3 = target.recyclerList;
                    if (recyclerList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    int itemCount2 = recyclerAdapter3.getItemCount();
                    List<TestSubjectiveModel> recyclerList4 = target.recyclerList;
                    if (recyclerList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // subList needs the adapter count to be no larger than the list size;
                    // otherwise it throws IndexOutOfBoundsException.
                    recyclerAdapter3.addItems(recyclerList3.subList(itemCount2, recyclerList4.size()));
                }
                return;
            }
            case 4: {
                WebView target = (WebView) this.target;
                // Each script sets the first element with the given YouTube player class to
                // display inline, showing the settings and fullscreen buttons again. If no element
                // has the class, that script fails inside the page and the other line still runs.
                target.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                target.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            }
        }

        // Any kind not handled above, negative values included, ends up here.
        TransportManager.a((TransportManager) this.target);
    }
}
