/*
 * Loads a room's members page by page through the group-members use case and keeps them in an
 * Orbit container state, starting from the room taken from saved state. Member removal and admin
 * removal run through separate closure objects, while making someone admin edits the list in place
 * here. Each change first sets isContentUpdated to false and ends by setting it to true, so
 * observers can tell when the list has settled.
 */
package app.dranevik.chats.ui.fragments.group_members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dranevik.chats.ChatUtils
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Role
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.Try
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class GroupMembersViewModel @Inject constructor(
    private val router: GroupMembersContract.Router,
    private val groupMembersUseCase: MessageUseCases.GroupMembersUseCase,
    override val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupMembersContract.ViewModel {


    /**
     * The room is read from saved state under the "room.id" key, so the screen's arguments must
     * supply it. If it is absent, construction fails with IllegalArgumentException.
     */
    override val room: Room = savedStateHandle["room.id"]
        ?: throw IllegalArgumentException("Room Id not found")

    /**
     * loadMore raises offset by one on each call, so requests go 1, 2, 3 and so on, each with a
     * limit of 25.
     */
    private var offset = 1
    private var limit = 25

    override val container: Container<GroupMembersContract.State, GroupMembersContract.SideEffect> =
        container(GroupMembersContract.State(room = room))

    override fun removeMember(participants: Participants) =
        intent(false, GroupMembersViewModelRemoveMemberClosure(participants, this))

    /**
     * position must index an existing row in groupMembers, or the list access throws.
     */
    override fun makeAdmin(position: Int) = intent {

        reduce {
            state.copy(isContentUpdated = false)
        }

        val list = state.groupMembers.toMutableList()

        // The row gets a changed copy, so the adapter's diff sees the new role and rebinds it.
        list[position] = list[position].copy(role = Role.ADMIN)
        state.groupMembers = list
        reduce {
            state.copy(room = room, isContentUpdated = true, groupMembers = state.groupMembers)
        }
    }

    override fun removeAdmin(position: Int) =
        intent(transformer = GroupMembersViewModelRemoveAdminClosure(position, this))

    override fun getGroupMembers() = intent {
        fetchMembersList()
    }

    /**
     * A successful response appends its page to the members already held, and a null list from the
     * response adds nothing.
     */
    private fun fetchMembersList() = intent {


        reduce { state.copy(isLoading = true, isContentUpdated = false) }

        val response = groupMembersUseCase(roomId = room.id, limit = limit, offset = offset)

        if (response is Try.Success) {
            reduce {
                state.copy(
                    isLoading = false,
                    isContentUpdated = true,
                    groupMembers = state.groupMembers + ChatUtils.mapMemberData(
                        response.data.list ?: emptyList()
                    )
                )
            }
        } else if (response is Try.Failure) {
            // A failure shows the exception message as a toast, keeps the members already loaded
            // and only clears the loading flag.
            postSideEffect(GroupMembersContract.SideEffect.ToastEffect(response.exception.message))
            reduce {
                state.copy(
                    isLoading = false,
                    isContentUpdated = false
                )
            }
        }
    }


    override fun loadMore() = intent {
        // The offset is raised before the fetch, so the request asks for the following page.
        offset += 1 // increment offset for next page [next 25 items]
        fetchMembersList()

    }
}
