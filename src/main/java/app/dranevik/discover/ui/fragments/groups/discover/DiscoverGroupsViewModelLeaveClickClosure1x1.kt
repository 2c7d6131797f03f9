/*
 * Reducer for a leave tap that copies the state with only its position replaced, read from a
 * shared AtomicReference that must be non-null here.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DiscoverGroupsViewModelLeaveClickClosure1x1(
	private val position: AtomicReference<Int?>
) : Function1<SimpleContext<DiscoverGroupsContract.State>, DiscoverGroupsContract.State> {
	override fun invoke(
		context: SimpleContext<DiscoverGroupsContract.State>
	): DiscoverGroupsContract.State = context.state.copy(
		position = position.get()!!
	)
}
