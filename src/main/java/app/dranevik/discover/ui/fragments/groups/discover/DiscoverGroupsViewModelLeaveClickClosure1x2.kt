/*
 * Reducer for a leave tap that copies the state, taking its position from a shared AtomicReference
 * and replacing the group list. The reference must hold a value when this runs, or the !! throws.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DiscoverGroupsViewModelLeaveClickClosure1x2(
	private val position: AtomicReference<Int?>,
	private val groupSettingList: List<DiscoverGroupFilterSettings>
) : Function1<SimpleContext<DiscoverGroupsContract.State>, DiscoverGroupsContract.State> {
	override fun invoke(
		context: SimpleContext<DiscoverGroupsContract.State>
	): DiscoverGroupsContract.State = context.state.copy(
		position = position.get()!!,
		discoverGroupList = groupSettingList
	)
}
