package app.dranevik.chats.ui.fragments.groups_settings.addnewmember

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository
import app.dranevik.feature.chat.api.network.request.AddMembersToRoomRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.model.Room
import app.dranevik.feature.chat.usecase.MessageUseCases
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * ViewModel for adding new members to a group room. Implements the MVI interface
 * [AddNewMemberContract.ViewModel].
 */
class AddNewMemberViewModel @Inject constructor(
    internal val discoverRemoteRepository: DiscoverRemoteRepository,
    internal var groupSettingsUseCase: MessageUseCases.GroupSettings,
    private val appInfoSource: AppInfoSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), AddNewMemberContract.ViewModel {

    override val container = container<AddNewMemberContract.State, AddNewMemberContract.SideEffect>(AddNewMemberContract.State())

    private var fetchJob: Job? = null

    /**
     * Room taken from the saved state; its participants are marked as hidden in the search results.
     */
    internal val room = savedStateHandle.get<Room>("room.id") ?: throw IllegalArgumentException("Room Id not found")


    /**
     * Collects the account ids of the room's participants and fetches the user list for the query
     * [searchText] and the [pageNo] of paginated requests.
     */
    override fun callUserList(searchText: String, pageNo: Int) {
        // Participant account ids are widened to Long so they compare with the Long ids held in
        // the search results.
        val filterlist: ArrayList<Long> = ArrayList()
        room.participants.forEach {
            filterlist.add(it.accountId.toLong())
        }
        fetchUserList(searchText, pageNo, filterlist)
    }


    /**
     * Fetch the users list according to the [searchText] and [pageNo] and also marks anyone who's
     * present in [filterlist] as hidden in the userList received.
     */
    private fun fetchUserList(searchText: String, pageNo: Int, filterlist: ArrayList<Long>) = intent(registerIdling = false) {
        // Fetching runs in viewModelScope, so it is cancelled when this ViewModel is cleared; the
        // intent itself is not registered for idling.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(block = AddNewMemberViewModelFetchUserListClosure1x1(this, pageNo, searchText, this@AddNewMemberViewModel, filterlist))

    }

    /**
     * Adds the selected users to the room as members
     * @param list The list of the user accounts to be added to the group as members
     */
    override fun addMembersToRoom(list: ArrayList<UserChatSuggestion>) = intent {
        reduce { state.copy(isLoading = true, apiName = "addMembersToRoom", dataReceived = false) }
        // Users with no account id are sent as 0 rather than dropped, so the request always holds
        // one id per selected user.
        val userIdList = list.map { it.accountId ?: 0L }

        // Every added user gets the role "member".
        val request = AddMembersToRoomRequest(userIdList, room.id, "member")
        when (val response = groupSettingsUseCase.addMembersToRoom(request)) {
            is Try.Success -> {
                reduce { state.copy(isLoading = false, dataReceived = true, apiName = "addMembersToRoom") }
            }
            is Try.Failure -> {
                // The toast is posted before loading is cleared, so the error reaches the screen
                // even if the state update is collected later.
                postSideEffect(AddNewMemberContract.SideEffect.ToastEffect(text = response.exception.message))
                reduce { state.copy(isLoading = false, apiName = "addMembersToRoom", dataReceived = false) }
            }
        }
    }

}
