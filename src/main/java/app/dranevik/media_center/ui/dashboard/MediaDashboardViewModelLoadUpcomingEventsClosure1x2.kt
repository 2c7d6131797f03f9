/*
 * Orbit reducer that returns a copy of the dashboard state with upcomingEventsListUi replaced by
 * the list captured at construction, other fields unchanged.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.media_center.data.UpComingEventsModelUi
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MediaDashboardViewModelLoadUpcomingEventsClosure1x2(
    private val upcomingEventsList: List<UpComingEventsModelUi>,
) : (SimpleContext<MediaDashboardContract.State>) -> MediaDashboardContract.State {
    /**
     * An empty list clears the events.
     */
    override operator fun invoke(context: SimpleContext<MediaDashboardContract.State>): MediaDashboardContract.State =
        context.state.copy(upcomingEventsListUi = upcomingEventsList)
}
