/*
 * Suspending block that sends an unInvite request for one account in a given group through the
 * same member-creation use case used for invites, tagged with the app id from the view model.
 * Unlike the invite block, the group id arrives as a non-null constructor value, so no state
 * lookup or early return is needed. A failure is shown as an Error side effect with the exception
 * message.
 */
package app.dranevik.groups.ui.fragments.invite_members

import app.dranevik.core.Text
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.profile.model.AccountGetUserModel
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class InviteMembersViewModelUnInviteUserClosure1x1(
    private val groupId: Long,
    private val account: AccountGetUserModel,
    private val viewModel: InviteMembersViewModel,
    private val syntax: SimpleSyntax<InviteMembersContract.State, InviteMembersContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.createMemberUseCase(
            MemberCreateRequest(
                groupId = groupId,
                accountId = account.accountId,
                actionType = "unInvite",
                appId = viewModel.appInfoSource.appId
            )
        )) {
            is Try.Failure -> syntax.postSideEffect(
                InviteMembersContract.SideEffect.Error(
                    result.exception.message
                )
            )
            // The success side effect is built but not posted.
            is Try.Success -> InviteMembersContract.SideEffect.Error(Text.PlainText("Uninvited"))
        }
    }
}
