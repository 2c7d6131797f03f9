/*
 * Reducer that copies the dashboard state with isLoading set to true; it captures nothing, so one
 * shared object serves every call.
 */
package app.dranevik.media_center.ui.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MediaDashboardViewModelRefreshMediaDashboardFilterClosure1x1 :
    (SimpleContext<MediaDashboardContract.State>) -> MediaDashboardContract.State {
    override operator fun invoke(context: SimpleContext<MediaDashboardContract.State>): MediaDashboardContract.State =
        context.state.copy(isLoading = true)
}
