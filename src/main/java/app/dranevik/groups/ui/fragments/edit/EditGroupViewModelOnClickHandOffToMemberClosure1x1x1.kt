/*
 * Reducer that returns a copy of the state with handOffMemberId set to the single Long held in
 * members.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditGroupViewModelOnClickHandOffToMemberClosure1x1x1(private val members: Long) : (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {
  override fun invoke(reduce: SimpleContext<EditGroupContract.State>): EditGroupContract.State {
    return reduce.state.copy(handOffMemberId = members)
  }
}
