/*
 * Suspending callback that hands each invite-members state it receives to the wrapped renderer for
 * drawing.
 */
package app.dranevik.groups.ui.fragments.invite_members

import app.dranevik.coreui.diffing.ViewRenderer

internal class InviteMembersFragmentOnViewCreatedClosure(
    private val renderer: ViewRenderer<InviteMembersContract.State>
) : suspend (InviteMembersContract.State) -> Unit {
    override suspend fun invoke(state: InviteMembersContract.State) = renderer.render(state)
}
