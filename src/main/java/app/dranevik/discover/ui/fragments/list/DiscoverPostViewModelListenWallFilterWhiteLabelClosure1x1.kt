/*
 * Stores each emitted wall filter in state, replacing the previous one. Every other state field is
 * copied unchanged.
 */
package app.dranevik.discover.ui.fragments.list

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscoverPostViewModelListenWallFilterWhiteLabelClosure1x1(
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (WallFilter) -> Unit {

    override suspend fun invoke(wallFilter: WallFilter) {
        syntax.reduce { state.copy(wallFilter = wallFilter) }
    }
}
