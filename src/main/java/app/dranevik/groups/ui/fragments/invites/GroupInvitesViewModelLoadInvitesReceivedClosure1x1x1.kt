/*
 * A reducer that returns a copy of the invites state with loading cleared, leaving every other
 * field unchanged.
 */
package app.dranevik.groups.ui.fragments.invites

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GroupInvitesViewModelLoadInvitesReceivedClosure1x1x1 :
    (SimpleContext<GroupInvitesContract.State>) -> GroupInvitesContract.State {
    override fun invoke(context: SimpleContext<GroupInvitesContract.State>) =
        context.state.copy(loading = false)
}
