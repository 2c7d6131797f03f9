/*
 * Drives the screen of group invitations received, holding its State and emitting SideEffects
 * through an Orbit container restored from SavedStateHandle. Accepting an invite creates a
 * membership with the "join" action, and declining updates the existing membership with
 * "unInvite". Both remove the group from the list only after a Try.Success. Accept then also opens
 * the group. A Try.Failure leaves the state as it is and posts GroupInviteError with the exception
 * message.
 */
package app.dranevik.groups.ui.fragments.invites

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.GroupModel
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

internal class GroupInvitesViewModel @Inject constructor(
    internal val router: GroupInvitesContract.Router,
    internal val membersGetInvitesUseCase: GroupUseCase.MembersGetInvites,
    internal val updateMemberUseCase: GroupUseCase.UpdateMember,
    internal val createMemberUseCase: GroupUseCase.CreateMember,
    internal val accountSource: AccountSource,
    internal val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    GroupInvitesContract.ViewModel {

    /**
     * Starts from a default State, and passing savedStateHandle lets Orbit restore the last state
     * when the ViewModel is recreated.
     */
    override val container =
        container<GroupInvitesContract.State, GroupInvitesContract.SideEffect>(
            GroupInvitesContract.State(),
            savedStateHandle
        )

    fun onGroupClicked(groupId: Long, memberRole: String) {
        Bundle().apply {
            // The group screen receives a GroupBundle under the key "bundle", built the same way
            // as after a successful accept.
            putParcelable("bundle", GroupBundle(groupId, memberRole = memberRole))
        }.let { bundle ->
            viewModelScope.launch { router.navigateToGroup(bundle) }
        }
    }

    /**
     * The intent block only launches the loading closure in viewModelScope, so the intent returns
     * before any loading finishes.
     */
    override fun loadInvitesReceived() = intent {
        viewModelScope.launch(
            block = GroupInvitesViewModelLoadInvitesReceivedClosure1x1(this@GroupInvitesViewModel, this)
        )
    }

    /**
     * code may be null and is sent unchanged as groupCode, together with the current account's id.
     */
    override fun acceptInvite(group: GroupModel, code: String?) = intent {
        viewModelScope.launch {

            val request = MemberCreateRequest(
                groupId = group.groupId,
                accountId = accountSource.account.accountId,
                groupCode = code,
                actionType = "join",
                appId = appInfoSource.appId
            )

            // Accept/Join Invite as Member
            val result = createMemberUseCase(request)
            // Only Failure and Success are handled, so any other Try result changes nothing.
            if (result is Try.Failure) {
                postSideEffect(
                    GroupInvitesContract.SideEffect.GroupInviteError(
                        result.exception.message
                    )
                )
            } else if (result is Try.Success) {

                // Remove from pending group invite list
                removeGroup(group = group)

                // Navigation uses the invite's own memberRole, so the group screen opens with the
                // role recorded on the invite.
                val bundle = Bundle().apply {
                    putParcelable("bundle", GroupBundle(group.groupId, memberRole = group.memberRole))
                }
                viewModelScope.launch { router.navigateToGroup(bundle) }
            }
        }
    }

    /**
     * Decline targets the pending membership by memberId rather than by groupId.
     */
    override fun declineInvite(group: GroupModel) = intent {
        viewModelScope.launch {

            // un-Invite from Group
            val request = MemberUpdateRequest(
                memberId = group.memberId,
                actionType = "unInvite",
                appId = appInfoSource.appId
            )

            val result = updateMemberUseCase(request)
            if (result is Try.Failure) {
                postSideEffect(
                    GroupInvitesContract.SideEffect.GroupInviteError(
                        result.exception.message
                    )
                )
            } else if (result is Try.Success) {
                // Unlike accept, a successful decline only removes the invite and does not
                // navigate.
                removeGroup(group = group)
            }
        }
    }

    /**
     * The state change comes from a transformer built with the given group, queued as its own
     * intent after the network call succeeds.
     */
    override fun removeGroup(group: GroupModel) = intent(
        transformer = GroupInvitesViewModelRemoveGroupClosure(group)
    )
}
