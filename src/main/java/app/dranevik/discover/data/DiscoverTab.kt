/*
 * Holds one discover tab: its tag, its title, a state-list icon and the section key it routes to.
 */
package app.dranevik.discover.data

import android.graphics.drawable.StateListDrawable

data class DiscoverTab(
    val tag: String,
    val title: String,
    val drawable: StateListDrawable,
    val key: DiscoverNavRouterKey
)
