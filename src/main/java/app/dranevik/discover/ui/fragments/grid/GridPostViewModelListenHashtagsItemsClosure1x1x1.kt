/*
 * Receives a Discover value, keeps only the hashtags whose enabled flag is set, and replaces the
 * hashtags list in the state with them.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.whitelabel.onboarding.model.discover.Discover
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts the enabled hashtags of a discover item into the state.
 */
internal class GridPostViewModelListenHashtagsItemsClosure1x1x1(
    private val syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>
) : suspend (Discover) -> Unit {

    override suspend fun invoke(discover: Discover) {
        // Filtering happens before reduce, so the reducer only copies. A Discover with no enabled
        // tags leaves an empty list in the state.
        val hashtags = discover.hashTags.filter { it.enabled }
        syntax.reduce {
            state.copy(hashtags = hashtags)
        }
    }
}
