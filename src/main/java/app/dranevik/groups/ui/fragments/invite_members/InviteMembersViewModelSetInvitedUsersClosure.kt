/*
 * Suspending Orbit intent body that replaces the state's invitedMembers with the captured list in
 * a single reduce step, leaving every other state field as it was.
 */
package app.dranevik.groups.ui.fragments.invite_members

import app.dranevik.feature.profile.model.AccountGetUserModel

import java.util.ArrayList

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InviteMembersViewModelSetInvitedUsersClosure(
    private val invitedMembers: ArrayList<AccountGetUserModel>,
) : suspend (SimpleSyntax<InviteMembersContract.State, InviteMembersContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<InviteMembersContract.State, InviteMembersContract.SideEffect>) {
        syntax.reduce {
            state.copy(invitedMembers = invitedMembers)
        }
    }
}
