/*
 * Lets a ViewRenderer be passed where a suspend function of State is expected; each state is
 * rendered within the calling coroutine before invoke returns.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.media_center.ui.dashboard.MediaDashboardContract.State

// Suspend adapter for a reference to ViewRenderer.render.
internal class MediaDashboardFragmentOnViewCreatedClosure2(
    private val receiver: ViewRenderer<State>
) : suspend (State) -> Unit {
    override suspend operator fun invoke(state: State) {
        receiver.render(state)
    }
}
