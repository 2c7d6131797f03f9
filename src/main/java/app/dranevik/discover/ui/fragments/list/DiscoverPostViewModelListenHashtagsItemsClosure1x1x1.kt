/*
 * Builds the collector for discover emissions, so that each emitted Discover sets the state's
 * hashtags to its enabled ones.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.whitelabel.onboarding.model.discover.Discover
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Keeps only the enabled hashtags of a discover item in the state.
internal class DiscoverPostViewModelListenHashtagsItemsClosure1x1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (Discover) -> Unit {

    override suspend fun invoke(discover: Discover) {
        val enabledHashTags = discover.hashTags.filter { it.enabled }
        // The whole list is replaced on each emission, so tags disabled later drop out of state,
        // and an all-disabled item clears them.
        syntax.reduce { state.copy(hashtags = enabledHashTags) }
    }
}
