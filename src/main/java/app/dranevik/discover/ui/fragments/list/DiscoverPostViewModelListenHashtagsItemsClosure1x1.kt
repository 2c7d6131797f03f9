package app.dranevik.discover.ui.fragments.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Collects the discover settings and hands the latest value to the
 * intent of the [DiscoverPostViewModel].
 */
internal class DiscoverPostViewModelListenHashtagsItemsClosure1x1(
    private val model: DiscoverPostViewModel,
    private val syntax: SimpleSyntax<DiscoverPostContract.State, DiscoverPostContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; collectLatest cancels the previous handler when a newer
     * settings value arrives, so only the latest value is fully processed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.discoverSettings.invoke()
            .collectLatest(DiscoverPostViewModelListenHashtagsItemsClosure1x1x1(syntax))
    }
}
