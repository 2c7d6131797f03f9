/*
 * Adapts a view renderer into a suspending state collector that passes each hashtag state straight
 * to render.
 */
package app.dranevik.discover.ui.fragments.hashtag

import app.dranevik.coreui.diffing.ViewRenderer

internal class DiscoverHashTagFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<DiscoverHashTagContract.State>
) : suspend (DiscoverHashTagContract.State) -> Unit {
    override suspend fun invoke(state: DiscoverHashTagContract.State) =
        renderer.render(state)
}
