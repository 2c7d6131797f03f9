/*
 * Drives the group-member action screen: it holds the participant the user picked and runs admin
 * and removal requests through an Orbit container. makeAdmin and removeAdmin each set isLoading
 * and clear uiUpdate, then await the group-settings use case. On success they store a UIUpdate
 * marker; on failure they post a toast side effect. The picked participant and its position sit
 * outside the container state, so saveSelectedParticipant must run before the getters return
 * anything but null.
 */
package app.dranevik.chats.ui.fragments.group_members.actions

import androidx.lifecycle.ViewModel
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract.SideEffect
import app.dranevik.chats.ui.fragments.group_members.actions.GroupMemberActionContract.UIUpdate
import app.dranevik.feature.chat.api.network.request.MakeAdminRequest
import app.dranevik.feature.chat.api.network.request.RemoveAdminRequest
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.Try
import app.dranevik.profile.ProfileScreens
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class GroupMemberActionViewModel @Inject constructor(
    private val router: Router,
    internal val groupSettingsUseCase: MessageUseCases.GroupSettings,
) : ViewModel(),
    GroupMemberActionContract.ViewModel {

    override val container =
        container<GroupMemberActionContract.State, GroupMemberActionContract.SideEffect>(
            GroupMemberActionContract.State()
        )

    /**
     * These are plain fields rather than container state, so setting them notifies no observer;
     * both stay null until saveSelectedParticipant is called.
     */
    private var selectedParticipants: Participants? = null
    private var selectedParticipantsPosition: Int? = null

    override fun saveSelectedParticipant(position: Int, participants: Participants) {
        selectedParticipantsPosition = position
        selectedParticipants = participants
    }

    override val selectedParticipant: Participants?
        get() = selectedParticipants

    override val selectedParticipantPosition: Int?
        get() = selectedParticipantsPosition

    override fun navigateToProfile(accountId: String) {
        // A non-numeric id such as "abc" gives null, so navigation is skipped without any error.
        accountId.toLongOrNull()?.let {
            router.navigateTo(ProfileScreens.ProfileScreen(it))
        }
    }

    override fun removeMember(roomId: String, accountId: String) =
        intent(transformer = GroupMemberActionViewModelRemoveMemberClosure(roomId, accountId, this))

    override fun makeAdmin(roomId: String, accountId: String) = intent {
        // Clearing uiUpdate here means a repeated success is seen as a change from null rather
        // than as an equal state.
        reduce {
            state.copy(isLoading = true, uiUpdate = null)
        }
        val result = groupSettingsUseCase.makeAdmin(MakeAdminRequest(roomId, accountId))
        when (result) {
            is Try.Success -> {
                reduce {
                    state.copy(isLoading = false, uiUpdate = UIUpdate.MAKE_ADMIN)
                }
            }
            is Try.Failure -> {
                // The toast text comes from the exception message, which may be null.
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce {
                    state.copy(isLoading = false, uiUpdate = null)
                }
            }
        }

    }

    override fun removeAdmin(roomId: String, accountId: String) = intent {
        reduce {
            state.copy(isLoading = true, uiUpdate = null)
        }
        // This follows the same flow as makeAdmin, but success stores REMOVE_ADMIN.
        val result = groupSettingsUseCase.removeAdmin(RemoveAdminRequest(roomId, accountId))
        when (result) {
            is Try.Success -> {
                reduce {
                    state.copy(isLoading = false, uiUpdate = UIUpdate.REMOVE_ADMIN)
                }
            }
            is Try.Failure -> {
                postSideEffect(SideEffect.ToastEffect(result.exception.message))
                reduce {
                    state.copy(isLoading = false, uiUpdate = null)
                }
            }
        }
    }
}
