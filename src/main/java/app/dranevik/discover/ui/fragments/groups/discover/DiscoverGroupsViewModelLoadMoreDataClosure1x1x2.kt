/*
 * Final reducer of a load: it copies the state with loading cleared and the group list replaced by
 * the given list, and every other field keeps its value.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DiscoverGroupsViewModelLoadMoreDataClosure1x1x2(
	private val groupSettingList: List<DiscoverGroupFilterSettings>
) : Function1<SimpleContext<DiscoverGroupsContract.State>, DiscoverGroupsContract.State> {
	override fun invoke(
		context: SimpleContext<DiscoverGroupsContract.State>
	): DiscoverGroupsContract.State = context.state.copy(
		loading = false,
		discoverGroupList = groupSettingList
	)
}
