/*
 * Adapts one handler to TabLayout.OnTabSelectedListener and calls it on every select, unselect and
 * reselect, so the recipient count is requested again on any tab event.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import com.google.android.material.tabs.TabLayout

class ComposeBroadcastFragmentInitSetOnClickListenersClosure2 internal constructor(
    private val tabChangeHandler: (TabLayout.Tab?) -> Unit
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabChangeHandler(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tabChangeHandler(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tabChangeHandler(tab)
    }
}
