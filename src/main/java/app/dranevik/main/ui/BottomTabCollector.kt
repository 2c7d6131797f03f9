/*
 * Applies each emitted bottom-tab configuration to the fragment's tab layout: items and badge
 * color go to renderBottomTab, then icons and text share one tint.
 */
package app.dranevik.main.ui

import app.dranevik.whitelabel.navigation.model.BottomTab
import kotlinx.coroutines.flow.FlowCollector

class BottomTabCollector(private val fragment: MainFragment) : FlowCollector<BottomTab?> {
    override suspend fun emit(value: BottomTab?) {
        fragment.renderBottomTab(
            bottomTabList = value?.items,
            badgeColor = value?.tabColors?.badgeColor
        )
        // A null configuration clears the icon tint and text colors, yet the background keeps its
        // previous color.
        val iconColor = value?.iconColor
        fragment.binding.bottomTabLayout.tabIconTint = iconColor
        fragment.binding.bottomTabLayout.setTabTextColors(iconColor)
        value?.tabColors?.backgroundColor?.let {
            fragment.binding.bottomTabLayout.setBackgroundColor(it)
        }
    }
}
