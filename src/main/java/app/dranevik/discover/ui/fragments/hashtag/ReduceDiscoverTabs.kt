/*
 * Turns a Discover settings object into the list of enabled tabs, in their original order, and
 * hands it to an Orbit reduce.
 */
package app.dranevik.discover.ui.fragments.hashtag

import app.dranevik.discover.data.DiscoverNavRouterKey
import app.dranevik.discover.data.DiscoverTab
import app.dranevik.whitelabel.onboarding.model.discover.Discover
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun reduceDiscoverTabs(
    intent: SimpleSyntax<DiscoverHashTagContract.State, DiscoverHashTagContract.SideEffect>,
    model: DiscoverHashTagViewModel,
    discover: Discover
) {
    // A tab with no action, feature or linkTo gets an empty link; valueOf throws
    // IllegalArgumentException unless the uppercased title, e.g. "Trending" to "TRENDING", names a
    // DiscoverNavRouterKey constant.
    intent.reduce(
        DiscoverHashTagViewModelListenDiscoverClosure1x1x1x1x1(
            discover.viewSetting.filter { it.enabled }.map { tab ->
                DiscoverTab(
                    tab.action?.feature?.linkTo ?: "",
                    tab.title,
                    model.createMenuIcon(tab.activeIcon, tab.inactiveIcon),
                    DiscoverNavRouterKey.valueOf(tab.title.uppercase())
                )
            }
        )
    )
}
