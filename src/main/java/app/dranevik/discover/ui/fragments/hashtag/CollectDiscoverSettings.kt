/*
 * Collects the discover settings flow and reduces each value into the tabs; collectLatest cancels
 * an unfinished reduce when a newer value arrives.
 */
package app.dranevik.discover.ui.fragments.hashtag

import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun collectDiscoverSettings(
    model: DiscoverHashTagViewModel,
    intent: SimpleSyntax<DiscoverHashTagContract.State, DiscoverHashTagContract.SideEffect>
) { model.discoverSettings.invoke().collectLatest { discover ->
    reduceDiscoverTabs(intent, model, discover)
} }
