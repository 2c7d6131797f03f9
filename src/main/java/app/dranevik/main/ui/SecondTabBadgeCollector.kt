/*
 * On each true emission, gets or creates the given tab's badge and sets its background when
 * badgeColor is non-null; false does nothing.
 */
package app.dranevik.main.ui

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.FlowCollector

class SecondTabBadgeCollector(private val tabItem: TabLayout.Tab, private val badgeColor: Int?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            tabItem.orCreateBadge.apply {
                badgeColor?.let { backgroundColor = it }
            }
        }
    }
}
