/*
 * Holds the home screen's state: its view binding, flags for which course lists it shows, the
 * featured lists last shown and view models obtained when the fragment attaches. onAttach records
 * the context and host activity, creates the setting, folder-course and course view models scoped
 * to this fragment, and puts a GreetingUpdater for this fragment into the companion's shared
 * greetingUpdater. onDetach clears that shared reference only while it still points to this
 * fragment, so a newer instance's updater survives. Two helpers remove test-pass tiles from a list
 * and sort notifications by expiry.
 */
package app.ui2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.binding.HomeScreenBinding2
import com.appx.core.model.MarketingNotification
import com.appx.core.model.Tile
import com.appx.core.model.CourseModel
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.appx.core.viewmodel.SettingViewModel

class ContentFragment : BaseFragment() {
    /** The home screen's views, the settings they show and the folder courses they list. */
    @JvmField
    var binding: HomeScreenBinding2? = null
    @JvmField
    var folderCoursesEnabled = false
    @JvmField
    var featuredFolderCoursesEnabled = false
    @JvmField
    var folderCourseViewModel: FolderCourseViewModel? = null
    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var settingViewModel: SettingViewModel
    @JvmField
    var fragmentContext: Context? = null
    @JvmField
    var hostActivity: FragmentActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        hostActivity = requireActivity()
        // ViewModelProvider(this) scopes each view model to this fragment, so repeated lookups on
        // the same fragment return the same instance.
        settingViewModel = androidx.lifecycle.ViewModelProvider(this).get(SettingViewModel::class.java)
        folderCourseViewModel = androidx.lifecycle.ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel::class.java)
        greetingUpdater = GreetingUpdater(this)
    }

    override fun onDetach() {
        // The identity check keeps a detaching old fragment from clearing an updater that a newer
        // attached instance has already installed.
        if (greetingUpdater?.fragment === this) {
            greetingUpdater = null
        }
        super.onDetach()
    }

    /** Puts the signed-in user's name into the greeting of the home screen that is showing. */
    class GreetingUpdater(@JvmField val fragment: ContentFragment)

    companion object {
        @JvmField
        var greetingUpdater: GreetingUpdater? = null
        @JvmField
        val companion: Companion = this
        @JvmField
        val COMPANION: Companion = this
    }

    fun removeTestPasses(tiles: MutableList<Tile>) {
        // Mutates the caller's list in place, dropping every tile whose type equals "TEST_PASS"
        // exactly; other types and an empty list are left as they are.
        tiles.removeAll { it.type == "TEST_PASS" }
    }

    inner class ItemHolder

    fun sortByExpiry(notifications: List<MarketingNotification>): List<MarketingNotification> {
        // sortedBy returns a new list and is stable, so notifications with equal expiryOn keep
        // their input order; the input list is untouched.
        return notifications.sortedBy { it.expiryOn }
    }

    /** Featured (non-folder) courses are listed when this is on; their view model and the lists last shown. */
    @JvmField
    var featuredCoursesEnabled = false
    @JvmField
    var courseViewModel: CourseViewModel? = null
    @JvmField
    var featuredFolderCourses: List<CourseModel> = emptyList()
    @JvmField
    var featuredNormalCourses: List<CourseModel> = emptyList()

    fun setFeaturedFolderCourses(courses: List<CourseModel>) {
        // Stores the given list itself, not a copy, so later changes the caller makes to that list
        // show here.
        featuredFolderCourses = courses
    }

    fun setFeaturedNormalCourses(courses: List<CourseModel>) {
        featuredNormalCourses = courses
    }
}
