/*
 * Loads the received invites through the view model's members use case and folds the Try result
 * into Orbit state. A failure posts a GroupInviteError side effect and then reduces with a
 * separate closure, while a success copies the loaded list into state.
 */
package app.dranevik.groups.ui.fragments.invites

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupInvitesViewModelLoadInvitesReceivedClosure1x1(
    private val model: GroupInvitesViewModel,
    private val syntax: SimpleSyntax<GroupInvitesContract.State, GroupInvitesContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is called with 30, 1 and an empty list, and the call returns a Try that is
        // split into its Failure and Success cases.
        when (val result = model.membersGetInvitesUseCase(30, 1, emptyList())) {
            is Try.Failure -> {
                // The exception message can be null. The side effect is posted before the state is
                // reduced.
                syntax.postSideEffect(GroupInvitesContract.SideEffect.GroupInviteError(result.exception.message))
                syntax.reduce(GroupInvitesViewModelLoadInvitesReceivedClosure1x1x1)
            }
            is Try.Success -> {
                // The copy is positional: false fills State's first constructor field and the
                // response's inner data list fills the second.
                syntax.reduce { state.copy(false, result.data.data) }
            }
        }
    }
}
