/*
 * Runs as a suspending block and asks the view model's member-creation use case to invite one
 * account into the group held in the current Orbit state, tagged with the app id. A failed call is
 * reported to the screen as an Error side effect carrying the exception message.
 */
package app.dranevik.groups.ui.fragments.invite_members

import app.dranevik.core.Text
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class InviteMembersViewModelInviteUserClosure1x1(
    private val syntax: SimpleSyntax<InviteMembersContract.State, InviteMembersContract.SideEffect>,
    private val account: AccountGetUserModel,
    private val viewModel: InviteMembersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no group id in state there is nothing to invite into, so the block returns before
        // any request or side effect.
        val groupId = syntax.state.groupId ?: return
        when (val result = viewModel.createMemberUseCase(
            MemberCreateRequest(
                groupId = groupId,
                accountId = account.accountId,
                actionType = "invite",
                appId = viewModel.appInfoSource.appId
            )
        )) {
            is Try.Failure -> syntax.postSideEffect(
                InviteMembersContract.SideEffect.Error(result.exception.message)
            )
            // The success side effect is built but not posted.
            is Try.Success -> InviteMembersContract.SideEffect.Error(Text.PlainText("Invited"))
        }
    }
}
