/*
 * Builds a tab listener from three lambdas, each defaulting to a no-op, adds it to the receiving
 * TabLayout and returns it for later removal.
 */
package app.dranevik.coreui.extentions

import com.google.android.material.tabs.TabLayout

fun TabLayout.tabListener(
    onTabUnselected: (TabLayout.Tab) -> Unit = {},
    onTabReselected: (TabLayout.Tab) -> Unit = {},
    onTabSelected: (TabLayout.Tab) -> Unit = {}
): TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab skips the callback.
        if (tab != null) onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) onTabUnselected(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) onTabReselected(tab)
    }
}.also {
    addOnTabSelectedListener(it)
}
