/*
 * Reacts to LiveData updates in one of two ways, chosen by kind. Kind 0 turns a Long value into a
 * flag for starting the chat user. Any other kind fills a fragment's view pager with the
 * subcategory types from a response.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.CourseSubCategoryResponse;

import java.util.Objects;

public final class DispatchObserver implements Observer {
    public final int kind;
    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                Long value = (Long) obj;
                // The flag is true only for a non-null value equal to 0. For example, 0L gives
                // true, while 5L or null give false.
                activity.chatManager.initializeUser(value != null && value.longValue() == 0L);
                break;
            }
            default: {
                app.ui2.TeacherCourseFragment fragment = (app.ui2.TeacherCourseFragment) target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) obj;
                Objects.requireNonNull(fragment);
                // A null response leaves the current pager adapter in place. A non-null one
                // replaces it with a new adapter built from the response's types, the fragment's
                // categoryId and TRUE.
                if (response != null) {
                    app.ui.SubCategoryPagerAdapter adapter = new app.ui.SubCategoryPagerAdapter(fragment.getChildFragmentManager(), response.getTypes(), fragment.categoryId, Boolean.TRUE);
                    fragment.viewPager.setAdapter(adapter);
                }
                break;
            }
        }
    }
}
