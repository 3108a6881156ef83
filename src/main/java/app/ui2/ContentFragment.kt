package app.ui2

import com.appx.core.model.MarketingNotification
import com.appx.core.model.Tile
import com.appx.core.viewmodel.SettingViewModel

class ContentFragment : BaseFragment() {
    fun removeTestPasses(tiles: MutableList<Tile>) {
        // Removes every "TEST_PASS" tile in place and keeps the order of the rest.
        tiles.removeAll { it.type == "TEST_PASS" }
    }

    inner class ItemHolder

    fun sortByExpiry(notifications: List<MarketingNotification>): List<MarketingNotification> {
        // Ascending by expiryOn; equal values keep their input order.
        return notifications.sortedBy { it.expiryOn }
    }

    // The app's language setting, which the language toggle flips.
    lateinit var settingViewModel: SettingViewModel
}
