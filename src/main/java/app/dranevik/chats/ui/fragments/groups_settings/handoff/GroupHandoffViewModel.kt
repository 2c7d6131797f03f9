/*
 * Pages through a room's members and hands the room over to a chosen member, holding the fetched
 * members and loading flags in an Orbit MVI state container. getGroupMembers and loadMore both run
 * fetchMembersList, which appends each fetched page to the members already in state; loadMore
 * first advances the page offset. handOffRoom returns to the main screen on success. On failure,
 * both the fetch and the handoff post a toast side effect and clear their busy flag.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dranevik.chats.ChatUtils
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.api.network.request.HandoffRoomRequest
import app.dranevik.feature.chat.model.Participants
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.Try
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class GroupHandoffViewModel @Inject constructor(
    private val router: GroupSettingsContract.Router,
    private val groupMembersUseCase: MessageUseCases.GroupMembersUseCase,
    private val groupSettingsUseCase: MessageUseCases.GroupSettings,
    override val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupHandoffContract.ViewModel {

    /**
     * The offset starts at 1 and moves by one per loadMore, not by limit, so it counts pages of
     * 25.
     */
    private var offset = 1
    private var limit = 25
    /**
     * The room is read from saved state under "room.id"; construction throws if it is absent, so
     * the screen must be opened with that argument.
     */
    private val room =
        savedStateHandle.get<Room>("room.id") ?: throw IllegalArgumentException("Room Id not found")

    override val container: Container<GroupHandoffContract.State, GroupHandoffContract.SideEffect> =
        container<GroupHandoffContract.State, GroupHandoffContract.SideEffect>(
            GroupHandoffContract.State()
        )

    private fun fetchMembersList() = intent {
        reduce {
            state.copy("listparticipants", true, false)
        }
        when (val response = groupMembersUseCase(room.id, limit, offset)) {
            is Try.Success -> {
                reduce {
                    // Each page is appended to the existing members rather than replacing them; a
                    // null list from the response appends nothing.
                    state.copy(
                        "listparticipants",
                        false,
                        true,
                        groupMembers = state.groupMembers + ChatUtils.mapMemberData(response.data.list ?: emptyList())
                    )
                }
            }
            is Try.Failure -> {
                // For example, if the page at offset 3 fails, offset drops to 2, so the next
                // loadMore raises it back to 3.
                postSideEffect(GroupHandoffContract.SideEffect.ToastEffect(response.exception.message))
                // A failed page steps offset back, so the next loadMore asks for the failed page
                // again.
                if (offset > 1) offset -= 1
                reduce {
                    state.copy("listparticipants", false, false)
                }
            }
        }
    }

    /**
     * The offset is not reset here, so this fetches whichever page the offset currently points at.
     */
    override fun getGroupMembers() = intent {
        fetchMembersList()
    }

    override fun loadMore() = intent {
        // The offset is increased before fetching, so the first loadMore after the initial load at
        // 1 requests offset 2.
        offset += 1
        fetchMembersList()
    }

    override fun handOffRoom(participants: Participants) = intent {
        reduce {
            state.copy("handoffroom", true)
        }
        // The request carries the room id and the chosen member's account id as a Long.
        val request = HandoffRoomRequest(room.id, participants.accountId.toLong())
        when (val response = groupSettingsUseCase.handoffRoom(request)) {
            is Try.Success -> {
                reduce {
                    state.copy("handoffroom", false)
                }
                // Navigation happens only on success, after the busy flag is cleared.
                router.backMainScreen()
            }
            is Try.Failure -> {
                postSideEffect(GroupHandoffContract.SideEffect.ToastEffect(response.exception.message))
                reduce {
                    state.copy("handoffroom", false)
                }
            }
        }
    }
}
