/*
 * Shows a badge on the given tab whenever true is emitted, recolored when badgeColor is set; false
 * leaves any existing badge in place.
 */
package app.dranevik.main.ui

import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.FlowCollector

class FirstTabBadgeCollector(private val tabItem: TabLayout.Tab, private val badgeColor: Int?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            tabItem.orCreateBadge.apply {
                badgeColor?.let { backgroundColor = it }
            }
        }
    }
}
