/*
 * Builds an Orbit state reducer from a captured list of filter settings. When invoked with the
 * current context, it returns a copy of the state with loading cleared and the list replaced.
 */
package app.dranevik.discover.ui.fragments.people.discover_people

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverPeopleFilterSettings
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPeopleViewModelUnfollowClosure1x1(
    private val list: List<DiscoverPeopleFilterSettings>
) : (SimpleContext<DiscoverPeopleContract.State>) -> DiscoverPeopleContract.State {

    override fun invoke(context: SimpleContext<DiscoverPeopleContract.State>): DiscoverPeopleContract.State {
        // copy keeps every other State field as it is, and toList hands the state its own list
        // rather than the captured reference.
        return context.state.copy(
            loading = false,
            discoverPeopleList = list.toList()
        )
    }
}
