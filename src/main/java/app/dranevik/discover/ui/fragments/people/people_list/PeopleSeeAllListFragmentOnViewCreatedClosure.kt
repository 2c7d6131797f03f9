/*
 * Adapts a ViewRenderer into a suspending state callback, so each screen state emitted reaches the
 * renderer's render method unchanged.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import app.dranevik.coreui.diffing.ViewRenderer

internal class PeopleSeeAllListFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<PeopleSeeAllListContract.State>
) : suspend (PeopleSeeAllListContract.State) -> Unit {
    override suspend fun invoke(state: PeopleSeeAllListContract.State) {
        renderer.render(state)
    }
}
